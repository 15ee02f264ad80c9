/*
 * Handles the category-list response for the presenter. It receives the raw JSON string, parses it
 * with the shared Moshi instance into HomeCategoryModel, and hands a model whose code is 1 to the
 * view. onStart and onEnd bracket the request by showing and hiding a loading dialog through the
 * presenter's view. A network failure does nothing beyond the null check on the throwable.
 */
package app.ui.tmcs;

import android.util.Log;

import app.util.AppUtils;
import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.HomeCategoryModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryCallback extends ResponseCallback<String> {

    public final ClassifyPresenterImpl presenter;


    @Override
    public void onFailure(@NotNull Throwable e, boolean isOnCallbackThread) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(String json) {
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        Object parsed;
        try {
            // A malformed body or a class mismatch lands in the catch block. The raw JSON is
            // logged and parsed is left null, so the toast path below runs.
            parsed = jsonUtils.getMoshi().adapter(HomeCategoryModel.class).fromJson(json);
        } catch (Exception e) {
            Log.e(JsonUtils.class.getSimpleName(),
                    "json or class error , from  " + HomeCategoryModel.class.getSimpleName() + " \nerror json :" + json);
            e.printStackTrace();
            parsed = null;
        }
        HomeCategoryModel homeCategoryModel = (HomeCategoryModel) parsed;
        if (homeCategoryModel != null) {
            // A parsed model with any code other than 1 is dropped silently. Only a null parse
            // shows the load-failed toast.
            if (homeCategoryModel.code == 1) {
                presenter.getView().requestFenleiSuc(homeCategoryModel);
            }
        } else {
            AppUtils.INSTANCE.toast("加载失败");
        }
    }

    @Override
    public void onStart() {
        presenter.getView().showDialog("加载中");
    }

    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }

    public CategoryCallback(ClassifyPresenterImpl presenter) {
        super();

        this.presenter = presenter;
    }
}
