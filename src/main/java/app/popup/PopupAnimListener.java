/*
 * Finishes a MorePopup close: when the slide-out animation ends, it allows dismissal and calls
 * dismiss() again, which then closes the window.
 */
package app.popup;

import android.animation.Animator;

public class PopupAnimListener implements Animator.AnimatorListener {

    public final MorePopup popup;

    public PopupAnimListener(MorePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Must come before dismiss(), or the popup would start another slide-out.
        MorePopup.setCanDismiss(popup, true);
        popup.dismiss();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
