/*
 * Wraps an AdConfigHelper.ConfigCallback so that the possibly blocking getGameAdConfig load runs
 * as an ExecutorUtils task. Its result, which may be null, is handed to the callback on that
 * task's thread.
 */
package app.quavavo.util;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;

/**
 * 异步加载游戏广告配置并回调
 */
public final class ConfigCallbackTask implements ExecutorUtils.NamedTask {
    public final AdConfigHelper.ConfigCallback callback;

    public ConfigCallbackTask(AdConfigHelper.ConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public String getTaskName() {
        return null;
    }

    @Override
    public void run() {
        CmGameAdConfig gameAdConfig = AdConfigHelper.getGameAdConfig();
        callback.onConfigLoaded(gameAdConfig);
    }
}
