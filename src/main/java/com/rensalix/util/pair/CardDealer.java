package com.rensalix.util.pair;

import java.util.List;

/**
 * List helpers that work at the end of a list, where a pile keeps its top card.
 */
public final class CardDealer {
  private CardDealer() {
  }

  /**
   * The last element, or null for an empty list.
   */
  public static <T> T last(List<T> list) {
    return list.isEmpty() ? null : list.get(list.size() - 1);
  }

  /**
   * Removes and returns the last element.
   */
  public static <T> T removeLast(List<T> list) {
    // Throws IndexOutOfBoundsException on an empty list, unlike last(), which returns null.
    return list.remove(list.size() - 1);
  }

  /**
   * Takes the top card, which is the last one in the list.
   */
  public static <T> T deal(List<T> cards) {
    // For [A, B, C] this returns C and leaves [A, B].
    return removeLast(cards);
  }
}
