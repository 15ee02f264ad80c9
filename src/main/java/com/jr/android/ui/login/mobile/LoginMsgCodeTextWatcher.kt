package com.jr.android.ui.login.mobile

import android.text.Editable
import android.text.TextWatcher

/**
 * Watcher of the SMS code field. The code is only read when the login button is pressed
 * (getMsgCode), so typing needs no reaction here.
 */
class LoginMsgCodeTextWatcher : TextWatcher {
    /**
     * Every callback does nothing, so adding this watcher changes no behaviour.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
