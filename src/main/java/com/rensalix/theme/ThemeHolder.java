/*
 * Keeps the current Theme in a public mutable field.
 */
package com.rensalix.theme;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

public final
class ThemeHolder {
  private final EventBus<UiEvent> uiEventBus;

  /**
   * Replacing this changes what later readers get; nothing here synchronises the assignment.
   */
  public Theme theme;

  public
  ThemeHolder(EventBus<UiEvent> uiEventBus, Theme theme) {
    this.uiEventBus = uiEventBus;
    this.theme = theme;
  }
}
