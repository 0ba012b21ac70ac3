package com.rensalix.text.sink;

/**
 * Receiver of some text
 */
public interface StringSink {

  void write(String text);
}
