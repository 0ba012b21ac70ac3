/*
 * Callback that receives points added globally or at one coordinate, and points removed.
 */
package com.rensalix.tile.event;

import com.rensalix.geom.Point;
import com.rensalix.serializable.tile.Coordinate;

public interface TileObserver<COORD extends Coordinate> {

  void addGlobal(Point add);

  void addAt(COORD coord, Point add);

  void remove(Point remove);
}
