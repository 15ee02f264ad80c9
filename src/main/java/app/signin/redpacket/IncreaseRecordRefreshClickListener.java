/*
 * Click listener that finds the record screen's list wrapper by its rvXX id and asks it to
 * refresh, reloading the list's contents.
 */
package app.signin.redpacket;

import android.view.View;

import app.ResourceIds;

import com.jr.android.ui.signinRedpacket.IncreaseRecordActivity;

import org.alnotia.core.widgets.RecyclerViewXX;

public final class IncreaseRecordRefreshClickListener implements View.OnClickListener {
    public final IncreaseRecordActivity activity;

    public IncreaseRecordRefreshClickListener(IncreaseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((RecyclerViewXX) this.activity.findViewById(ResourceIds.rvXX)).refresh();
    }
}
