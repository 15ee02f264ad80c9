/*
 * Opens the rules page in WebActivity, titled 活动说明, at the base URL from ApiUrls followed by
 * webapp/quqian, so the page follows whatever base URL ApiUrls returns.
 */
package app.valnefen.reward;

import android.view.View;

import app.api.ApiUrls;

import com.jr.android.ui.WebActivity;
import com.jr.android.ui.valnefen.yyyPlus.YYYPlusActivity;

public final class RulesClickListener implements View.OnClickListener {
    public final YYYPlusActivity activity;

    public RulesClickListener(YYYPlusActivity yyyPlusActivity) {
        this.activity = yyyPlusActivity;
    }

    @Override
    public final void onClick(View view) {
        WebActivity.Companion.startAction(this.activity, "活动说明", ApiUrls.INSTANCE.getBaseUrl() + "webapp/quqian");
    }
}
