/*
 * Response handler for the vph home request. Code 1 passes the model to getVphSuc and any other
 * code shows a toast. A loading dialog is shown in onStart and hidden in onEnd.
 */
package app.ui.wph;

import com.jr.android.model.JDPModel;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class VphHomeCallback extends ResponseCallback<JDPModel> {

    public final WphPresenterImpl presenter;

    public VphHomeCallback(WphPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Failures are not reported here; the dialog is hidden only through onEnd.
     */
    @Override
    public void onFailure(Throwable t, boolean isNetWorkError) {
    }


    @Override
    public void onResponse(JDPModel model) {
       if (model != null) {
           if (model.getCode() == 1) {
               presenter.getView().getVphSuc(model);
           } else  {
               AppUtils.INSTANCE.toast("数据获取失败");
           }
       }
    }

    /**
     * Shows the loading dialog before the response is handled.
     */
    @Override
    public void onStart() {
        presenter.getView().showDialog("加载中");
    }

    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }
}
