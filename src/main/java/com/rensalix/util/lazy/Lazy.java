package com.rensalix.util.lazy;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.rensalix.util.function.Consumer;

import java.util.List;

//Use it like a promise: the value is set once, waiting consumers are notified then
public final class Lazy<T> {

  interface LazyListener<T> {
    void onValue(T value);
  }

  /**
   * Listeners are kept after notification and never cleared.
   */
  private List<LazyListener<T>> listeners;
  private T value;


  //--------------------//
  //----CONSTRUCTION----//
  //--------------------//

  public Lazy() {
    this.listeners = Lists.newArrayList();
    this.value = null;
  }


  //---------------//
  //----ACCESS----//
  //-------------//

  public final void setValue(T value) {
    // Null is rejected and the value can be set only once; null also marks "not yet set".
    Preconditions.checkArgument(value != null && this.value == null);
    this.value = value;

    //notify listeners of ready value
    for (LazyListener<T> listener : listeners) {
      listener.onValue(this.value);
    }
  }

  public final T getValue() {
    // Fails when called before setValue.
    Preconditions.checkNotNull(value);
    return this.value;
  }

  /**
   * Runs the consumer now if the value is set, otherwise once setValue is called.
   */
  public final void whenReady(Consumer<T> consumer) {
    boolean isSet = (value != null);
    if (isSet) {
      consumer.accept(getValue());
    } else {
      LazyListener<T> listener = value -> consumer.accept(value);
      listeners.add(listener);
    }
  }

  /**
   * Publishes the value: the same as setValue, so it may be called once only.
   */
  public final void publish(T value) {
    setValue(value);
  }

}
