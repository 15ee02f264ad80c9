/*
 * Tracks when the app's activities pause and resume, and keeps session timing on the shared
 * ReportClient singleton. A pause stamps the pause time into createdTime. If auto-posting is on,
 * it also queues a page-visit event holding the last resume time and this pause time, and it then
 * asks the client to report cached data. A resume stamps launchTime and starts a new session id if
 * more than 30 seconds have passed since the last pause. Only resume and pause have bodies; the
 * other callbacks do nothing.
 */
package analytics.core.uploader;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;

import analytics.core.Analytics;
import app.tracking.model.EventRecord;
import analytics.core.util.IdGenerator;
import app.log.Logger2;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Wall-clock millis of the most recent pause; this class sets it but never reads it.
     */
    public long lastPauseTime;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {

        // 监听事项: 应用回到前台

        Logger2.debug(" onActivityResumed name:" + activity.getLocalClassName());


        final ReportClient tracker = ReportClient.getInstance();

        String name = activity.getLocalClassName();

        Logger2.debug("======== onResume name:" + name);

        // launchTime is stored before the comparison, so the same value later becomes the event's
        // resume_time.
        tracker.launchTime = System.currentTimeMillis();

        // 距上次暂停超过30秒则生成新的会话id
        if (tracker.launchTime - tracker.createdTime > 30000) {
            // Example: paused at 100000 ms and resumed at 135000 ms gives 35000 > 30000, so a
            // fresh id is made; a 20000 ms gap keeps the old session.
            tracker.sessionId = IdGenerator.generateSessionId();
            Logger2.debug("setSessionid:" + tracker.sessionId);
        }

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // 监听事项: 应用切后台，记录当前页面名称
        Logger2.debug(" onActivityPaused name:" + activity.getLocalClassName());
        lastPauseTime = System.currentTimeMillis();

        final ReportClient tracker = ReportClient.getInstance();

        String name = activity.getLocalClassName();


        Logger2.debug("======== onPause name:" + name);

        // createdTime also serves as the pause stamp that the next resume measures against. It is
        // set before the event is built so that pause_time matches it.
        tracker.createdTime = System.currentTimeMillis();

        // The visit event is queued only when auto-posting is on, but the cache report below runs
        // on every pause either way.
        if (Analytics.isAutoPost()) {

            ContentValues values = new ContentValues();

            values.put("resume_time", tracker.launchTime);

            values.put("pause_time", tracker.createdTime);

            values.put("activity_name", name);
            EventRecord evt = new EventRecord();
            evt.type = 7;
            evt.values = values;
            evt.tag = "86";
            ReportClient.getInstance().enqueue(evt);
        }

        Logger2.debug("onPause 事件尝试检查缓存数据:" + name);

        // 每次页面暂停时检查缓存数据并尝试上报
        tracker.reportCache(new NoopCallback(tracker));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

}
