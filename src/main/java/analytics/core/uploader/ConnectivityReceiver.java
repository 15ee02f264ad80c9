/*
 * One receiver that ReportClient registers for two actions. A connectivity change posts the
 * client's flush task to its handler after a delay. A locale change rebuilds the common fields
 * through DataParser.init.
 */
package analytics.core.uploader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import app.log.Logger2;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * 上报管理器
     */
    public final ReportClient manager;

    /**
     * 构造器
     *
     * @param client 上报管理器
     */
    public ConnectivityReceiver(final ReportClient client) {
        super();
        manager = client;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        // Intents with no action are ignored.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // 网络变化：20s后执行任务
            if (ReportClient.getHandler(manager) != null && !ReportClient.isPaused(manager)) {
                ReportClient.getHandler(manager).postDelayed(ReportClient.getFlushTask(manager), 1000L
                        * 10 * 2);
            }
        } else if (action.equals(Intent.ACTION_LOCALE_CHANGED)) {
            // 语言变化：更新公共字段
            Logger2.log("本地环境发生变化");
            DataParser.getInstance().init();
        }
    }
}
