/*
 * Holder of two values in final fields, with no null checks.
 */
package com.rensalix.util.pair;

public final class Pair<T1, T2> {

  public final T1 first;
  public final T2 second;

  public Pair(T1 first, T2 second) {
    this.first = first;
    this.second = second;
  }

}
