/*
 * Declaration order sets the ordering that ClassLogger compares with compareTo.
 */
package com.rensalix.log;

public enum LogLevel {
  NONE,
  DEBUG
}
