/*
 * Click listener that starts ShouYiActivity from the fragment's activity. When the fragment is
 * detached and getActivity() returns null, the click does nothing.
 */
package app.vip.invite;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.ui.shouYi.ShouYiActivity;
import com.jr.android.ui.vip.VIPFragment121;

import kotlin.jvm.internal.Intrinsics;

public final class ShouYiClickListener implements View.OnClickListener {

    public final VIPFragment121 fragment;

    public ShouYiClickListener(VIPFragment121 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "this");
            ShouYiActivity.Companion.start(activity);
        }
    }
}
