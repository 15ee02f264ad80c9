/*
 * Click listener that reloads the RemoteFreePostActivity list by calling refresh() on its
 * RecyclerViewX; it ignores which view was clicked and looks the list up again on every click.
 */
package app.ui.remotefree;

import android.view.View;

import app.ResourceIds;

import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class RemoteFreeRetryClick implements View.OnClickListener {
    public final RemoteFreePostActivity activity;

    public RemoteFreeRetryClick(RemoteFreePostActivity remoteFreePostActivity) {
        this.activity = remoteFreePostActivity;
    }

    @Override
    public final void onClick(View view) {
        RecyclerViewX recyclerViewX = (RecyclerViewX) this.activity.findViewById(ResourceIds.recyclerView);
        recyclerViewX.refresh();
    }
}
