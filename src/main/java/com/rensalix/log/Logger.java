package com.rensalix.log;

public interface Logger {
  /** printf-style log message */
  void log(String format, Object... data);
}
