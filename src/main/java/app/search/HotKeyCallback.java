/*
 * Passes a hot keyword reply with code 1 to the search view; any other code shows a failure toast.
 */
package app.search;

import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

import com.jr.android.model.SearchHotKeyModel;

/**
 * <pre>
 *     desc   : 热门关键词
 * </pre>
 */
public final class HotKeyCallback extends ResponseCallback<SearchHotKeyModel> {

    public final SearchPresenterImpl presenter;

    public HotKeyCallback(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e,
                          boolean connected) {
    }

    @Override
    public void onResponse(SearchHotKeyModel data) {
        // A null reply and any failure pass without a message, unlike the rush category callback,
        // which shows a toast on null.
        if (null != data) {
            if (data.code == 1) {
                presenter.getView().getHotKeySuc(data);
            } else {
                Toaster.Companion.show("数据获取失败");
            }
        }
    }
}
