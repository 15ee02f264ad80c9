/*
 * Receives app bar state changes, rejects null arguments and branches on the EXPANDED, COLLAPSED
 * and IDLE states; none of the branches runs any code.
 */
package app.privilege.ui;

import com.google.android.material.appbar.AppBarLayout;

import app.list.listener.AppBarStateChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarStateListener extends AppBarStateChangeListener {
    /**
     * Called when the state has changed.
     */
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        // checkParameterIsNotNull throws when either argument is null, before the switch would
        // read state.
        Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
        Intrinsics.checkParameterIsNotNull(state, "state");
        switch (state) {
            case EXPANDED:
                break;
            case COLLAPSED:
                break;
            case IDLE:
                break;
        }
    }
}
