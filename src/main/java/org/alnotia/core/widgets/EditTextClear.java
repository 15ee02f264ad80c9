package org.alnotia.core.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text with a clear button at its end: the button shows while the field has focus and text,
 * and a tap on it empties the field.
 */
public class EditTextClear extends AppCompatEditText {

    private Drawable clearDrawable;

    public EditTextClear(Context context) {
        this(context, null);
    }

    public EditTextClear(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextClear(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Drawable[] drawables = getCompoundDrawablesRelative();
        clearDrawable = drawables[2];
        if (clearDrawable == null) {
            clearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearVisible();
            }
        });
        updateClearVisible();
    }

    /** The text without leading and trailing blanks. */
    public String getTextStr() {
        return getText() == null ? "" : getText().toString().trim();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearVisible();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int start = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearVisible() {
        if (clearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
