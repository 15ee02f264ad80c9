/*
 * Click handler for a game list item. It launches the game unless the click is a rapid repeat, and
 * then reports the click through GameListAdapter.Holder's static helpers.
 */
package app.gamedata;

import android.text.TextUtils;
import android.view.View;

import app.quavavo.util.GameLauncher;
import app.report.event.ItemReporter;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.GameListAdapter;

public class GameClickListener implements View.OnClickListener {

    public final GameListAdapter.Holder listener;
    public final GameInfo gameInfo;

    public GameClickListener(final GameListAdapter.Holder listener, final GameInfo gameInfo) {
        this.listener = listener;
        this.gameInfo = gameInfo;
    }

    @Override
    public void onClick(View v) {
        // An empty name skips the launch but still reports the click; a rapid repeat returns
        // before the click report is sent.
        if (!TextUtils.isEmpty(gameInfo.getName())) {
            // 如果是快速点击，则进行拦截
            if (GameLauncher.isRapidClick()) {
                return;
            }
            GameLauncher.launchGame(gameInfo, new ItemReporter.ReportItem(
                    "hp_list", GameListAdapter.Holder.reportTabIdOf(listener), listener.getReportSectionName(),
                    listener.getReportSectionId(), listener.getReportPosition()
            ));
        }
        GameListAdapter.Holder.reportClick(listener);
    }
}
