/*
 * Response handler for the Taobao home request: it shows a loading dialog when the call starts,
 * passes a model with code 1 to the view, toasts on any other code, and hides the dialog 500 ms
 * after the call ends.
 */
package app.taobao;

import com.jr.android.model.TaoBaoModel;

import org.alnotia.async.ActionExecutor;
import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class TaobaoCallback extends ResponseCallback<TaoBaoModel> {

    public TaobaoCallback(final TaobaoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        final TaobaoView view = presenter.getView();
        view.showDialog("加载中");
    }

    @Override
    public void onEnd() {
        ActionExecutor.INSTANCE.delay(new HideDialogTask(this), 500L);
    }

    @Override
    public void onResponse(final TaoBaoModel response) {
        // A null response is dropped without a message, and onFailure does nothing, so only the
        // delayed hide from onEnd follows.
        if (response != null) {
            if (response.getCode() == 1) {
                final TaobaoView view = presenter.getView();
                view.getTaobaoSuc(response);
            } else AppUtils.INSTANCE.toast("数据获取失败");
        }
    }

    @Override
    public void onFailure(final Throwable e, final boolean netError) {}

    public final TaobaoPresenterImpl presenter;
}
