/*
 * Handles the category reply for the rush screen. A reply with code 1 goes to the presenter's
 * view. Any other code shows the reply's message as a toast, or a fixed failure text when the
 * message is null. A null reply shows the same fixed text.
 */
package app.rush;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.HomeCategoryModel;

/**
 * <pre>
 *     desc   : 回调
 * </pre>
 */
public final class CategoryCallback extends ResponseCallback<HomeCategoryModel> {

    public final RushPresenterImpl presenter;

    public CategoryCallback(RushPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Failures are ignored here, so a network error shows no toast from this callback.
     */
    @Override
    public void onFailure(Throwable e,
                          boolean connected) {
    }

    @Override
    public void onResponse(HomeCategoryModel data) {
        if (null != data) {
            if (data.code == 1) {
                presenter.getView().requestCategorySuc(data);
            } else {
                String msg = data.msg;
                if (null == msg) {
                    msg = "数据加载失败";
                }
                AppUtils.INSTANCE.toast(msg);
            }
        } else {
            AppUtils.INSTANCE.toast("数据加载失败");
        }
    }
}
