/*
 * Interface with no members; MoveHandler returns it and Animator plays it.
 */
package com.rensalix.highlight;

public interface RenderFrame {
}
