/*
 * Random helpers backed by one java.util.Random per thread, created the first time each thread
 * uses it, so no two threads share an instance.
 */
package com.rensalix.random;

import java.util.Random;

public final class RandomUtil {
    private static final ThreadLocal<Random> threadRandom = new ThreadLocal<Random>() {
        @Override
        protected final Random initialValue() {
            return new Random();
        }
    };

    public static boolean chance(final int chance) {
        // Draws a value from 1 to 100 and succeeds if it is at most chance: chance 30 succeeds on
        // draws 1 to 30, that is 30 percent. A chance of 0 or less never succeeds, and 100 or more
        // always does.
        return 1 + threadRandom.get().nextInt(100) <= chance;
    }

    public static int nextIndex(final int length) {
        // Returns a value from 0 to length minus 1; Random.nextInt throws IllegalArgumentException
        // when length is zero or negative.
        return threadRandom.get().nextInt(length);
    }
}
