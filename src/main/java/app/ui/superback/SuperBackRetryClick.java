/*
 * Click listener that reloads the SuperBackActivity list by looking up its RecyclerViewX and
 * calling refresh() on it; the clicked view is not examined, and the lookup is repeated on every
 * click.
 */
package app.ui.superback;

import android.view.View;

import app.ResourceIds;

import com.jr.android.ui.index.superBack.SuperBackActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class SuperBackRetryClick implements View.OnClickListener {
    public final SuperBackActivity activity;

    public SuperBackRetryClick(SuperBackActivity superBackActivity) {
        this.activity = superBackActivity;
    }

    @Override
    public final void onClick(View view) {
        RecyclerViewX recyclerViewX = (RecyclerViewX) this.activity.findViewById(ResourceIds.recyclerView);
        recyclerViewX.refresh();
    }
}
