/*
 * Click listener that closes the Taobao screen by finishing the activity it was built with.
 */
package app.taobao;

import android.view.View;

import com.jr.android.ui.taobao.TaoBaoActivity;

public final class CloseClickListener implements View.OnClickListener {

    public CloseClickListener(final TaoBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        activity.finish();
    }

    public final TaoBaoActivity activity;
}
