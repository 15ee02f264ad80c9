/*
 * Full-width popup with a translucent dark backdrop that lets the user pick sort type 0 or 1. The
 * constructor inflates the layout and marks the button for the current selectedType. It then wires
 * CompositeCommissionCheckListener, which writes the new type back into selectedType and reports
 * it. A tap on the backdrop layout closes the popup and calls the dismiss callback, and the
 * popup's own dismiss hook calls that callback as well. show toggles the popup below an anchor
 * view and sizes it to fill the rest of the screen.
 */
package app.cyrito.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.filter.ScreenUtils;

import com.juzhe.www.R;

/**
 * 综合/佣金选择弹窗。
 */
public final class CompositeFilterPopup extends PopupWindow {
    public Activity context;
    public int selectedType;

    public CompositeFilterPopup(Activity context, int selectedType, int width, int height,
            Function1<? super Integer, Unit> listener, Function0<Unit> dismissListener) {
        super(context);
        this.context = context;
        this.selectedType = selectedType;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#99000000"));

        setBackgroundDrawable(cd);
        View view = LayoutInflater.from(this.context).inflate(R.layout.pop_composite, null);
        setContentView(view);
        update();
        RadioButton compositeTv = (RadioButton) view.findViewById(R.id.compositeTv);
        RadioButton commissionTv = (RadioButton) view.findViewById(R.id.commissionTv);
        // Any value other than 0 marks the commission button, so an out-of-range selectedType
        // shows as 1 until the user picks.
        if (this.selectedType == 0)
            compositeTv.setSelected(true);
        else
            commissionTv.setSelected(true);

        ((RadioGroup) view.findViewById(R.id.radio))
            .setOnCheckedChangeListener(new CompositeCommissionCheckListener(this, compositeTv, listener, commissionTv));

        ((ConstraintLayout) view.findViewById(R.id.viewCl))

            .setOnClickListener(new DismissOnClickListener(this, dismissListener));

        setOnDismissListener(new InvokeOnDismissListener(dismissListener));
    }

    /**
     * 默认参数构造器：mask 中置位的参数改用默认值（宽 match_parent、高 wrap_content、空 dismiss 回调）。
     */
    public CompositeFilterPopup(Activity context, int selectedType, int width, int height, Function1 listener,
            Function0 dismissListener, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps in a default: 4 for width, 8 for height, 0x20 for the dismiss
        // callback; mask 0x2C gives MATCH_PARENT, WRAP_CONTENT and NoopAction, while mask 0 passes
        // every argument through.
        this(context, selectedType,
                (mask & 4) != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                (mask & 8) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height,
                listener,
                (mask & 0x20) != 0 ? NoopAction.INSTANCE : dismissListener);
    }

    public final Activity getContext() {
        return context;
    }

    public final void setContext(Activity context) {
        this.context = context;
    }

    public final void show(View view) {
        // Calling show while already showing closes the popup instead, so one anchor tap opens it
        // and the next closes it.
        if (isShowing()) {
            dismiss();
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Height is the screen height minus the anchor's bottom edge: a 1920 px screen and a
            // 100 px tall anchor at y 200 give 1620 px, and the popup is placed at y 300.
            setHeight(ScreenUtils.INSTANCE.getScreenHeight(context) - location[1] - view.getHeight());
            showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());
        }
    }

    public final void setBackgroundAlpha(Activity activity, float bgAlpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = bgAlpha;
        // Only exactly 1f clears the dim flag; any other alpha turns dimming on.
        if (bgAlpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }
}
