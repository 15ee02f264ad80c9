/*
 * Decides how a game is launched and can close ad activities in the running process. launchGame
 * checks two switches and, when either holds and some permission is missing, sends the user to the
 * permission page with a PermissionGameLauncher that starts the game afterwards; otherwise the
 * game starts at once. finishMatchingActivity walks the process's activity records by reflection
 * and finishes the first one whose local class name equals one of the given names, such as the
 * arrays the two getters return.
 */
package game.ad.interaction;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.quavavo.util.AdConfigHelper;
import app.quavavo.util.AdSdkChecker;
import app.quavavo.util.PermissionHelper;
import app.log.LogFacade;
import app.report.event.ItemReporter;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.PermissionRequestActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

/** 游戏启动与广告页面辅助。 */
public class AdActivityHelper {
  // 穿山甲激励视频广告页 activity 名称
  public static final String[] rewardActivities = {
    "com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity",
    "com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity"
  };

  // 穿山甲全屏视频广告页 activity 名称
  public static final String[] fullScreenActivities = {
    "com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity"
  };

  /**
   * 启动游戏，需要时先请求权限。
   *
   * @param context 上下文
   * @param gameInfo 游戏信息
   * @param reportItem 上报项
   */
  public static void launchGame(Context context, GameInfo gameInfo, ItemReporter.ReportItem reportItem) {
    // The permission check runs only if the request_permission_switch config (default false) is on
    // or isAdSdkAvailable returns true; with both false the game starts directly even without
    // permissions.
    if (AdConfigHelper.getAdConfigTyped("", "request_permission_switch", false, boolean.class).booleanValue()
            || AdSdkChecker.isAdSdkAvailable()) {
      // 权限未全部获取时，先进入权限请求页，结束后再启动游戏
      if (!PermissionHelper.checkAllPermissionsGranted()) {
        // The launcher callback starts the game after the request ends, with request code 1; the
        // early return keeps the game from being started a second time here.
        PermissionRequestActivity.requestPermission(
            context, new PermissionGameLauncher(context, gameInfo, reportItem), 1);
        return;
      }
    }
    H5GameActivity.showGameWithGameInfo(context, gameInfo, reportItem);
  }

  /**
   * 通过反射遍历当前进程的 activity，关闭第一个类名匹配的 activity。
   */
  public static boolean finishMatchingActivity(Application application, String[] tags) {
    try {
      // Reads private framework fields along Application.mLoadedApk, then mActivityThread, then
      // mActivities; a missing field or failed access throws, is caught below, and the method
      // returns false.
      Field loadedApk = Application.class.getDeclaredField("mLoadedApk");
      loadedApk.setAccessible(true);
      // 获取 LoadedApk
      Object apk = loadedApk.get(application);
      // 获取 mActivityThread
      Field mActivityThread = apk.getClass().getDeclaredField("mActivityThread");
      mActivityThread.setAccessible(true);
      Object activityThread = mActivityThread.get(apk);
      // 获取 mActivities
      Field mActivities = activityThread.getClass().getDeclaredField("mActivities");
      mActivities.setAccessible(true);
      Object mActivitiesObject = mActivities.get(activityThread);
      // If the activities field is not a Map, the loop is skipped and the result is false.
      if ((mActivitiesObject instanceof Map<?, ?>)) {
        Map map = (Map) mActivitiesObject;
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry item = (Map.Entry) it.next();
          Object acRecord = item.getValue();
          Field activityField = acRecord.getClass().getDeclaredField("activity");
          activityField.setAccessible(true);
          Activity tempActivity = (Activity) activityField.get(acRecord);
          LogFacade.debug(
              "gamesdk_TTReward",
              "activity name = "
                  + tempActivity.getPackageName()
                  + ","
                  + tempActivity.getLocalClassName());
          // TextUtils.equals needs an exact, null-safe match; only the first matching activity is
          // finished and the method returns at once, leaving any later matches open.
          for (String tag : tags) {
            if (TextUtils.equals(tag, tempActivity.getLocalClassName())) {
              tempActivity.finish();
              return true;
            }
          }
        }
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return false;
  }

  /**
   * Returns the shared public array itself, so a caller writing into it changes the names every
   * later lookup uses.
   */
  public static String[] getRewardActivityNames() {
    return rewardActivities;
  }

  public static String[] getFullScreenActivityNames() {
    return fullScreenActivities;
  }
}
