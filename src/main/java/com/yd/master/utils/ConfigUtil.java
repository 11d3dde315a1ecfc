/*
 * Reads the config asset anew on every call, with no caching. A missing or unreadable asset is
 * only logged and gives empty Properties, so any lookup then returns null.
 */
package com.yd.master.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigUtil {
    /**
     * Asset holding the game id, the master server URL and the channel keys.
     */
    public static final String CONFIG_FILE = "yd_master_config.properties";

    public static Properties load(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            LogUtil.e("config " + CONFIG_FILE + " not loaded: " + e);
        }
        return properties;
    }

    /**
     * Reloads the whole asset just to read game_id.
     */
    public static String getAppgameAppId(Context context) {
        return load(context).getProperty("game_id");
    }
}
