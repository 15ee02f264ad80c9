/*
 * Routes clicks on the fans-list screen's header views by view id: going back, opening a
 * level-filter popup under the title bar, dropping down the activity's stored filter popup, or
 * opening search. The generic invoke from Function1 casts its argument to View, forwards it to the
 * typed invoke and returns Unit. Ids not listed in the switch are ignored.
 */
package app.fans.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;
import app.cyrito.popup.FansFilterPopup;

import com.jr.android.ui.fans.FansListActivity;
import com.jr.android.ui.fans.FansSearchActivity;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.base.activities.ThemeActivity;

public final class FansActivityClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final FansListActivity activity;

    public FansActivityClickAction(FansListActivity fansListActivity) {
        super(1);
        this.activity = fansListActivity;
    }

    public final void invoke(View view) {
        // A null view fails here with an exception naming the parameter "it".
        Intrinsics.checkParameterIsNotNull(view, "it");
        switch (view.getId()){
            case R.id.backIv:
                activity.onBackPressed();
                break;
            case R.id.fansFilterTv:
                TextView fansFilterTv = this.activity.findViewById(ResourceIds.fansFilterTv);
                Intrinsics.checkExpressionValueIsNotNull(fansFilterTv, "fansFilterTv");
                TextView fansFilterTv2 = this.activity.findViewById(ResourceIds.fansFilterTv);
                Intrinsics.checkExpressionValueIsNotNull(fansFilterTv2, "fansFilterTv");
                // Flips the filter label's selected state by inverting its current value.
                fansFilterTv.setSelected(!fansFilterTv2.isSelected());

                // A fresh popup is built on each click with the activity's current level_id, plus
                // a FansLevelAction and a FilterToggleAction bound to this handler; the remaining
                // arguments are passed as given.
                FansFilterPopup fansFilterPopup = new FansFilterPopup(activity, activity.getLevel_id(), (Function1) new FansLevelAction(this), 0, 0, (Function0) new FilterToggleAction(this), 24, null);
                if (!fansFilterPopup.isShowing()) {
                    ConstraintLayout constraintLayout = this.activity.findViewById(ResourceIds.titleContainer);
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "titleContainer");
                    // The popup is anchored to the title container view.
                    fansFilterPopup.show(constraintLayout);
                    break;
                }
                break;
            case R.id.filterTv:
                PopupWindow popWindow = activity.getFansPopWindow();
                // The stored popup opens under filterTv only if the activity has one and it is not
                // already showing; otherwise the click does nothing.
                if (popWindow != null && !popWindow.isShowing()) {
                    app.home.widgets.FansFilterPopup fansPopWindow = activity.getFansPopWindow();
                    if (fansPopWindow != null) {
                        fansPopWindow.showAsDropDown(this.activity.findViewById(ResourceIds.filterTv), 0, 0);
                        break;
                    }
                }
                break;
            case R.id.searchBtn:
                FansSearchActivity.Companion companion = FansSearchActivity.Companion;
                FansListActivity fansListActivity = this.activity;
                // Search starts with the activity's "category" parameter, with an empty string as
                // the default.
                companion.action((ThemeActivity) fansListActivity, fansListActivity.getParams("category", ""));
                break;
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
