/*
 * Declares a single query for whether an animation is running.
 */
package com.rensalix.highlight;

public interface AnimationState {
    boolean isRunning();
}
