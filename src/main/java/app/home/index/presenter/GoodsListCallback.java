/*
 * Handles the response to HomePresenterImpl.requestOtherGoods. It shows the loading dialog before
 * the call and hides it after, logs the raw body, and parses it with Moshi into HomeModel. On code
 * 1 the model goes to the view's requestHomeSuc; other codes and bodies that do not parse produce
 * a toast instead.
 */
package app.home.index.presenter;

import android.util.Log;

import app.log.Logger2;
import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.HomeModel;

public final class GoodsListCallback extends ResponseCallback<String> {
    public final HomePresenterImpl presenter;

    public GoodsListCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean isCancelled) {
        // Only the argument is checked; a failed request shows no message.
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
            // A parse exception is logged together with the body and leaves model null.
            model = jsonUtils.getMoshi().adapter(HomeModel.class).fromJson(json);
        } catch (Exception e) {
            Log.e(JsonUtils.class.getSimpleName(), "json or class error , from  " + HomeModel.class.getSimpleName() + " \nerror json :" + json);
            e.printStackTrace();
        }

        if (model != null) {
            if (model.getCode() == 1) {
                this.presenter.getView().requestHomeSuc(model);
            } else {
                // The server's msg is shown when present, otherwise a fixed fallback text.
                AppUtils.INSTANCE.toast(model.getMsg() == null ? "加载失败" : model.getMsg());
            }
        } else {
            AppUtils.INSTANCE.toast("加载失败");
        }

    }
}
