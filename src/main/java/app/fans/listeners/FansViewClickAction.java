/*
 * Click dispatcher for the fans overview screen, keyed on the clicked view's id. backTv goes back.
 * The contribution, team, direct and indirect containers open FansListActivity, each with its own
 * filter string. inviteAddTv copies the superior's weixin_no and calls openWechat. Any other id
 * does nothing.
 */
package app.fans.listeners;

import android.app.Activity;
import android.view.View;

import com.jr.android.newModel.FansData;
import com.jr.android.ui.fans.FansActivity;
import com.jr.android.ui.fans.FansListActivity;
import com.jr.android.utils.ShareLocalUtils;
import com.juzhe.www.R;

import app.filter.ClipboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quavavo.util.StringUtils;

public final class FansViewClickAction extends Lambda implements Function1 {

    public final FansActivity activity;

    public FansViewClickAction(FansActivity fansActivity) {
        super(1);
        this.activity = fansActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        int id = view.getId();
        // backTv is handled in the else branch, and every other id goes through the switch.
        if (id != R.id.backTv) {
            switch (id) {
                // Contribution and team containers open the same list, both with an empty filter
                // string.
                case R.id.contributionContainer:
                case R.id.teamContainer:
                    FansListActivity.Companion.action(this.activity, 0, "");
                    return;
                case R.id.directVipContainer:
                    FansListActivity.Companion.action(this.activity, 0, "direct");
                    return;
                case R.id.inviteAddTv:
                    FansData model = this.activity.getModel();
                    // When getModel returns null the tap does nothing.
                    if (model != null) {
                        // The model must carry a superior. Its weixin_no decides between copying
                        // and the no-account toast.
                        if (!StringUtils.INSTANCE.isEmpty(model.getSuperior().getWeixin_no())) {
                            Activity currentActivity = this.activity.getActivity();
                            // A null current activity skips the copy without any toast.
                            if (currentActivity != null) {
                                ClipboardUtils.INSTANCE.copyTxt(currentActivity, model.getSuperior().getWeixin_no());
                                this.activity.toast("复制成功");
                                ShareLocalUtils.INSTANCE.openWechat(currentActivity);
                                return;
                            }
                            return;
                        }
                        this.activity.toast("暂无微信");
                        return;
                    }
                    return;
                case R.id.undirectContainer:
                    FansListActivity.Companion.action(this.activity, 0, "indirect");
                    return;
                // Ids not listed return silently.
                default:
                    return;
            }
        } else {
            this.activity.onBackPressed();
        }
    }
}
