/*
 * Handles the home index request as raw JSON: skips bodies identical to the previous one, parses
 * the rest with Moshi into a home model, and reports success or an error to the index view. The
 * end of every call hides the dialog.
 */
package app.home;

import android.util.Log;

import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.model.HomeModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCallback extends ResponseCallback<String> {
    public final HomePresenter presenter;

    //开始加载
    @Override
    public void onStart() {
    }

    //结束加载
    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }

    /**
     * 请求首页数据失败
     */
    @Override
    public void onFailure(@NotNull Throwable e, boolean isNetworkError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // Every failure, network or not, gets the same error state.
        presenter.getView().requestError();
    }

    /**
     * 请求首页数据成功
     */
    @Override
    public void onResponse(String value) {
        //如果Json 没变化
        if (Intrinsics.areEqual(presenter.getLasstJson(), value)) {
            // An unchanged body is already on screen; lasstJson starts empty, so the first
            // response always goes on.
            return;
        }
        // Saved before parsing, so even a body that fails to parse is recorded.
        presenter.setLasstJson(value);
        HomeModel model = null;
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            model = jsonUtils.getMoshi().adapter(HomeModel.class).fromJson(value);
        } catch (Exception e) {
            // The raw JSON is logged for diagnosis, and model stays null.
            Log.e(JsonUtils.class.getSimpleName(),
                    "json or class error , from  " + HomeModel.class.getSimpleName() + " \nerror json :" + value);
            e.printStackTrace();
        }

        if (model != null) {
            // Code 1 means success; otherwise the view gets its error state and the server
            // message, or a fallback, is toasted.
            if (model.getCode() == 1) {
                presenter.getView().requestHomeSuc(model);
            } else {
                presenter.getView().requestError();
                AppUtils.INSTANCE.toast(model.getMsg() == null ? "加载失败" : model.getMsg());
            }
        } else {
            // A null model only toasts; the view's error state is not set in this branch.
            AppUtils.INSTANCE.toast("加载失败");
        }
    }

    public HomeCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
