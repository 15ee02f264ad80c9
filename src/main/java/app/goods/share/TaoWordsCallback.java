/*
 * Response callback for the tao-word request sent by TaoWordsPresenterImpl. It shows a loading
 * dialog on start and hides it on end and on response. When code is 1 it passes data to the view's
 * getTaoWordsSuc; otherwise it toasts the server message or a fixed failure text.
 */
package app.goods.share;

import com.jr.android.newModel.TaoWordsModel;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

public final class TaoWordsCallback extends ResponseCallback<TaoWordsModel> {
    public final TaoWordsPresenterImpl presenter;

    public TaoWordsCallback(TaoWordsPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The view is looked up through the presenter on each call, so it is whatever view the
        // presenter holds at that moment.
        presenter.getView().showDialog("加载中");
        super.onStart();
    }

    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
        super.onEnd();
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkErr) {
    }

    @Override
    public void onResponse(TaoWordsModel value) {
        // Hidden here as well as in onEnd, so the dialog closes as soon as a response arrives.
        presenter.getView().hideDialog();
        if (value != null) {
            if (value.code == 1) {
                //转链成功
                TaoWordsView view = presenter.getView();
                view.getTaoWordsSuc(value.data);
            } else {
                // A null msg falls back to the fixed failure text, as does a null response below.
                AppUtils.INSTANCE.toast(value.msg == null ? "淘口令生成失败" : value.msg);
            }
        } else {
            AppUtils.INSTANCE.toast("淘口令生成失败");
        }
    }
}
