/*
 * Immutable width and height pair with value equality, built either through of() or the public
 * constructor.
 */
package com.rensalix.geom;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class Size {
    public final float width;
    public final float height;

    public static Size of(float width, float height) {
        return new Size(width, height);
    }

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;


        if (this != o) {
            if (null == o || this.getClass() != o.getClass()) {
                result = false;

            } else {
                final Size that = (Size) o;

                // Float.compare makes NaN sizes equal to each other and treats 0.0f and -0.0f as
                // different values.
                if (Float.compare(that.width, this.width) != 0) {
                    result = false;

                } else if (Float.compare(that.height, this.height) != 0) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because boxed Float hashes come from the same bit representation
        // that Float.compare uses.
        Object[] objects = {this.width, this.height};

        return Arrays.hashCode(objects);
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("width", this.width);
        helper.add("height", this.height);

        return helper.toString();
    }
}
