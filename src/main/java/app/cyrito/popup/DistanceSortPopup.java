/*
 * Drop-down popup offering distance or price ordering as index 0 or 1. The main constructor sizes
 * the window, inflates the layout and checks the button for the starting index. It then attaches
 * DistancePriceCheckListener, which reports the new index, and DistanceDismissListener, which
 * reports each close. The other constructors only fill in defaults before delegating to it.
 */
package app.cyrito.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.juzhe.www.R;

/**
 * 距离/价格排序浮层。
 */
public final class DistanceSortPopup extends PopupWindow {

    public DistanceSortPopup(Context context, int selectedIndex, int width, int height,
                Function1<? super Integer, Unit> listener, Function0<Unit> dismissListener) {
        super(context);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // 设置 null 背景
        setBackgroundDrawable(null);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_distance, null);
        setContentView(view);

        RadioButton distanceRb = (RadioButton) view.findViewById(R.id.distanceRb);
        RadioButton priceRb = (RadioButton) view.findViewById(R.id.priceRb);
        // The starting button is checked before the group listener is attached, so this neither
        // dismisses the popup nor calls the callback; any index other than 0 checks price.
        if (selectedIndex == 0) distanceRb.setChecked(true); else priceRb.setChecked(true);

        ((RadioGroup) view.findViewById(R.id.distanceRg))
                .setOnCheckedChangeListener(new DistancePriceCheckListener(this, distanceRb, listener, priceRb));
        setOnDismissListener(new DistanceDismissListener(dismissListener));
    }

    /** 默认回调构造器：mask 标记未传 dismissListener 时使用 NoopDismissAction */
    public DistanceSortPopup(Context context, int selectedIndex, int width, int height, Function1 listener,
                Function0 dismissListener, int mask, DefaultConstructorMarker marker) {
        // Mask bit 0x20 swaps the dismiss callback for NoopDismissAction; width and height are
        // passed through unchanged.
        this(context, selectedIndex, width, height, listener,
                (mask & 0x20) != 0 ? NoopDismissAction.INSTANCE : dismissListener);
    }

    /** 默认宽 match_parent、高 wrap_content */
    public DistanceSortPopup(Context context, int selectedIndex, Function1<? super Integer, Unit> listener,
                Function0<Unit> dismissListener) {
        this(context, selectedIndex, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                listener, dismissListener);
    }

    /** 默认回调构造器：mask 标记未传 dismissListener 时使用 NoopCancelAction */
    public DistanceSortPopup(Context context, int selectedIndex, Function1 listener, Function0 dismissListener,
                int mask, DefaultConstructorMarker marker) {
        // Mask bit 8 swaps the dismiss callback for NoopCancelAction, then the size-defaulting
        // constructor adds MATCH_PARENT and WRAP_CONTENT.
        this(context, selectedIndex, listener, (mask & 8) != 0 ? NoopCancelAction.INSTANCE : dismissListener);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Adds no behavior of its own; anchor and offsets go straight to PopupWindow.
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
