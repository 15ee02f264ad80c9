/*
 * Routes clicks on views inside an address row. The delete view passes the row position to the
 * activity's delete(). The update view opens the add/edit screen with that row's item as the
 * "data" extra, and AddressEditResultHandler reloads the list when that screen returns OK.
 */
package app.setting.address.callbacks;

import android.view.View;

import app.router.ActivityRouter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.ui.setting.address.AddressAddUpdateActivity;
import com.jr.android.ui.setting.address.AddressListActivity;
import com.juzhe.www.R;

import java.io.Serializable;

public final class AddressItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AddressListActivity activity;

    public AddressItemChildClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        switch (view.getId()) {
            case R.id.deleteTv:
                activity.delete(position);
                break;
            case R.id.updateIv:
                ActivityRouter.ActivityNavigator navigator = new ActivityRouter.ActivityNavigator(activity, AddressAddUpdateActivity.class);
                Object item = activity.getAdapter().getItem(position);
                // A null item at this position throws NullPointerException instead of opening the
                // edit screen.
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(item, "this.adapter.getItem(position)!!");
                // The item is cast to Serializable, so a row object that does not implement it
                // makes the cast throw.
                navigator.addParams("data", (Serializable) item).navigation(new AddressEditResultHandler(this));
                break;
        }

    }
}
