/*
 * Maps each named icon to one code point and turns it into a one-character string through
 * toString, so a constant can be used directly wherever text is expected.
 */
package com.rensalix.icon;

@SuppressWarnings("unused")
public enum IconGlyph {
    TROPHY          (0XF091) ,
    BACK            (0XF053) ,
    CLOSE           (0XF00D) ,
    UPGRADE         (0XF291) ,
    MENU            (0XF0C9) ,
    UNDO            (0XF112) ,
    REFRESH         (0XF021) ,
    SHARE           (0XF1E0) ,
    HELP            (0XF128) ,
    REPEATS         (0XF01E) ,
    PLAY            (0XF04B) ,
    RATE            (0XF004) ,
    VOLUME_OFF      (0XF026) ,
    ERASER          (0XF12D) ,
    PENCIL          (0XF040) ,
    PENCIL_DARK     (0XF14B) ,
    DAY_MODE        (0XF185) ,
    NIGHT_MODE      (0XF186) ,
    HINT            (0XF0EB) ,
    VOLUME_ON       (0XF027) ,
    SUPPORT_MODE_ON  (0XF06E) ,
    SUPPORT_MODE_OFF (0XF070) ,
    CIRCLE          (0XF192) ,
    SURRENDER       (0XF11D) ,
    NEW_GAME        (0XF067) ,
    MORE_APPS       (0XF1B3) ,
    ;

    /**
     * Fixed per constant at declaration and read only by toString.
     */
    private final int codePoint;

    IconGlyph(int codePoint) {
        this.codePoint = codePoint;
    }

    @Override
    public final String toString() {
        // The cast keeps only the low 16 bits, so a code point must fit in one char to come out
        // unchanged; every value listed here does.
        return Character.toString((char)codePoint);
    }
}
