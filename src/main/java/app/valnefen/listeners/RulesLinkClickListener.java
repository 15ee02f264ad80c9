/*
 * Opens WebActivity with a rules title on the path "/webapp/lhq" under the base URL from ApiUrls,
 * so the page follows whatever base that returns.
 */
package app.valnefen.listeners;

import android.view.View;

import com.jr.android.ui.WebActivity;
import com.jr.android.ui.valnefen.ValneFenActivity;

import app.api.ApiUrls;

// 规则说明
public final class RulesLinkClickListener implements View.OnClickListener {
    public final ValneFenActivity activity;

    public RulesLinkClickListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 跳转规则界面
        WebActivity.Companion.startAction(
                activity, "规则说明", ApiUrls.INSTANCE.getBaseUrl() + "/webapp/lhq"
        );
    }
}
