/*
 * Runs when the lazily built board view becomes available. It stores the view on the presenter,
 * places every top-slot marker and the deck marker on the grid, and attaches them. It also
 * registers a callback so the pieces are reattached each time the board view invokes it.
 */
package com.rensalix.solitaire;

import com.rensalix.util.function.Consumer;
import com.rensalix.board2.BoardView;
import com.rensalix.board2.GridView;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.image.TileMarker;

final class BoardLoadedCallback
  implements Consumer
{
  private final BoardPresenter presenter;
  
  BoardLoadedCallback(BoardPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public final void accept(Object value)
  {
    BoardPresenter presenter = this.presenter;
    BoardView boardView = (BoardView)value;
    // The flag must be set before attachPieces runs below, because attachPieces fails its
    // precondition check while boardReady is false.
    if (!presenter.boardReady) {
      presenter.boardReady = true;
    }
    presenter.gridView = (GridView)boardView;
    // Slot i puts both its target and source markers on top cell i+1, so slots are 1-based on the
    // grid, and sendToBack keeps the markers under the card actors.
    for (int i = 0; i < Cells.getTopSlotCount(); i++)
    {
      TileMarker<Cell> marker = presenter.targetCards.get(i);
      marker.showAt(presenter.gridView, Cells.topCell(i + 1));
      marker.sendToBack();
      marker = presenter.sourceCards.get(i);
      marker.showAt(presenter.gridView, Cells.topCell(i + 1));
      marker.sendToBack();
    }
    presenter.deckCard.showAt(presenter.gridView, Cells.getEndCell());
    presenter.deckCard.sendToBack();
    presenter.attachPieces();
    boardView.addCallback(() -> {
      presenter.attachPieces();
    });
  }
}
