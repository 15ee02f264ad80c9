/*
 * Click listener that closes the held activity's side drawer. It looks up the drawer layout and
 * the right-hand container by resource id on every click.
 */
package app.douyin.hot.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ResourceIds;

import com.jr.android.ui.douyin.hot.DYHotActivity;

public final class CloseDrawerListener implements View.OnClickListener {

    public final DYHotActivity activity;

    public CloseDrawerListener(DYHotActivity dYHotActivity) {
        this.activity = dYHotActivity;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.activity.findViewById(ResourceIds.drawerLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findViewById(ResourceIds.rightContainer);
        // The container is passed as the drawer view itself, so it must be a sliding child of
        // drawerLayout or DrawerLayout throws.
        drawerLayout.closeDrawer((View) constraintLayout);
    }
}
