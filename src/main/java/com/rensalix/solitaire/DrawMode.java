/*
 * Two draw modes, each storing its card count, one or three, in a package-visible field.
 */
package com.rensalix.solitaire;

public enum DrawMode {

    ONE_CARD(1), THREE_CARDS(3);

    final int cardCount;

    DrawMode(int cardCount) {
        this.cardCount = cardCount;
    }
}
