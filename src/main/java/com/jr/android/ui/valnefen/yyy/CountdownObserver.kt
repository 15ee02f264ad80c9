package com.jr.android.ui.valnefen.yyy

import com.juzhe.www.R
import lib.core.async.listener.Consumer
import app.quick.view.ViewHolder

/**
 * An Observer<Long> for a countdown.
 *
 * Used in the gift rule dialog to show a countdown before the confirm
 * button becomes clickable.
 *
 * @param holderRef The view holder to update button text and state
 */
internal class CountdownObserver(
    private val holderRef: ViewHolder
) : Consumer<Long> {

    /**
     * On finish the button is re-enabled and its text loses the seconds suffix.
     */
    override fun onAccept(value: Long) {
        // Countdown finished — enable the button
        holderRef.getView(R.id.rightBtn)?.setClickable(true)
        holderRef.getView(R.id.rightBtn)?.setEnabled(true)
        holderRef.setText(R.id.rightBtn, "确认并领取")
    }

    /**
     * Values are in milliseconds; dividing by 1000 gives whole seconds, so 4000 shows as "(4s)".
     */
    override fun onNext(value: Long) {
        // Disable the button while counting down
        holderRef.getView(R.id.rightBtn)?.setClickable(false)
        holderRef.getView(R.id.rightBtn)?.setEnabled(false)
        holderRef.setText(
            R.id.rightBtn,
            String.format("确认并领取(%ss)", value / 1000)
        )
    }
}
