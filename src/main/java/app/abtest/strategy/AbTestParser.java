/*
 * Turns a colon-separated weight string such as "50:30:20" into an AbTestType. The string is
 * parsed into ints, a bucket is drawn in [0, sum), and the weights are subtracted in order until
 * the bucket goes negative. The weight that crosses zero picks the type: the first weight maps to
 * TYPE_A and the fourth to TYPE_D. Any parse or draw failure is caught and gives TYPE_NORMAL.
 */
package app.abtest.strategy;

import android.util.Log;

import app.quavavo.util.SpStore;
import app.quavavo.util.StorageProvider;

import java.util.Random;

public class AbTestParser {
    /**
     * A stored value other than -1 is returned without looking at the weights, so later weight
     * changes keep the old bucket for that key. A new draw is stored before it is returned.
     */
    public static int pickBucketCached(String key, int[] weights) {
        SpStore storage = StorageProvider.getInstance();
        int cached = storage.getInt(key, -1);
        if (cached != -1) {
            return cached;
        }
        // Null weights draw from 0 to 99. A sum of zero or less makes nextInt throw; the pick
        // methods catch this.
        int total = 100;
        if (weights != null) {
            int sum = 0;
            for (int weight : weights) {
                sum += weight;
            }
            total = sum;
        }
        int selected = new Random().nextInt(total);
        storage.putInt2(key, selected);
        return selected;
    }

    public static int randomBucket(int[] weights) {
        int total = 100;
        if (weights != null) {
            int sum = 0;
            for (int weight : weights) {
                sum += weight;
            }
            total = sum;
        }
        return new Random().nextInt(total);
    }

    /**
     * The position is compared with the enum ordinal, so 1 to 4 give TYPE_A to TYPE_D. Position 0
     * or above 4 gives TYPE_NORMAL.
     */
    public static AbTestType typeFromIndex(int index) {
        if (AbTestType.TYPE_A.ordinal() == index) {
            return AbTestType.TYPE_A;
        }
        if (AbTestType.TYPE_B.ordinal() == index) {
            return AbTestType.TYPE_B;
        }
        if (AbTestType.TYPE_C.ordinal() == index) {
            return AbTestType.TYPE_C;
        }
        return AbTestType.TYPE_D.ordinal() == index ? AbTestType.TYPE_D : AbTestType.TYPE_NORMAL;
    }

    /**
     * A part that is not an integer, including the single empty part from "".split(":"), throws
     * NumberFormatException; the callers catch it.
     */
    public static int[] parseWeights(String[] parts) {
        if (parts == null) {
            return null;
        }
        int len = parts.length;
        int[] weights = new int[len];
        for (int i = 0; i < len; i++) {
            weights[i] = Integer.parseInt(parts[i]);
        }
        return weights;
    }

    /**
     * For "50:30:20" with bucket 65: 65 minus 50 gives 15, which is still not negative. Then 15
     * minus 30 gives -15 at cursor 2, so the result is TYPE_B. A fifth weight would map to
     * TYPE_NORMAL.
     */
    public static AbTestType pickTypeFromConfig(String config) {
        try {
            String[] parts = config.split(":");
            int[] weights = parseWeights(parts);
            int bucket = randomBucket(weights);
            if (weights != null) {
                int len = weights.length;
                int cursor = 0;
                for (int idx = 0; idx < len; idx++) {
                    int weight = weights[idx];
                    cursor++;
                    bucket -= weight;
                    if (bucket < 0) {
                        return typeFromIndex(cursor);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("AbTestCloudManager", "parser error");
        }
        return typeFromIndex(0);
    }

    /**
     * Same walk as pickTypeFromConfig, but the bucket is cached under the section key. The same
     * section therefore gets the same type on each call.
     */
    public static AbTestType pickTypeWithKey(String key, String config) {
        try {
            String[] parts = config.split(":");
            int[] weights = parseWeights(parts);
            int bucket = pickBucketCached(key, weights);
            if (weights != null) {
                int len = weights.length;
                int cursor = 0;
                for (int idx = 0; idx < len; idx++) {
                    int weight = weights[idx];
                    cursor++;
                    bucket -= weight;
                    if (bucket < 0) {
                        return typeFromIndex(cursor);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("AbTestCloudManager", "parser error");
        }
        return typeFromIndex(0);
    }
}
