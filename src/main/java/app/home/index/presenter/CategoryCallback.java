/*
 * Turns each stage of the category request into calls on the presenter's HomeView. A loading
 * dialog is shown on start and hidden on end, and failures report a fixed message through
 * requestCateGoryFailed. A body is parsed with Moshi only when it differs from the presenter's
 * lastJson, which it then replaces, so an identical body arriving twice reaches the view once.
 */
package app.home.index.presenter;

import android.util.Log;

import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.HomeCategoryModel;

public final class CategoryCallback extends ResponseCallback<String> {
    public final HomePresenterImpl presenter;

    public CategoryCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean isCancelled) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // A cancelled call and any other failure get two different fixed messages.
        if (isCancelled) {
            this.presenter.getView().requestCateGoryFailed("请检查网络连接");
        } else {
            this.presenter.getView().requestCateGoryFailed("服务器升级中");
        }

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
        // lastJson starts as an empty string in HomePresenterImpl, so a first non-empty body
        // differs from it and is handled.
        Object lastJson = this.presenter.getLastJson() == null ? null : this.presenter.getLastJson();

        // an unchanged response is not handled again
        if (!Intrinsics.areEqual(lastJson, json)) {
            // This is stored before parsing, so a body that failed to parse is also skipped if it
            // arrives again.
            this.presenter.setLastJson(json);
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            HomeCategoryModel model = null;

            try {
                model = (HomeCategoryModel) jsonUtils.getMoshi().adapter(HomeCategoryModel.class).fromJson(json);
            } catch (Exception e) {
                Log.e(JsonUtils.class.getSimpleName(), "json or class error , from  " + HomeCategoryModel.class.getSimpleName() + " \nerror json :" + json);
                e.printStackTrace();
            }
            if(model != null) {
                // Code 1 marks success; any other code passes the server's msg to the view
                // unchanged.
                if (model.code == 1) {
                    this.presenter.getView().requestCategorySuc(model);
                } else {
                    this.presenter.getView().requestCateGoryFailed(model.msg);
                }
            }else {
                // A parse exception leaves model null and lands here with the same fixed text used
                // for non-cancelled failures.
                this.presenter.getView().requestCateGoryFailed("服务器升级中");
            }

        }
    }
}
