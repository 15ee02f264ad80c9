/*
 * Handles the category request as raw JSON: shows a loading dialog while in flight, skips bodies
 * identical to the last one, parses the rest into a category model, and reports success or a
 * readable error to the presenter's view.
 */
package app.home;

import android.util.Log;

import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.HomeCategoryPlusModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCallback extends ResponseCallback<String> {
    /**
     * Read on every callback to reach the view and the last body, so a later setView on the
     * presenter redirects results.
     */
    public final CategoryPresenter presenter;

    /**
     * 开始加载
     */
    @Override
    public void onStart() {
        presenter.getView().showDialog("加载中");
    }

    /**
     * 结束加载
     */
    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }

    @Override
    public void onFailure(@NotNull Throwable e, boolean isNetworkError) {
        // Network errors get a connectivity hint; any other failure is shown as a server-side
        // message.
        Intrinsics.checkParameterIsNotNull(e, "e");
        CategoryView2 view;
        String msg;
        if (isNetworkError) {
            view = presenter.getView();
            msg = "请检查网络连接";
        } else {
            view = presenter.getView();
            msg = "服务器升级中";
        }
        view.requestCateGoryFailed(msg);

    }

    /**
     * 请求首页数据成功
     */
    @Override
    public void onResponse(String value) {
        //如果Json 没变化
        if (Intrinsics.areEqual(presenter.getLastJson(), value)) {
            // An unchanged body is already on screen, so nothing is re-rendered; the first
            // response compares against the presenter's initial empty string.
            return;
        }
        // Stored before parsing, so a repeat of a body that failed to parse is also skipped.
        presenter.setLastJson(value);
        HomeCategoryPlusModel model = null;
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        try {
            model = jsonUtils.getMoshi().adapter(HomeCategoryPlusModel.class).fromJson(value);
        } catch (Exception e) {
            // A parse error is logged with the raw JSON and leaves model null, which falls to the
            // generic failure message below.
            Log.e(JsonUtils.class.getSimpleName(),
                    "json or class error , from  " + HomeCategoryPlusModel.class.getSimpleName() + " \nerror json :" + value);
            e.printStackTrace();
        }

        if (model != null) {
            // Code 1 marks success; any other code forwards the server's own message.
            if (model.getCode() == 1) {
                presenter.getView().requestCategorySuc(model);
            } else {
                presenter.getView().requestCateGoryFailed(model.getMsg());
            }
        } else {
            presenter.getView().requestCateGoryFailed("服务器升级中");
        }
    }

    public CategoryCallback(CategoryPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
