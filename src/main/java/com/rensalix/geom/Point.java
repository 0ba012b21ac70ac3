/*
 * Immutable float pair with value equality, created only through of().
 */
package com.rensalix.geom;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class Point {
    public final float x;
    public final float y;

    public static Point of(float x, float y) {
        return new Point(x, y);
    }

    private Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override public final boolean equals(Object o) {
        boolean result = true;

        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                result = false;
            } else {
                final Point that = (Point) o;
                // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different,
                // unlike the == operator.
                if (Float.compare(that.x, this.x) != 0) {
                    result = false;
                } else if (Float.compare(that.y, this.y) != 0) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override public final int hashCode() {
        // Hashes the boxed floats, whose hashes use the same bit representation as Float.compare,
        // so equal points always hash alike.
        Object[] objects = {this.x, this.y};
        return Arrays.hashCode(objects);
    }

    @Override public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("x", this.x);
        helper.add("y", this.y);
        return helper.toString();
    }
}
