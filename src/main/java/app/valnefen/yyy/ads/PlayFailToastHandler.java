/*
 * No-argument callback that shows the play-video-failed retry toast. It reaches the activity
 * through two owner links: from the ClaimClickHandler to that handler's own owner.
 */
package app.valnefen.yyy.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayFailToastHandler extends Lambda implements Function0 {
    public final ClaimClickHandler owner;

    public PlayFailToastHandler(ClaimClickHandler claimClickHandler) {
        super(0);
        this.owner = claimClickHandler;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke() {
        this.showPlayFailToast();
        return Unit.INSTANCE;
    }

    public final void showPlayFailToast() {
        this.owner.owner.activity.toast("播放视频失败，请重试");
    }
}
