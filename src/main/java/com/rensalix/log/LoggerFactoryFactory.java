/*
 * Factory returning a new LoggerFactoryImpl, starting at DEBUG, from each get(); provider() gives
 * one shared instance.
 */
package com.rensalix.log;

import dagger.internal.Factory;

public final class LoggerFactoryFactory implements Factory<LoggerFactoryImpl> {

  @Override
  public final LoggerFactoryImpl get() {
    return new LoggerFactoryImpl();
  }

  private static final LoggerFactoryFactory instance = new LoggerFactoryFactory();

  public static Factory<LoggerFactoryImpl> provider() {
    return instance;
  }


}
