/*
 * Callback taking two arguments and returning nothing; it can be a lambda target.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface BiConsumer<T1, T2> {

  void accept(T1 t1, T2 t2);

}
