/*
 * Contract for objects that report their size as an int.
 */
package com.rensalix.board2;

public interface Measurable {
  int size();
}
