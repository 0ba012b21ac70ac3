/*
 * Immutable set of four edge distances, which toString prints in top, bottom, left, right order.
 * There is no equals or hashCode override, so two Insets with the same values compare by identity.
 */
package com.rensalix.geom;

import com.google.common.base.MoreObjects;

public final class Insets  {
    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    public Insets(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("top", this.top);
        helper.add("bottom", this.bottom);
        helper.add("left", this.left);
        helper.add("right", this.right);
        return helper.toString();
    }
}
