/*
 * Formats a phone number as the user types, grouping the digits 3-4-4 with single spaces. A text
 * watcher sends every edit to formatMobileNumber, which rebuilds the text from its digits and
 * calls setText. The shared selfChanging flag makes the nested watcher call caused by that setText
 * return at once. onKeyDown and formatMobileNumber share pendingSelection, so that a delete keeps
 * the cursor near where it was. getTextStr returns the text without separators.
 */
package org.alnotia.core.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * 格式化输入的手机号码
 */
public class EditTextMobile extends EditTextClear {

    /**
     * True while formatMobileNumber's own setText is echoing back through the watcher; that echoed
     * call clears it and returns.
     */
    public boolean selfChanging = false;
    public final String separator = " ";
    // Cursor position recorded on a delete key press, restored after reformatting
    public int pendingSelection = -1;

    public EditTextMobile(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextMobile(Context context) {
        this(context, null);
    }

    public EditTextMobile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }


    private void initialize() {

        formatMobileNumber(getText());

        // The direct call above ran before the watcher was added, so no echoed call cleared the
        // flag; without this reset the first user edit would be skipped.
        selfChanging = false;

        setFocusable(true);
        setEnabled(true);
        setFocusableInTouchMode(true);

        addTextChangedListener(new MobileTextWatcher());
        InputFilter[] fArray = new InputFilter[1];
        // Thirteen characters fit eleven digits plus the two separators.
        fArray[0] = new InputFilter.LengthFilter(13);
        setFilters(fArray);
    }


    class MobileTextWatcher implements TextWatcher {

        public MobileTextWatcher() {
        }

        @Override
        public void afterTextChanged(Editable s) {
            EditTextMobile.handleTextChanged(EditTextMobile.this, s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    }

    public static void handleTextChanged(
            EditTextMobile editTextMobile, Editable editable) {
        editTextMobile.formatMobileNumber(editable);
    }

    public final void formatMobileNumber(Editable s) {
        if (selfChanging) {
            selfChanging = false;
            return;
        }
        selfChanging = true;


        String mobile = getTextMobileNo();

        // Group the digits as 3-4-4, separated by spaces
        int length = mobile.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(mobile.charAt(i));
            // For example, 13812345678 becomes 138 1234 5678. No separator follows a digit that
            // ends the text, so 138 stays 138.
            if (i == 2 || i == 6) {
                if (i != length - 1) {
                    sb.append(separator);
                }
            }
        }

        int sLength = sb.length();
        // This is read before setText, so it is a position in the old text.
        int selectionEnd = getSelectionEnd();

        setText(sb.toString());

        try {
            // On the delete path, the recorded cursor moves back one for the removed character and
            // is clamped to the new length. For example, 13 on 138 1234 5678 becomes 12.
            if (pendingSelection > 0) {
                pendingSelection -= 1;
                if (pendingSelection > sLength) {
                    pendingSelection = sLength;
                }
                this.setSelection(pendingSelection);
                pendingSelection = -1;
            } else {
                String leftTemp = sb.substring(0, selectionEnd);

                // Counts the separators left of the cursor, so the cursor can be compared with the
                // digit count.
                String[] spaceArray = leftTemp.split(" ");

                int spaceNO = spaceArray.length - 1;

                // A cursor after the last digit goes to the very end, even when a separator was
                // inserted before it.
                if (selectionEnd - spaceNO == this.getTextMobileNo().length()) {
                    this.setSelection(sLength);

                } else {
                    String rightTemp = sb.substring(selectionEnd,
                            selectionEnd + 1 > sLength ? sLength
                                    : selectionEnd + 1);

                    // If a separator now sits right of the cursor, the cursor steps past it.
                    if (rightTemp.contains(separator)) {
                        this.setSelection(selectionEnd + 1);
                    } else {
                        this.setSelection(selectionEnd);
                    }

                }

            }

        } catch (Exception exception) {
            // An out-of-range substring or selection lands here and is only logged, leaving the
            // cursor unadjusted.
            exception.printStackTrace();
        }
    }

    public String getTextMobileNo() {
        // Removes every space but no other character, so the result is the typed text minus its
        // separators.
        return super.getText().toString().trim().replaceAll(" ", "");
    }

    /** The number as typed, without its separators: the digits a request sends. */
    @Override
    public String getTextStr() {
        return getTextMobileNo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Recorded before the superclass applies the delete, so formatMobileNumber sees the
            // cursor position from before the delete.
            pendingSelection = getSelectionEnd();
        }

        return super.onKeyDown(keyCode, event);
    }

}
