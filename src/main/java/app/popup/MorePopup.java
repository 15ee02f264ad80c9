/*
 * Shows a popup menu with refresh, feedback, login and exit items and forwards each tap to a
 * MoreListener. Closing takes two passes: the first dismiss() starts a 200 ms slide out on the
 * side recorded by slideIn. When that slide ends, PopupAnimListener sets canDismiss and calls
 * dismiss() again, which then closes the window. Both slides read the measured width, so the
 * content must be measured first; an unmeasured width of 0 gives no movement.
 */
package app.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.game.LayoutIds;
import app.game.StringRes2;
import app.game.ViewIds;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.report.event.AccountReport;

public class MorePopup extends PopupWindow implements View.OnClickListener {

    public int contentHeight;
    public int contentWidth;
    /**
     * Set by slideIn; any value other than DIRECTION_LEFT or DIRECTION_RIGHT makes both slides
     * stay in place.
     */
    public int slideDirection;
    /**
     * False until the slide-out ends; while it is false, dismiss() animates instead of closing.
     */
    public boolean canDismiss;
    public static final int DIRECTION_RIGHT = 1;
    public static final int DIRECTION_LEFT = 2;

    public MoreListener listener;

    /**
     * Static setter used by PopupAnimListener; it returns the value it set.
     */
    public static boolean setCanDismiss(MorePopup popup, boolean canDismiss) {
        popup.canDismiss = canDismiss;
        return canDismiss;
    }

    public interface MoreListener {
        void onRefresh();

        void onFeedback();

        void onLogin();

        void onExit();
    }

    public MorePopup(Context context) {
        View root = LayoutInflater.from(context)
                .inflate(LayoutIds.cmgame_sdk_popup_window_more_list, null);

        setContentView(root);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setupLoginItem(root);

        // The login row and its text view both lead to onLogin, but the text view gets the
        // listener only when login is allowed.
        root.findViewById(ViewIds.cmgame_sdk_item_login).setOnClickListener(this);

        root.findViewById(ViewIds.cmgame_sdk_item_refresh).setOnClickListener(this);
        root.findViewById(ViewIds.cmgame_sdk_item_feedback).setOnClickListener(this);

        root.findViewById(ViewIds.cmgame_sdk_item_exit).setOnClickListener(this);

        // Outside touches go through the overridden dismiss(), so they also slide out first.
        setOutsideTouchable(true);
        // Style 0 turns off the window animation, so only the ObjectAnimator slides are seen.
        setAnimationStyle(0);
    }

    public final void slideOut() {
        View contentView = getContentView();
        ObjectAnimator trans = ObjectAnimator
                .ofFloat(contentView, "translationX", 0, slideDirection == DIRECTION_LEFT ? -contentView.getMeasuredWidth() : (slideDirection == DIRECTION_RIGHT ? contentView.getMeasuredWidth() : 0))
                .setDuration(200);
        trans.addListener(new PopupAnimListener(this));
        trans.setInterpolator(new AccelerateInterpolator());
        trans.start();
    }

    public final void setupLoginItem(View root) {
        TextView itemLogin = root.findViewById(ViewIds.cmgame_sdk_item_login_tv);
        if (SdkGlobals.isLoginAllowed()) {
            itemLogin.setVisibility(View.VISIBLE);
            // Shows the logged-in text when a masked mobile is stored, otherwise the login text.
            itemLogin.setText(TextUtils.isEmpty(SpHelper.getString("key_masked_mobile", ""))
                    ? StringRes2.cmgame_sdk_item_login : StringRes2.cmgame_sdk_item_logged);
            itemLogin.setOnClickListener(this);
        } else {
            itemLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        if (canDismiss) {
            super.dismiss();
        } else {
            slideOut();
        }
    }

    public void measureContent() {
        // UNSPECIFIED on both axes lets the content report its natural size, which is kept for
        // getContentWidth and getContentHeight.
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentWidth = getContentView().getMeasuredWidth();
        contentHeight = getContentView().getMeasuredHeight();
    }

    public void slideIn(int direction) {
        // Stored so that slideOut leaves on the same side the menu came in from.
        slideDirection = direction;

        View contentView = getContentView();

        ObjectAnimator trans = ObjectAnimator
                .ofFloat(contentView, "translationX", (direction == DIRECTION_LEFT ? -contentView.getMeasuredWidth() : (direction == DIRECTION_RIGHT ? contentView.getMeasuredWidth() : 0)), 0)
                .setDuration(200);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.start();
    }

    public void setListener(MoreListener listener) {
        this.listener = listener;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (ViewIds.cmgame_sdk_item_refresh == id) {
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (ViewIds.cmgame_sdk_item_feedback == id) {
            if (listener != null) {
                listener.onFeedback();
            }
        } else if (ViewIds.cmgame_sdk_item_login == id || ViewIds.cmgame_sdk_item_login_tv == id) {
            AccountReport accountReport = new AccountReport();
            accountReport.reportAccount("右上角反馈入口", 2, "", "");
            if (listener != null) {
                listener.onLogin();
            }
        } else if (ViewIds.cmgame_sdk_item_exit == id) {
            if (listener != null) {
                listener.onExit();
            }
        }
        // Runs after every tap, including taps on no known item, and starts the slide-out.
        dismiss();
    }
}
