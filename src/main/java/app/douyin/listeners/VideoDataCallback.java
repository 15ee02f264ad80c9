/*
 * Delivers one page of video goods to the view. The loading dialog is shown and hidden only for
 * page 1, so later pages load without it. A reply with code 1 goes to requestDataSuc with its page
 * number. Any other code toasts the server's msg, and a null reply toasts a generic failure.
 */
package app.douyin.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.HaodankuModel;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class VideoDataCallback extends ResponseCallback<HaodankuModel> {
    public final DYVideoPresenterImpl presenter;
    public final int page;

    public VideoDataCallback(DYVideoPresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onEnd() {
        // Example: page 2 skips both showDialog in onStart and hideDialog here, so neither call
        // runs.
        if (this.page == 1) {
            this.presenter.getView().hideDialog();
        }

    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(HaodankuModel value) {
        if (value != null) {
            if (value.code == 1) {
                this.presenter.getView().requestDataSuc(this.page, value);
            } else {
                AppUtils utils = AppUtils.INSTANCE;
                String msg = value.msg;
                // A non-success reply with a null msg makes this check throw instead of showing a
                // toast.
                Intrinsics.checkExpressionValueIsNotNull(msg, "value.msg");
                utils.toast(msg);
            }
        } else {
            AppUtils.INSTANCE.toast("加载失败");
        }

    }

    @Override
    public void onStart() {
        if (this.page == 1) {
            this.presenter.getView().showDialog("加载中");
        }

    }
}
