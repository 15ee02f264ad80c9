/*
 * Presenter that holds an Activity and a TaoWordsView and registers itself with the view on
 * construction. It sends the goods id, URL, title and image to the "turn/taoword" endpoint, and
 * TaoWordsCallback delivers the result by reading the view through getView.
 */
package app.goods.share;

import android.app.Activity;

import app.net.HttpClientHolder;

public final class TaoWordsPresenterImpl implements TaoWordsPresenter {
    public Activity activity;
    public TaoWordsView view;

    public TaoWordsPresenterImpl(Activity activity, TaoWordsView view) {
        this.activity = activity;
        this.view = view;
        // Registering in the constructor gives the view its presenter before any request can be
        // made.
        this.view.setPresenter(this);
    }

    public final Activity getActivity() {
        return activity;
    }

    public final TaoWordsView getView() {
        return view;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replacing the view also redirects requests still in flight, since the callback reads the
     * view when the response arrives.
     */
    public final void setView(TaoWordsView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void requestTaoWords(String goods_id, String url, String title, String image) {
        new HttpClientHolder.RequestBuilder("turn/taoword")
                .binder(activity)
                .addParams("goods_id", goods_id)
                .addParams("url", url)
                .addParams("title", title)
                .addParams("image", image)
                .enqueue(new TaoWordsCallback(this));
    }
}
