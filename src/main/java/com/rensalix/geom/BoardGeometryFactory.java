package com.rensalix.geom;

/** Factory for creating BoardGeometry. */
public interface BoardGeometryFactory {
  /** Creates a new geometry of the specified size. */
  public BoardGeometry create(Size size);
}
