/*
 * Writes printf-style messages tagged with the owner class name, the DEBUG level, the time of day
 * and the current thread name. The level is read from the factory on every call, so a change to it
 * applies to later messages. When a libGDX application exists, output goes through Gdx.app.log;
 * otherwise it is printed to standard output.
 */
package com.rensalix.log;

import com.badlogic.gdx.Gdx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ClassLogger implements Logger {

  /**
   * SimpleDateFormat is not thread-safe, so each thread gets its own formatter.
   */
  private static final ThreadLocal<DateFormat> timeFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm:ss"));

  private final LoggerFactory levelSource;
  private final Class<?> owner;


  //--------------------//
  //----CONSTRUCTION----//
  //--------------------//

  public ClassLogger(LoggerFactory levelSource, Class<?> owner) {
    this.levelSource = levelSource;
    this.owner = owner;
  }


  //---------------//
  //----ACCESS----//
  //-------------//

  //logs a printf-style message at debug level
  @Override
  public final void log(String format, Object... data) {
    // Messages pass only when the factory level is DEBUG or later in enum order; NONE, declared
    // first, suppresses them.
    if (levelSource.getLevel().compareTo(LogLevel.DEBUG) >= 0) {
      final LogLevel level = LogLevel.DEBUG;
      // A bad format or argument throws an IllegalFormatException, which the catch below swallows.
      // On the console path the prefix may already have been printed by then.
      try {
        // Before libGDX starts, Gdx.app is null, so messages go to the console.
        if (Gdx.app != null) {
          String levelTag = String.format("[%s] ", level);
          String timeAndThread = String.format("[%s] [Thread=%s]: ",
              timeFormat.get().format(new Date()),
              Thread.currentThread().getName());

          Gdx.app.log(owner.getName(),
              levelTag + timeAndThread + String.format(format, data));
        } else {
          System.out.printf("[%s] [%s] [%s] [Thread=%s]: ", owner.getName(), level, timeFormat.get().format(new Date()), Thread.currentThread().getName());
          System.out.printf(format, data);
          System.out.println();
        }
      } catch (RuntimeException e) {
        //logging failures are ignored
      }
    }
  }

}
