/*
 * Groups board resource names per board style, one array each; the reversi entry lists two names,
 * the rest one.
 */
package com.rensalix.catalog;

public final class BoardResources {

  public static final String[] CHESSBOARD_NORMAL = {"chessboardNormal"};
  public static final String[] CHESSBOARD_FLIPPED = {"chessboardFlipped"};
  public static final String[] CHESSBOARD_10 = {"chessboard10"};
  public static final String[] REVERSI_BOARD = {"reversiBoard8", "reversiPiecesNormal"};
  public static final String[] GOMOKU_CARO = {"gomokuCaro"};
  public static final String[] GOMOKU_GO = {"gomokuGo"};
}
