/*
 * Click listener that flips the held activity's right-side drawer: if the container is open it is
 * closed, otherwise it is opened. Both views are found by id again on each click, so nothing is
 * cached between clicks and the listener follows whatever layout is current.
 */
package app.douyin.hot.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ResourceIds;

import com.jr.android.ui.douyin.hot.DYHotActivity;

public final class DrawerToggleListener implements View.OnClickListener {

    public final DYHotActivity activity;

    public DrawerToggleListener(DYHotActivity dYHotActivity) {
        this.activity = dYHotActivity;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.activity.findViewById(ResourceIds.drawerLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findViewById(ResourceIds.rightContainer);
        // The open state comes from the first lookup. Each branch then looks up the same two views
        // again before acting.
        if (drawerLayout.isDrawerOpen((View) constraintLayout)) {
            ((DrawerLayout) this.activity.findViewById(ResourceIds.drawerLayout)).closeDrawer((View) (ConstraintLayout) this.activity.findViewById(ResourceIds.rightContainer));
        } else {
            ((DrawerLayout) this.activity.findViewById(ResourceIds.drawerLayout)).openDrawer((View) (ConstraintLayout) this.activity.findViewById(ResourceIds.rightContainer));
        }
    }
}
