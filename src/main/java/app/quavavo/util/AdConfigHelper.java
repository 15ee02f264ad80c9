/*
 * Reads ad and switch values from a cached remote config, and keeps per-game and per-day play
 * counters in SpHelper to decide when a play shows an ad. getAdConfigValue looks up a key through
 * a four-step fallback over the config map. getAdConfigTyped converts the raw value to the
 * requested type and returns the caller's default when the lookup or the conversion fails.
 * getGameAdConfig fills GameDataCache on first use by calling AdConfigLoader on the caller's
 * thread, while fetchGameAdConfig either answers from the cache or hands that load to
 * ExecutorUtils. Every call to shouldShowPlayAd writes to storage, so calling it twice for one
 * play advances the counters twice.
 */
package app.quavavo.util;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;

import app.ad.GameDataCache;
import app.game.GameAdCallback;
import app.gamedata.AdConfigLoader;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * 广告配置工具类
 */
public class AdConfigHelper {

    /**
     * 解析广告配置值
     *
     * @param gameId       游戏pkg
     * @param key          配置key
     * @param defaultValue 默认值
     * @return 配置值
     */
    public static Object getAdConfigValue(String gameId, String key, Object defaultValue) {
        // When the cache is empty, this call loads the config on the current thread.
        CmGameAdConfig sdkGameAdConfig = getGameAdConfig();
        if (sdkGameAdConfig != null && sdkGameAdConfig.getAdConfig() != null) {
            // get specific channel config
            Map<String, Map<String, Map<String, Object>>> channelAdConfig = (Map<String, Map<String, Map<String, Object>>>)
                    sdkGameAdConfig.getAdConfig().get(SdkGlobals.getChannel());
            // Lookup order is channel/gameId, channel/default, common/gameId, then common/default.
            // The first map that contains the key wins even if its value is null, so a stored null
            // is returned instead of defaultValue.
            if (channelAdConfig != null) {
                Map<String, Map<String, Object>> gameAdConfig = channelAdConfig.get("interactionADConfig");//此处为后台游戏配置名字
                if (gameAdConfig != null) {
                    Map<String, Object> configMap = gameAdConfig.get(gameId);//优先查找游戏包对应广告位参数
                    if (configMap != null && configMap.containsKey(key)) {
                        return configMap.get(key);
                    }

                    // The "default" entry is used both when the game has no entry and when the
                    // game's entry lacks this key.
                    configMap = gameAdConfig.get("default");//为查找到对应游戏包广告位参数,查找默认广告位参数
                    if (configMap != null && configMap.containsKey(key)) {
                        return configMap.get(key);
                    }
                }
            }

            // get common channel config
            channelAdConfig = (Map<String, Map<String, Map<String, Object>>>)
                    sdkGameAdConfig.getAdConfig().get("common");//查找common广告位参数

            // Reached whenever the channel section gave no hit, including when the channel has no
            // "interactionADConfig" section.
            if (channelAdConfig != null) {
                Map<String, Map<String, Object>> gameAdConfig = channelAdConfig.get("interactionADConfig");
                if (gameAdConfig != null) {
                    Map<String, Object> configMap = gameAdConfig.get(gameId);//优先查找游戏包对应的广告位参数
                    if (configMap != null && configMap.containsKey(key)) {
                        return configMap.get(key);
                    }

                    configMap = gameAdConfig.get("default");//为查找到对应游戏包广告位参数,查找默认广告位参数
                    if (configMap != null && configMap.containsKey(key)) {
                        return configMap.get(key);
                    }
                }
            }
        }
        // Returned when there is no config, no ad-config map, or none of the four places holds the
        // key.
        return defaultValue;
    }

    /**
     * Compares year, month and day of time with the current moment using the default Calendar and
     * time zone; e.g. 23:59 yesterday and 00:01 today are different days although only two minutes
     * apart.
     */
    public static boolean isSameDay(long time) {
        Date today = new Date(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int nowYear = cal.get(Calendar.YEAR);
        int nowMonth = cal.get(Calendar.MONTH);
        int nowDay = cal.get(Calendar.DAY_OF_MONTH);
        cal = Calendar.getInstance();
        cal.setTime(today);
        int dateYear = cal.get(Calendar.YEAR);
        int dateMonth = cal.get(Calendar.MONTH);
        int dateDay = cal.get(Calendar.DAY_OF_MONTH);
        return nowYear == dateYear && nowMonth == dateMonth && nowDay == dateDay;
    }

    /**
     * Counts the plays made before the first ad for this package; it is 0 when nothing is stored.
     */
    public static int getFirstPlayNum(String gamePkg) {
        return SpHelper.getInt("key_first_play_num_" + gamePkg, 0);
    }

    /**
     * The current time is stored before returning, so a second call on the same day returns true
     * even when the first returned false. The first call ever returns false because the stored
     * value is 0.
     */
    public static boolean isPlayedToday() {
        long lastTimeMillis = SpHelper.getLong("key_last_play_game_", 0);
        long currentTimeMillis = System.currentTimeMillis();
        SpHelper.putLong("key_last_play_game_", currentTimeMillis);
        return lastTimeMillis != 0 && isSameDay(lastTimeMillis);
    }

    /**
     * One counter for all games, since its key has no package suffix, unlike the first-play keys.
     */
    public static int getTodayPlayNum() {
        return SpHelper.getInt("key_today_play_game_num_", 0);
    }

    /**
     * 判断是否显示广告
     *
     * @param gamePkg        游戏pkg
     * @param firstPlayCount 首次打开前的游戏次数
     * @param todayPlayCount 第2次打开游戏起，每多少次游戏弹出一次广告
     * @return 是否显示广告
     */
    public static boolean shouldShowPlayAd(String gamePkg, int firstPlayCount, int todayPlayCount) {
        //首次打开前，游戏的次数
        int firstPlayNum = getFirstPlayNum(gamePkg);
        // Warm-up phase: with firstPlayCount 3, calls one to three store 1, 2 and 3 and return
        // false, and the fourth call falls through.
        if (firstPlayNum < firstPlayCount) { // first play
            SpHelper.putInt("key_first_play_num_" + gamePkg, firstPlayNum + 1);
            return false;
        }

        // first play show ad
        if (!SpHelper.getBoolean("key_first_play_first_" + gamePkg, false)) {
            // The flag is set once per package, so only the first call after warm-up returns true
            // here.
            SpHelper.putBoolean("key_first_play_first_" + gamePkg, true);
            return true;
        }

        // next day
        if (!isPlayedToday()) {
            // isPlayedToday() has just recorded now as the last play. On a new day, or on the
            // first recorded play, the shared counter is reset and no ad is shown.
            SpHelper.putInt("key_today_play_game_num_", 0);
            return false;
        }

        // next play check
        int todayPlayNum = getTodayPlayNum();
        // The counter is incremented before the comparison. With todayPlayCount 2, same-day calls
        // see 0 and 1 (no ad), then 2 (ad, reset to 0), giving an ad on every third call; with 0
        // every same-day call shows one.
        SpHelper.putInt("key_today_play_game_num_", todayPlayNum + 1);
        if (todayPlayNum < todayPlayCount) {
            return false;
        }
        // Overwrites the value just incremented, so counting restarts after each ad.
        SpHelper.putInt("key_today_play_game_num_", 0);
        return true;
    }


    /**
     * @return CmGameAdConfig 广告配置包中包含广告配置以及各个云参配置信息
     */
    public static CmGameAdConfig getGameAdConfig() {
        // If the loader yields null, the cache stays empty and the next call loads again.
        if (GameDataCache.getAdConfig() != null) {//map中缓存
            return GameDataCache.getAdConfig();
        }
        GameDataCache.setAdConfig(AdConfigLoader.loadAdConfig());//获取配置文件
        return GameDataCache.getAdConfig();
    }

    /**
     * 游戏广告配置回调
     */
    public interface ConfigCallback {
        /**
         * Receives the cached config, or whatever getGameAdConfig returns on the background path,
         * which can be null.
         */
        void onConfigLoaded(CmGameAdConfig config);
    }

    /**
     * 游戏广告配置回调
     */
    public static void fetchGameAdConfig(ConfigCallback callback) {
        // With a cached config the callback runs synchronously on the caller's thread; otherwise
        // it runs later on the ExecutorUtils thread that executes ConfigCallbackTask.
        if (GameDataCache.getAdConfig() != null) {
            callback.onConfigLoaded(GameDataCache.getAdConfig());
        } else {
            ExecutorUtils.runWithDefaultTimeout(new ConfigCallbackTask(callback));
        }
    }
    /**
     * 提供强类型
     *
     * @param gamePkgKey 游戏pkg
     * @param key        配置key
     * @param value      默认值
     * @param clazz      转换类型
     * @param <T>        转换类型
     * @return 转换类型值
     */
    public static <T> T getAdConfigTyped(String gamePkgKey, String key, T value, Class<T> clazz) {
        // The default is also passed into the lookup, so a missing key yields value, whose
        // toString is then parsed back; e.g. a default of true becomes "true" and then true.
        Object object = getAdConfigValue(gamePkgKey, key, value);
        String keyString = object != null ? object.toString() : "";
        if (!TextUtils.isEmpty(keyString)) {
            try {
                // Integers are parsed through Double so that "3.0" or "3.7" are accepted; the
                // fraction is truncated, giving 3.
                if (clazz.equals(Integer.class) || clazz.equals(int.class)) {
                    return (T) (Object) Double.valueOf(keyString).intValue();
                }
                if (clazz.equals(Long.class) || clazz.equals(long.class)) {
                    return (T) Long.valueOf(keyString);
                }
                // Boolean.valueOf never throws: any text other than a case-insensitive "true"
                // yields false rather than the default.
                if (clazz.equals(Boolean.class) || clazz.equals(boolean.class)) {
                    return (T) Boolean.valueOf(keyString);
                }
                if (clazz.equals(Short.class) || clazz.equals(short.class)) {
                    return (T) new Short(keyString);
                }
                if (clazz.equals(Float.class) || clazz.equals(float.class)) {
                    return (T) Float.valueOf(keyString);
                }
                if (clazz.equals(Double.class) || clazz.equals(double.class)) {
                    return (T) Double.valueOf(keyString);
                }
                if (clazz.equals(Byte.class) || clazz.equals(byte.class)) {
                    return (T) Byte.valueOf(keyString);
                }
                if (clazz.equals(Character.class) || clazz.equals(char.class)) {
                    // Only the first character of the text is kept.
                    return (T) Character.valueOf(keyString.charAt(0));
                }
                if (clazz.equals(String.class)) {
                    return (T) keyString;
                }
            } catch (Exception exception) {
                // A failed parse, such as "abc" for Integer, is printed, and the default is
                // returned below.
                exception.printStackTrace();
            }
        }
        // Also reached for null or empty values and for any clazz not listed above.
        return value;
    }

    /**
     * 通知广告事件状态回调给sdk上游
     */
    public static void notifyGameAdAction(String pkg, int action, int adCount) {
        // Listeners always receive a non-null package name.
        if (pkg == null) {
            pkg = "";
        }
        GameAdCallback callback = SdkGlobals.getGameAdListener();
        // With no listener registered, the event is dropped.
        if (callback != null) {
            callback.onGameAdAction(pkg, action, adCount);
        }
    }
}
