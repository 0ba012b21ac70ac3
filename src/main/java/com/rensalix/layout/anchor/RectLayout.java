package com.rensalix.layout.anchor;

import com.rensalix.geom.Point;
import com.rensalix.geom.Size;

//Does size and anchoring for 2 axes
public final class RectLayout {

  private final Size sizeX;
  private final Anchor anchorX;

  private final Size sizeY;
  private final Anchor anchorY;

  public final AxisPlacement xAxis;
  public final AxisPlacement yAxis;

  //-----------------//
  //----CONSTRUCT----//
  //---------------//

  public RectLayout(
     Size sizeX, Anchor anchorX,
     Size sizeY, Anchor anchorY
  ) {
    this.sizeX = sizeX;
    this.anchorX = anchorX;

    this.sizeY = sizeY;
    this.anchorY = anchorY;

    // The x axis takes the first size's width and the second size's width, with both anchors'
    // start alignments.
    xAxis = new AxisPlacement(sizeX.width, anchorX.start, sizeY.width, anchorY.start);
    // The y axis uses heights and the anchors' end alignments.
    yAxis = new AxisPlacement(sizeX.height, anchorX.end, sizeY.height, anchorY.end);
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
