package com.rensalix.log;

public final class LoggerFactoryImpl implements LoggerFactory {

  /**
   * Public and mutable; changing it affects every logger already handed out.
   */
  public LogLevel level = LogLevel.DEBUG;

  //returns a ClassLogger named after the given class
  @Override
  public final Logger getLogger(Class<?> owner) {
    // Returns a new logger on every call; each reads the level live from this factory.
    return new ClassLogger(this, owner);
  }

  @Override
  public final LogLevel getLevel() {
    return level;
  }

}
