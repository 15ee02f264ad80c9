/*
 * Click handler that sends a back press to the fragment's host activity.
 */
package app.rush;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jr.android.ui.rush.RushFragment;

public final class RushBackListener implements View.OnClickListener {

    public final RushFragment fragment;

    public RushBackListener(RushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ComponentActivity activity = fragment.getActivity();
        // A detached fragment returns a null activity, and then the click does nothing.
        if (null != activity) {
            activity.onBackPressed();
        }
    }
}
