// Stand-in for Google Analytics' hit builders (play-services-analytics, which has no artifact
// here): each builds the fields of one hit as a map, which the tracker stand-in f records.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class d_2 {

    static class Builder<B extends Builder<B>> {
        final Map<String, String> fields = new HashMap<>();

        Builder(String hitType) {
            // Keys here are plain names; the real HitBuilders use protocol keys such as &t and
            // &ec.
            fields.put("hitType", hitType);
        }

        @SuppressWarnings("unchecked")
        final B set(String name, String value) {
            fields.put(name, value);
            return (B) this;
        }

        /** The hit's fields, to be sent with the tracker. */
        public Map<String, String> a() {
            return new HashMap<>(fields);
        }
    }

    /** An event hit: category, action, optional label and value. */
    public static class a_2 extends Builder<a_2> {
        public a_2() {
            super("event");
        }

        public a_2 a(String category) {
            return set("category", category);
        }

        public a_2 b(String action) {
            return set("action", action);
        }

        public a_2 c(String label) {
            return set("label", label);
        }

        public a_2 a(long value) {
            return set("value", Long.toString(value));
        }
    }

    /** An exception hit: a description and whether the exception was fatal. */
    public static class b_2 extends Builder<b_2> {
        public b_2() {
            super("exception");
        }

        public b_2 a(String description) {
            return set("description", description);
        }

        /** Marks the exception as not fatal. */
        public b_2 b() {
            return set("fatal", "0");
        }
    }

    /** A screen view hit; the screen is the one set on the tracker. */
    public static class d_3 extends Builder<d_3> {
        public d_3() {
            super("screenview");
        }
    }
}
