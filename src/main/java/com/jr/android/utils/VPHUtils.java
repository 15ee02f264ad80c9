/*
 * Opens a link item either in an installed target app or in an in-app web page. openWph asks the
 * private install check whether the app's package is present. If it is, openWph fires a VIEW
 * intent on the item's deep link; if not, it passes the item's plain URL and a fixed title to the
 * web activity.
 */
package com.jr.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.ChangeLink;
import com.jr.android.ui.web.WebJSActivity;

public final class VPHUtils {

    public static final VPHUtils INSTANCE = new VPHUtils();

    /**
     * 判断是否安装目标应用
     *
     * @param appPackage 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isHasInstallAPP(Context ctx, String appPackage) {
        PackageManager packageManager = ctx.getPackageManager();
        // Any exception from the lookup counts as not installed, including the one thrown for an
        // unknown package.
        try {
            packageManager.getPackageInfo(appPackage, 256);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    public final void openWph(Context context, ChangeLink item) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(item, "item");
        String appPackage = "com.achievo.vipshop";

        if (INSTANCE.isHasInstallAPP(context, appPackage)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.getDeeplinkUrl()));
            // NEW_TASK lets the start succeed when the given context is not an activity, such as
            // an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            WebJSActivity.Companion.action(context, item.getUrl(), "唯品会");
        }
    }
}
