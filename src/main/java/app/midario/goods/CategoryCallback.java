/*
 * Handles the category-list response. It shows a loading dialog at the start and hides it at the
 * end. The raw JSON string is parsed with Moshi into a HomeCategoryModel, which reaches the view
 * only when its code is 1. A network failure shows nothing here.
 */
package app.midario.goods;

import android.util.Log;

import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.HomeCategoryModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCallback extends ResponseCallback<String> {
    /**
     * Presenter whose view receives the dialog calls and the parsed result.
     */
    public final ClassifyPresenterImpl presenter;

    public CategoryCallback(ClassifyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.getView().showDialog("加载中");
    }

    @Override
    public void onFailure(Throwable e, boolean isRealFailure) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }

    @Override
    public void onResponse(String rs) {
        HomeCategoryModel obj;
        // Malformed JSON is logged and treated as a missing response
        try {
            obj = JsonUtils.INSTANCE.getMoshi().adapter(HomeCategoryModel.class).fromJson(rs);
        } catch (Exception e) {
            Log.e(JsonUtils.class.getSimpleName(),
                    "json or class error , from  " + HomeCategoryModel.class.getSimpleName() + " \nerror json :" + rs);
            e.printStackTrace();
            obj = null;
        }
        // A model that parses but has a code other than 1 is dropped without any message; only a
        // null result, from a parse error or empty JSON, shows the failure toast.
        if (obj !=null) {
            if(obj.code == 1) {
                presenter.getView().requestFenleiSuc(obj);
            }
        } else {
            AppUtils.INSTANCE.toast("加载失败");
        }
    }
}
