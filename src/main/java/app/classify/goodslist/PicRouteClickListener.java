/*
 * Opens the route carried by the cover picture model, using RouteUtils with the activity's
 * context.
 */
package app.classify.goodslist;

import android.view.View;

import com.jr.android.newModel.ClassifyGoodsPicModel;
import com.jr.android.ui.goodsList.ClassifyGoodsListActivity;
import com.jr.android.utils.RouteUtils;

public final class PicRouteClickListener implements View.OnClickListener {
    public final ClassifyGoodsListActivity activity;
    public final ClassifyGoodsPicModel picModel;

    public PicRouteClickListener(ClassifyGoodsListActivity activity, ClassifyGoodsPicModel picModel) {
        this.activity = activity;
        this.picModel = picModel;
    }

    @Override
    public final void onClick(View v) {
        // picModel.data is read on each click, not when the listener is built, so it must be
        // non-null when the picture is tapped.
        RouteUtils.INSTANCE.navigation(activity.getActivity(), picModel.data.route);
    }
}
