package com.rensalix.layout.anchor;

import com.rensalix.geom.Point;
import com.rensalix.geom.Size;

//Does size and anchoring for 2 axes
public final class RectLayout {

  private final Size itemSize;
  private final Anchor itemAnchor;

  private final Size containerSize;
  private final Anchor containerAnchor;

  public final AxisPlacement xAxis;
  public final AxisPlacement yAxis;

  //-----------------//
  //----CONSTRUCT----//
  //---------------//

  public RectLayout(
     Size itemSize, Anchor itemAnchor,
     Size containerSize, Anchor containerAnchor
  ) {
    this.itemSize = itemSize;
    this.itemAnchor = itemAnchor;

    this.containerSize = containerSize;
    this.containerAnchor = containerAnchor;

    // The x axis takes the first size's width and the second size's width, with both anchors'
    // x alignments.
    xAxis = new AxisPlacement(itemSize.width, itemAnchor.x, containerSize.width, containerAnchor.x);
    // The y axis uses heights and the anchors' y alignments.
    yAxis = new AxisPlacement(itemSize.height, itemAnchor.y, containerSize.height, containerAnchor.y);
  }

  //---------------//
  //----DERIVE----//
  //-------------//

  public final Point toRect() {
    return Point.of(xAxis.centered(), yAxis.centered());
  }

  /**
   * The x offset is measured from the container's far edge.
   */
  public final Point toRectEndX(float anchor) {
    return Point.of(xAxis.placeFromEnd(anchor), yAxis.centered());
  }

  /**
   * The x offset is measured from the near edge.
   */
  public final Point toRectStartX(float anchor) {
    return Point.of(xAxis.place(anchor), yAxis.centered());
  }

}
