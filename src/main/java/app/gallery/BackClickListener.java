/*
 * Routes a click on whatever view it is attached to into the held activity's onBackPressed, so
 * that view acts like the system back key.
 */
package app.gallery;

import android.view.View;

import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity;

/**
 * 返回按钮点击返回
 */
public final class BackClickListener implements View.OnClickListener {

    public final SelectorAndShowActivity activity;

    public BackClickListener(SelectorAndShowActivity selectorAndShowActivity) {
        super();
        activity = selectorAndShowActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
