/*
 * Back button listener for VIPFragment121 that passes the click to the host activity's
 * onBackPressed. When the fragment has no activity, the click is ignored.
 */
package app.vip.invite;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jr.android.ui.vip.VIPFragment121;

/**
 * 返回按钮点击监听
 */
public final class Vip121BackClickListener implements View.OnClickListener {
    public final VIPFragment121 fragment;

    public Vip121BackClickListener(VIPFragment121 fragment) {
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
