/*
 * Response handler for recommended-goods pages: it shows no dialog on start but hides the view's
 * dialog when the call ends, gives a model with code 1 to the view and toasts on other codes; null
 * responses and failures are ignored.
 */
package app.taobao;

import com.jr.android.newModel.GoodsListModel;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class YoulikeCallback extends ResponseCallback<GoodsListModel> {

    public YoulikeCallback(final TaobaoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {}

    @Override
    public void onEnd() {
        final TaobaoView view = presenter.getView();
        view.hideDialog();
    }

    @Override
    public void onResponse(final GoodsListModel response) {
        if (response != null) {
            if (response.getCode() == 1) {
                final TaobaoView view = presenter.getView();
                view.getYoulikeSuc(response);
            } else AppUtils.INSTANCE.toast("数据获取失败");
        }
    }

    @Override
    public void onFailure(final Throwable e, final boolean netError) {}

    public final TaobaoPresenterImpl presenter;
}
