/*
 * Search button listener. With non-empty input it refreshes the results list. With empty input it
 * instead shows a toast asking for a member nickname or phone number.
 */
package app.fans.listeners;

import android.view.View;

import com.jr.android.ui.fans.FansSearchActivity;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.RecyclerViewXX;

public final class FansSearchClickListener implements View.OnClickListener {

    public final FansSearchActivity activity;

    public FansSearchClickListener(FansSearchActivity fansSearchActivity) {
        this.activity = fansSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        CharSequence inputText = this.activity.getInputContent();
        Intrinsics.checkExpressionValueIsNotNull(inputText, "getInputContent()");
        // Only a zero-length string is rejected. Whitespace-only input still triggers a refresh.
        if (inputText.length() > 0) {
            ((RecyclerViewXX) this.activity.findViewById(ResourceIds.recyclerView)).refresh();
        } else {
            this.activity.toast("输入会员昵称或手机号搜索");
        }
    }
}
