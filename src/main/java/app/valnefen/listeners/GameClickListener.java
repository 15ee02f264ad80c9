/*
 * Opens WebHDActivity on a fixed game page address with a fixed title; no model or other state is
 * read.
 */
package app.valnefen.listeners;

import android.view.View;

import com.jr.android.ui.valnefen.ValneFenActivity;
import com.jr.android.ui.web.WebHDActivity;

// 跳转到游戏中心
public final class GameClickListener implements View.OnClickListener {
    public final ValneFenActivity activity;

    public GameClickListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebHDActivity.Companion.action(
                activity, "https://t.gtestin.cn/sspserver/gameHtml?appKey=YOUR_APP_KEY&adSeatId=YOUR_AD_SEAT_ID",
                "玩游戏得积分");
    }
}
