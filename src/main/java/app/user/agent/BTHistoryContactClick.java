/*
 * Click handler for rows in the order history list. If the call button was clicked, it starts a
 * phone call to the buyer. For any other view, it copies the buyer's WeChat ID and opens WeChat.
 * The fragment supplies the host activity and the toast messages.
 */
package app.user.agent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.juzhe.www.R;
import com.jr.android.model.BTModel;
import com.jr.android.ui.user.BTHistoryListFragment;
import com.jr.android.utils.ShareLocalUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.filter.ClipboardUtils;
import app.filter.SettingsNavigator;
import app.quavavo.util.StringUtils;

public final class BTHistoryContactClick extends Lambda implements Function3 {
    public final BTHistoryListFragment fragment;

    public BTHistoryContactClick(BTHistoryListFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view, Object position, Object itemData) {
        // Generic entry point: unboxes the position and casts the other arguments, then delegates
        // to the typed overload.
        invoke((View) view, ((Number) position).intValue(), (BTModel.DataBean) itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, BTModel.DataBean itemData) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        // Only callTv dials. Every other clicked view id falls through to the WeChat branch.
        if (view.getId() == R.id.callTv) {
            SettingsNavigator settingsNavigator = SettingsNavigator.INSTANCE;
            FragmentActivity activity = fragment.getActivity();
            // A fragment with no activity makes this branch throw NullPointerException instead of
            // skipping the call.
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            String buyerPhone = itemData.buyer_phone;
            Intrinsics.checkExpressionValueIsNotNull(buyerPhone, "itemData.buyer_phone");
            settingsNavigator.startActionCall(activity, buyerPhone);
        } else {
            StringUtils stringUtils = StringUtils.INSTANCE;
            FragmentActivity activity;
            // An empty WeChat ID shows a no-WeChat toast and copies nothing.
            if(!stringUtils.isEmpty(itemData.buyer_wx)) {
                activity = fragment.getActivity();
                // Unlike the call branch, a missing activity here does nothing and shows no toast.
                if (activity != null) {
                    ClipboardUtils clipboardUtils = ClipboardUtils.INSTANCE;
                    Intrinsics.checkExpressionValueIsNotNull(activity, "this");
                    String buyerWx = itemData.buyer_wx;
                    Intrinsics.checkExpressionValueIsNotNull(buyerWx, "itemData.buyer_wx");
                    clipboardUtils.copyTxt(activity, buyerWx);

                    // Order of steps: the ID is copied first, then the toast confirms it, then
                    // WeChat opens with the ID already on the clipboard.
                    fragment.toast("复制成功");
                    ShareLocalUtils.INSTANCE.openWechat(activity);
                }
            } else {
                fragment.toast("暂无微信");
            }
        }
    }
}
