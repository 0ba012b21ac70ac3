/*
 * Builds a new GameContext on every get call by resolving each provider it holds, except the tile
 * observer provider. That provider is handed on unresolved, so GameContext keeps the provider
 * itself and not a single observer. Lombok generates the public constructor taking all eleven
 * providers.
 */
package com.rensalix.ai;

import dagger.internal.Factory;

import com.rensalix.boardview.GameOverCheck;
import com.rensalix.boardview.MoveHandler;
import com.rensalix.boardview.SideInfo;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.flip.CellFlipper;
import com.rensalix.grid2.Grid;
import com.rensalix.highlight.Animator;
import com.rensalix.highlight.Highlight;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.event.TileObserver;

import javax.inject.Provider;

/**
 * Lombok orders the constructor parameters by field declaration, so reordering the fields below
 * changes the constructor signature that callers depend on.
 */
@lombok.AllArgsConstructor(access = lombok.AccessLevel.PUBLIC)
public final class GameContextProvider<MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory {

    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<GameOverCheck> gameStateProvider;
    private final Provider<Animator<RENDER>> rendererProvider;
    private final Provider<Grid<Cell>> cellBoardProvider;
    private final Provider<EventBus<GameEvent>> eventDispatcherProvider;
    private final Provider<CellFlipper> cellFlipperProvider;
    private final Provider<SideInfo> gameControllerProvider;
    private final Provider<Highlight<Cell>> cellRendererProvider;
    private final Provider<TileObserver<Cell>> tileObserverProvider;
    private final Provider<MoveSource<MOVE>> moveSourceProvider;
    private final Provider<MoveHandler<MOVE>> moveConverterProvider;

    /**
     * Returns Object because the raw Factory is implemented; the argument order must match the
     * GameContext constructor, which also takes a LoggerFactory first.
     */
    @Override
    public Object get() {
        return new GameContext<>(
                loggerFactoryProvider.get(),
                gameStateProvider.get(),
                rendererProvider.get(),
                cellBoardProvider.get(),
                eventDispatcherProvider.get(),
                cellFlipperProvider.get(),
                gameControllerProvider.get(),
                cellRendererProvider.get(),
                tileObserverProvider,
                moveSourceProvider.get(),
                moveConverterProvider.get()
        );
    }
}
