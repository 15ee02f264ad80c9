/*
 * Opens the route carried by a banner model when the view it is attached to is clicked.
 */
package app.midario.goods;

import android.view.View;

import com.jr.android.newModel.ClassifyGoodsPicModel;
import com.jr.android.ui.tmgj.TMGJActivity;
import com.jr.android.utils.RouteUtils;

public final class PicClickListener implements View.OnClickListener {
    public final TMGJActivity activity;
    /**
     * Read when the click happens, so picModel and its data must be non-null by then.
     */
    public final ClassifyGoodsPicModel picModel;

    public PicClickListener(TMGJActivity activity, ClassifyGoodsPicModel picModel) {
        this.activity = activity;
        this.picModel = picModel;
    }

    @Override
    public final void onClick(View viewInstance) {
        RouteUtils.INSTANCE.navigation(this.activity.getActivity(), picModel.data.route);

    }
}
