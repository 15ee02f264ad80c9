/*
 * Passes a hot search tag reply with code 1 to the search view. Any other code shows a failure
 * toast, and null replies and failures pass silently.
 */
package app.search;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.HotSearchModel;

/**
 * <pre>
 *     desc   : 回调
 * </pre>
 */
public final class HotSearchCallback extends
        ResponseCallback<HotSearchModel> {

    public final SearchPresenterImpl presenter;

    public HotSearchCallback(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e,
                          boolean connected) {
    }

    @Override
    public void onResponse(HotSearchModel data) {
        if (null != data) {
            // Reads the code through getCode here, while the hot keyword model exposes it as a
            // field.
            if (data.getCode() == 1) {
                presenter.getView().getHotSearchSuc(data);
            } else {
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }
    }
}
