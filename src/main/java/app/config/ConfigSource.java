package app.config;

import android.content.Context;

import java.io.File;

import pelvato.env.AppEnv;

/**
 * Where the downloaded cloud config is kept: one json file in the app's files dir. ConfigStore
 * reloads its sections from it.
 */
public final class ConfigSource {
    public static final String CONFIG_FILE_NAME = "cloud_config.json";

    private ConfigSource() {
    }

    /** Path of the config file, or null while the app context is not known yet. */
    public static String getConfigPath() {
        Context context = AppEnv.getAppContext();
        if (context == null) {
            return null;
        }
        return new File(context.getFilesDir(), CONFIG_FILE_NAME).getAbsolutePath();
    }
}
