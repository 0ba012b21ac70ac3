/*
 * Holds a menu entry's label and Runnable action, stored as given.
 */
package com.rensalix.menu;

public final class MenuItem {
   final String label;
   final Runnable action;

   protected MenuItem(String label, Runnable action) {
      this.label = label;
      this.action = action;
   }
}
