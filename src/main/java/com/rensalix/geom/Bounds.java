package com.rensalix.geom;

/** Specifies the bounds of an element. */
public final class Bounds {
  
  private final Point origin; // the origin for a coordinate system
  private final Size size;
  
  public static Bounds of(Point origin, Size size) {
    return new Bounds(origin, size);
  }
  
  private Bounds(Point origin, Size size) {
    this.origin = origin;
    this.size = size;
  }

  /**
   * Every edge is inclusive, so a point on the right or top edge, or at a corner, counts as
   * inside.
   */
  public final boolean contains(Point p) {
    return origin.x <= p.x && p.x <= origin.x + size.width &&
        origin.y <= p.y && p.y <= origin.y + size.height;
  }
}
