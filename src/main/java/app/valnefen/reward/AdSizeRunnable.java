/*
 * Runnable that copies a view's measured width and height into the presenter's ad size. It is run
 * by a one-shot pre-draw listener, when measurement has already happened.
 */
package app.valnefen.reward;

import android.view.View;

public final class AdSizeRunnable implements Runnable {
    public final View view;
    public final AdPresenterImpl presenter;

    @Override
    public final void run() {
        View view = this.view;
        this.presenter.setAdWidth(view.getMeasuredWidth());
        this.presenter.setAdHeight(view.getMeasuredHeight());
    }

    public AdSizeRunnable(View view, AdPresenterImpl presenter) {
        this.view = view;
        this.presenter = presenter;
    }
}
