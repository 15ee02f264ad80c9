/*
 * Delayed task run from DetailCallback.onStart. It shows a loading dialog only if the presenter
 * has not yet recorded the end of the detail load.
 */
package app.goods.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogTask extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        if (!callback.presenter.isLoadEnd()) {
            callback.presenter.getView().showDialog("加载中");
        }

        return Unit.INSTANCE;
    }

    public final DetailCallback callback;

    public LoadingDialogTask(DetailCallback callback) {
        super(0);
        this.callback = callback;
    }
}
