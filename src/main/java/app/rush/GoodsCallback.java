/*
 * Handles the goods-list reply for the rush screen. Any non-null reply goes to the view without a
 * code check, and a null reply shows a failure toast.
 */
package app.rush;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.HaodankuModel;

/**
 * <pre>
 *     desc   : 回调
 * </pre>
 */
public final class GoodsCallback extends ResponseCallback<HaodankuModel> {

    public final RushPresenterImpl presenter;

    public GoodsCallback(RushPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Hides the loading dialog in the end hook, apart from the success branch.
     */
    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }

    @Override
    public void onFailure(Throwable e,
                          boolean connected) {
    }

    @Override
    public void onResponse(HaodankuModel data) {
        if (null != data) {
            presenter.getView().requestGoodsSuc(data);
        } else {
            AppUtils.INSTANCE.toast("数据加载失败");
        }
    }
}
