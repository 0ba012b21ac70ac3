/*
 * Creates loggers for each class and exposes the level they check.
 */
package com.rensalix.log;

public interface LoggerFactory {
  Logger getLogger(Class<?> aClass);

  LogLevel getLevel();
}
