/*
 * Handles the tao-word reply to requestTaoWords, showing a "生成中" dialog while it runs. On code 1
 * it hands the generated text, with the type and product it was built with, to getTaoWordsSuc;
 * otherwise it toasts the server's msg, or a fixed failure text when the reply is null.
 */
package app.circle;

import com.jr.android.model.ExplosiveProductsModel;
import com.jr.android.newModel.TaoWordsModel;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class TaoWordsCallback extends ResponseCallback<TaoWordsModel> {
    @Override
    public void onStart() {
        this.presenter.getView().showDialog("生成中");
        super.onStart();
    }

    @Override
    public void onResponse(TaoWordsModel value) {
        // The dialog is hidden before any result is dispatched, and onEnd hides it again.
        this.presenter.getView().hideDialog();
        if (value != null) {
            if (value.code == 1) {
                CircleView view = this.presenter.getView();
                String type = this.keyword;
                ExplosiveProductsModel.DataBean model = this.bean;
                String data = value.data;
                // data must be non-null when code is 1; the check throws otherwise.
                Intrinsics.checkExpressionValueIsNotNull(data, "value.data");
                view.getTaoWordsSuc(type, model, data);
            } else {
                AppUtils utils = AppUtils.INSTANCE;
                String msg = value.msg;
                // msg must also be non-null, or the check throws instead of showing the toast.
                Intrinsics.checkExpressionValueIsNotNull(msg, "value.msg");
                utils.toast(msg);
            }
        } else {
            AppUtils.INSTANCE.toast("淘口令生成失败");
        }

    }

    @Override
    public void onFailure(Throwable e, boolean isRefresh) {
        // A failure shows no message here.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onEnd() {
        this.presenter.getView().hideDialog();
        super.onEnd();
    }

    public TaoWordsCallback(CirclePresenterImpl presenter, String type, ExplosiveProductsModel.DataBean model) {
        this.presenter = presenter;
        // type is stored as keyword and passed back unchanged with the result.
        this.keyword = type;
        this.bean = model;
    }

    public final CirclePresenterImpl presenter;
    public final String keyword;
    public final ExplosiveProductsModel.DataBean bean;
}
