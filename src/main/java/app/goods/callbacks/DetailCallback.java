/*
 * Handles the goods-detail request for the presenter. On start it schedules a delayed loading
 * dialog, on success it hands the model to the view, and on a null reply or a code other than 1 it
 * shows a toast and finishes the activity. On end it marks loading as finished, and
 * LoadingDialogTask checks that mark so no dialog appears after the request is over.
 */
package app.goods.callbacks;

import org.alnotia.async.ActionExecutor;
import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.GoodsDetailModel;

import kotlin.jvm.internal.Intrinsics;

public final class DetailCallback extends ResponseCallback<GoodsDetailModel> {
    @Override
    public void onEnd() {
        // The flag is set before the dialog is hidden, so a delayed dialog task that runs
        // afterwards sees the load as done and shows nothing.
        this.presenter.setLoadEnd(true);
        this.presenter.getView().hideDialog();
    }

    @Override
    public void onFailure(Throwable e, boolean isServiceError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        AppUtils.INSTANCE.toast("数据获取失败");
    }

    @Override
    public void onResponse(GoodsDetailModel value) {
        AppUtils appUtils;
        String message;
        if (value != null) {
            if (value.getCode() == 1) {
                this.presenter.getView().getDetailSuc(value);
                return;
            }

            appUtils = AppUtils.INSTANCE;
            message = "商品真的不存在";
        } else {
            appUtils = AppUtils.INSTANCE;
            message = "数据获取失败";
        }

        appUtils.toast(message);
        this.presenter.getActivity().finish();
    }

    @Override
    public void onStart() {
        // 请求超过100毫秒仍未结束时才显示加载框
        ActionExecutor.INSTANCE.delay(new LoadingDialogTask(this), 100L);
    }

    public final GoodsDetailPresenterImpl presenter;

    public DetailCallback(GoodsDetailPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
