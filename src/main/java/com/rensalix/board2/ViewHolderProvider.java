package com.rensalix.board2;

// Provides access to ViewHolder.
public interface ViewHolderProvider {
  /**
   * Returns the current holder of the board view.
   */
  public ViewHolder getViewHolder();
}
