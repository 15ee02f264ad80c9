/*
 * Handles the home/index response started by HomePresenterImpl.requestHome. The loading dialog
 * wraps the call, and the logged body is parsed with Moshi into HomeModel. A code of 1 hands the
 * model to requestHomeSuc, a different code toasts the server message or a fallback, and an
 * unparsable body toasts the fallback.
 */
package app.home.index.presenter;

import android.util.Log;

import app.log.Logger2;
import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.HomeModel;

public final class HomeCallback extends ResponseCallback<String> {
    public final HomePresenterImpl presenter;

    public HomeCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean isCancelled) {
        // Apart from the null check nothing happens, so the view gets no failure callback.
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
        Logger2.e(json);
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        HomeModel model = null;

        try {
            // Any parse exception is caught here, leaving model null for the fallback toast.
            model = jsonUtils.getMoshi().adapter(HomeModel.class).fromJson(json);
        } catch (Exception e) {
            Log.e(JsonUtils.class.getSimpleName(), "json or class error , from  " + HomeModel.class.getSimpleName() + " \nerror json :" + json);
            e.printStackTrace();
        }
        if (model != null) {
            if (model.getCode() == 1) {
                this.presenter.getView().requestHomeSuc(model);
            } else {
                // A null msg falls back to the same text used for unparsable bodies.
                AppUtils.INSTANCE.toast(model.getMsg() == null ? "加载失败" : model.getMsg());
            }
        } else {
            AppUtils.INSTANCE.toast("加载失败");
        }
    }
}
