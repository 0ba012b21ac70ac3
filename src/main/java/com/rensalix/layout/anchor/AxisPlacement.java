package com.rensalix.layout.anchor;

/**
 * Positions an item along one axis relative to a container, using the two alignment codes.
 */
public final class AxisPlacement {

  // size of the placed item on this axis
  final float length;
  // alignment of the placed item
  final int itemAlign;

  // size of the container on this axis
  final float containerSize;
  // alignment of the container's origin
  final int containerAlign;

  //--------------------//
  //----CONSTRUCTION----//
  //--------------------//

  public AxisPlacement(float length, int itemAlign, float containerSize, int containerAlign) {
    this.length = length;
    this.itemAlign = itemAlign;
    this.containerSize = containerSize;
    this.containerAlign = containerAlign;
  }


  //-----------------//
  //----PLACEMENT----//
  //-----------------//

  public final float place(float start) {
    // Shifts back by the container's alignment: CENTER subtracts half its size, END all of it;
    // START leaves start unchanged.
    if (this.containerAlign == Alignment.CENTER)
      start -= this.containerSize / 2;
    else if (this.containerAlign == Alignment.END)
      start -= this.containerSize;

    // Then shifts forward by the item's alignment. Example: container 100 CENTER, item 20 CENTER,
    // start 40 gives 40 - 50 + 10 = 0.
    if (this.itemAlign == Alignment.CENTER)
      start += this.length / 2;
    else if (this.itemAlign == Alignment.END)
      start += this.length;

    return start;
  }

  //centers the item within the container
  public final float centered() {
    // With both alignments at START, container 100 and item 20 give 40.
    return place(0 + this.containerSize / 2 - this.length / 2);
  }

  public final float placeFromEnd(float offset) {
    // Offset counts back from the container's far edge: container 100, item 20, offset 5 gives 75
    // before alignment.
    return place(this.containerSize - this.length - offset);
  }

}
