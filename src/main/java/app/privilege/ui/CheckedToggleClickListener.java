/*
 * Click listener that flips the selected state, not the checked state, of the CheckedTextView it
 * was built with, whichever view was clicked.
 */
package app.privilege.ui;

import android.view.View;
import android.widget.CheckedTextView;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedToggleClickListener implements View.OnClickListener {
    public final CheckedTextView view;

    public CheckedToggleClickListener(CheckedTextView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        CheckedTextView textView = this.view;
        // A null view makes the click do nothing. Because the field is final, the inner null check
        // and throwNpe cannot fire once this check has passed.
        if (textView != null) {
            CheckedTextView checkedView = this.view;
            Boolean selected;
            if (checkedView != null) {
                selected = checkedView.isSelected();
            } else {
                selected = null;
            }

            if (selected == null) {
                Intrinsics.throwNpe();
            }

            textView.setSelected(!selected.booleanValue());
        }

    }
}
