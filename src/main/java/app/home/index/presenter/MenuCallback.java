/*
 * Handles the response to requestOtherMenu. The loading dialog is shown on start and hidden on
 * end, and the body is parsed with Moshi into SuperCategoryModel, which goes to
 * requestOtherMenuSuc when its code is 1. Any other code toasts the server msg or a fallback, and
 * a body that fails to parse toasts the fallback.
 */
package app.home.index.presenter;

import android.util.Log;

import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.SuperCategoryModel;

public final class MenuCallback extends ResponseCallback<String> {
    public final HomePresenterImpl presenter;

    public MenuCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean isCancelled) {
        // Failures are not reported to the view; only the argument is checked.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onStart() {
        this.presenter.getView().showDialog("加载中");
    }

    @Override
    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    @Override
    public void onResponse(String json) {
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        SuperCategoryModel model = null;

        try {
            // A parse exception is logged with the body and leaves model null.
            model = jsonUtils.getMoshi().adapter(SuperCategoryModel.class).fromJson(json);
        } catch (Exception e) {
            Log.e(JsonUtils.class.getSimpleName(), "json or class error , from  " + SuperCategoryModel.class.getSimpleName() + " \nerror json :" + json);
            e.printStackTrace();
        }

        if (model != null) {
            if (model.code == 1) {
                this.presenter.getView().requestOtherMenuSuc(model);
            } else {
                // A null msg is replaced by the fixed fallback text.
                AppUtils.INSTANCE.toast(model.msg == null ? "加载失败" : model.msg);
            }
        } else {
            AppUtils.INSTANCE.toast("加载失败");
        }
    }
}
