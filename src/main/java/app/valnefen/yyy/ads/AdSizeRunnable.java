/*
 * Copies a view's measured width and height into the presenter's ad size. showAD runs it once,
 * just before the container's next draw.
 */
package app.valnefen.yyy.ads;

import android.view.View;

public final class AdSizeRunnable implements Runnable {
    public final View view;
    public final AdPresenter2 presenter;

    public AdSizeRunnable(View view, AdPresenter2 presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.setAdWidth(view.getMeasuredWidth());
        presenter.setAdHeight(view.getMeasuredHeight());
    }

}
