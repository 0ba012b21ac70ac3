/*
 * Functional interface that produces a value of type T from each get() call.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface Supplier<T> {

  T get();

}
