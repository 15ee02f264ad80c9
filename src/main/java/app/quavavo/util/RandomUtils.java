/*
 * Draws pseudo-random ints in the half-open range from low to high, excluding high, and returns 0
 * for invalid bounds. For example, randomUpTo(5) gives 0 to 4.
 */
package app.quavavo.util;

import java.util.Random;

public class RandomUtils {
    public static int randomUpTo(int i) {
        if (i < 1) {
            return 0;
        }
        return randomInRange(0, i);
    }

    public static int randomInRange(int i, int i2) {
        if (i < 0 || i > i2) {
            return 0;
        }
        return i + new Random().nextInt(i2 - i);
    }
}
