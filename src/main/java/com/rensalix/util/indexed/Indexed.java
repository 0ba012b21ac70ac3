/*
 * Something with a count, plus a factory interface that returns an Indexed for an integer index.
 */
package com.rensalix.util.indexed;

public interface Indexed {

  int count();

  public interface IndexedFactory<TYPE extends Indexed> {

    TYPE at(int index);
  }

}
