/*
 * An X5 init callback that logs the isX5 result when view init finishes and does nothing when core
 * init finishes.
 */
package app.core.base;

import com.tencent.smtt.sdk.QbSdk;

import app.log.Logger2;

public final class X5InitCallback  implements QbSdk.PreInitCallback {
    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        Logger2.e( " onViewInitFinished is " + isX5);
    }
}
