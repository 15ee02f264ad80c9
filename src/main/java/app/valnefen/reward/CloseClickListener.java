/*
 * Click listener that closes the red packet detail screen by finishing its activity, with no other
 * action or result.
 */
package app.valnefen.reward;

import android.view.View;

import com.jr.android.ui.valnefen.yyyPlus.RedPacketDetailActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final RedPacketDetailActivity activity;

    public CloseClickListener(RedPacketDetailActivity redPacketDetailActivity) {
        this.activity = redPacketDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
