/*
 * Click handler for a game cell in a three-column grid. It reports a game start with the cell's
 * row and column, launches the game unless the click is a rapid repeat, and then reports the click
 * with the holder's tab, section and position data.
 */
package app.gamedata;

import android.text.TextUtils;
import android.view.View;

import app.quavavo.util.GameLauncher;
import app.report.event.GameMainReport;
import app.report.event.ItemReporter;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.GameGridAdapter;

public class AdGameClickListener implements View.OnClickListener {
    public final GameGridAdapter.Holder adListener;
    public final int position;
    public final GameInfo gameInfo;

    public AdGameClickListener(final GameGridAdapter.Holder adListener, final int position, final GameInfo gameInfo) {
        this.adListener = adListener;
        this.position = position;
        this.gameInfo = gameInfo;
    }

    @Override
    public void onClick(View v) {
        // three games per row
        int row = position / 3 + 1;
        int column = position % 3 + 1;
        // This report runs before the rapid-click check, so it is sent for every click, including
        // rapid repeats and games with an empty name.
        new GameMainReport().reportGameStart(gameInfo.getName(), GameMainReport.join(gameInfo.getTypeTagList()),
                2, (short) row, (short) column, 2);
        if (!TextUtils.isEmpty(gameInfo.getName())) {
            // 如果是快速点击，则进行拦截
            if (GameLauncher.isRapidClick()) {
                // Returning here also skips the click report below, while an empty name skips only
                // the launch.
                return;
            }
            GameLauncher.launchGame(gameInfo, new ItemReporter.ReportItem(
                    "hp_list", adListener.getReportTabId(), adListener.getReportSectionName(),
                    adListener.getReportSectionId(), adListener.getReportPosition()
            ));
        }
        ItemReporter.getInstance().reportClick(
                gameInfo.getGameId(),
                "",
                gameInfo.getTypeTagList(),
                "hp_list",
                adListener.getReportTabId(),
                adListener.getReportSectionName(),
                adListener.getReportSectionId(),
                adListener.getReportPosition()
        );
    }
}
