/*
 * Static wrappers that read A/B test values from ConfigJsonCache by section type, section and key,
 * returning the given default when no value applies.
 */
package app.abtest;

import app.config.ConfigJsonCache;

import java.util.Random;

public class AbTestFacade {
    public static final Random random = new Random();

    public static int getAbTestInt(int sectionType, String section, String key, int defaultValue) {
        return ConfigJsonCache.getInt(sectionType, section, key, defaultValue);
    }

    public static String getAbTestString(int sectionType, String section, String key, String defaultValue) {
        return ConfigJsonCache.getString(sectionType, section, key, defaultValue);
    }
}
