/*
 * Holds a margin size that its only constructor fixes at zero.
 */
package com.rensalix.menu;

public final class Margin {
   final int size;

   public Margin() {
      this.size = 0;
   }
}
