/*
 * Carries the startup parameters from StartupParamsFetcher's background run to
 * H5PayGameActivity.loadUrl, reaching the activity through the fetcher's field.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5PayGameActivity;

/**
 * 在主线程把启动参数交给 H5PayGameActivity。
 */
public class ShowStartupParamsTask implements Runnable {
    public final StartupParamsFetcher owner;
    public final String startupParams;

    public ShowStartupParamsTask(StartupParamsFetcher owner, String startupParams) {
        this.owner = owner;
        this.startupParams = startupParams;
    }

    @Override
    public void run() {
        H5PayGameActivity.loadUrl(owner.activity, startupParams);
    }
}
