/*
 * No-argument action; ClipGroup runs each registered one whenever its size changes.
 */
package com.rensalix.ui.click;

public interface Callback {
    void invoke();
}
