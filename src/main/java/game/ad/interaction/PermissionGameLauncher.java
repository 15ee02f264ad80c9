/*
 * Carries a launch request across the permission page: it keeps the context, game info and report
 * item given to AdActivityHelper.launchGame and starts the game with them once the request
 * finishes, without checking which permissions were granted.
 */
package game.ad.interaction;

import android.content.Context;

import app.report.event.ItemReporter;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.PermissionRequestActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

/**
 * 权限请求结束后启动游戏的回调。
 */
public final class PermissionGameLauncher implements PermissionRequestActivity.PermissionCallback {
  public final Context context;
  public final GameInfo gameInfo;
  public final ItemReporter.ReportItem callback;

  public PermissionGameLauncher(Context context, GameInfo gameInfo, ItemReporter.ReportItem callback) {
    this.context = context;
    this.gameInfo = gameInfo;
    this.callback = callback;
  }

  @Override
  public void onPermissionRequestFinished() {
    H5GameActivity.showGameWithGameInfo(context, gameInfo, callback);
  }
}
