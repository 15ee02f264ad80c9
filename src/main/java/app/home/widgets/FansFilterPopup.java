/*
 * Shows a dropdown of three radio choices for filtering fans: all, valid and invalid, numbered 0,
 * 1 and 2. The constructor pre-checks the button matching checkId, then hands the radio group to a
 * RadioCheckListener that closes the popup and reports a new choice through listener. Dismissal
 * runs the dismiss listener through DismissCallback. The shorter constructors fill in a
 * wrap-content size, or a no-op dismiss listener when their mask bit is set.
 */
package app.home.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FansFilterPopup extends PopupWindow {
    public FansFilterPopup(Context context, int checkId, int width, int height, Function1<? super Integer, Unit> listener, Function0<Unit> dismissListener) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        Intrinsics.checkParameterIsNotNull(dismissListener, "dismissListener");
        setWidth(width);
        setHeight(height);
        // Focusable lets the popup take focus and key input, and outside-touchable lets it receive
        // touches outside its window.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(null);
        View root = LayoutInflater.from(context).inflate(R.layout.pop_fans, null);
        setContentView(root);
        RadioButton allButton = (RadioButton) root.findViewById(R.id.allRb);
        RadioButton validButton = (RadioButton) root.findViewById(R.id.validRb);
        RadioButton invalidButton = (RadioButton) root.findViewById(R.id.invalidRb);
        // A checkId other than 0, 1 or 2 leaves every button unchecked. The numbering matches the
        // values RadioCheckListener reports.
        switch (checkId) {
            case 0:
                Intrinsics.checkExpressionValueIsNotNull(allButton, "allRb");
                allButton.setChecked(true);
                break;
            case 1:
                Intrinsics.checkExpressionValueIsNotNull(validButton, "validRb");
                validButton.setChecked(true);
                break;
            case 2:
                Intrinsics.checkExpressionValueIsNotNull(invalidButton, "invalidRb");
                invalidButton.setChecked(true);
                break;
        }
        ((RadioGroup) root.findViewById(R.id.orderRg)).setOnCheckedChangeListener(new RadioCheckListener(this, allButton, listener, validButton, invalidButton));
        setOnDismissListener(new DismissCallback(dismissListener));
    }

    // default-argument constructor: bit 32 selects the empty dismiss listener
    public FansFilterPopup(Context context, int checkId, int width, int height, Function1 listener, Function0 dismissListener, int mask, DefaultConstructorMarker marker) {
        this(context, checkId, width, height, listener, (mask & 32) != 0 ? EmptyAction.INSTANCE : dismissListener);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only delegates to PopupWindow and adds no behaviour.
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public FansFilterPopup(Context context, int checkId, Function1<? super Integer, Unit> listener, Function0<Unit> dismissListener) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so this form sizes the popup to its content.
        this(context, checkId, -2, -2, listener, dismissListener);
    }

    // default-argument constructor: bit 8 selects the empty dismiss listener
    public FansFilterPopup(Context context, int checkId, Function1 listener, Function0 dismissListener, int mask, DefaultConstructorMarker marker) {
        this(context, checkId, listener, (mask & 8) != 0 ? EmptyDismissAction.INSTANCE : dismissListener);
    }
}
