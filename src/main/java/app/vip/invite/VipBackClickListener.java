/*
 * Back button listener for VIPFragment that passes the click to the host activity's onBackPressed.
 * When the fragment has no activity, the click is skipped.
 */
package app.vip.invite;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jr.android.ui.vip.VIPFragment;

/**
 * 返回按钮点击监听
 */
public final class VipBackClickListener implements View.OnClickListener {
    public final VIPFragment fragment;

    public VipBackClickListener(VIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
