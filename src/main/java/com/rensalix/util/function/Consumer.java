/*
 * One-argument callback; Lazy.whenReady takes one to receive the value.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface Consumer<T> {

  void accept(T t);

}
