/*
 * Checks whether READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are granted and asks for both when
 * either is missing. listMissingPermissions and collectMissingPermissions run the same two checks;
 * hasAllPermissions builds on the first and checkAllPermissionsGranted on the second.
 * requestPermissions picks between those two checks by requestType. Without a Context, or below
 * Android M, the list methods return null, which both checks read as all granted.
 */
package app.quavavo.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统权限工具
 */
public class PermissionHelper {
    /**
     * 列出缺失的权限
     *
     * @param activity 当前activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> listMissingPermissions(final Context activity) {
        // Here null means there is nothing to check, not that permissions are missing.
        if (activity == null) {
            return null;
        }
        // Before M, permissions are granted at install, so there is no runtime check to make.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }

        // An empty list, not null, is returned when both permissions are granted.
        List<String> missing = new ArrayList<>();
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.READ_PHONE_STATE);//电话权限
        }

        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//文件读写权限
        }

        return missing;
    }

    /**
     * 是否有全部权限
     *
     * @return 返回是否有sdk必要权限
     */
    public static boolean hasAllPermissions() {
        List<String> missingPerms = listMissingPermissions(SdkGlobals.getAppContext());
        // If SdkGlobals has no context yet, the null list counts as all granted.
        return missingPerms == null || missingPerms.size() == 0;//空代表全部权限获取
    }


    public static boolean checkAllPermissionsGranted() {
        // Gives the same result as hasAllPermissions, reached through collectMissingPermissions.
        boolean granted = true;
        List<String> permissions = collectMissingPermissions(SdkGlobals.getAppContext());
        if (permissions != null && permissions.size() > 0) {
            granted = false;
        }
        return granted;
    }


    /**
     * 列出缺失的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> collectMissingPermissions(final Context activity) {
        if (activity == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }

        List<String> missing = new ArrayList<>();
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return missing;
    }

    /**
     * 请求权限
     *
     * @param activity          需要跟随的activity
     * @param requestType       请求类型
     * @param requestIdentifier 请求的唯一标示
     */
    public static void requestPermissions(Activity activity, int requestType, int requestIdentifier) {
        // Both branches request the same two permissions when either is missing. Type 2 checks
        // through hasAllPermissions and every other type through checkAllPermissionsGranted; below
        // M both checks pass, so nothing is requested.
        if (2 == requestType) {
            if (!hasAllPermissions()) {
                // Both names are requested even if only one is missing, and the outcome is
                // delivered to the activity's onRequestPermissionsResult with requestIdentifier.
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        },
                        requestIdentifier);
            }
        } else if (!checkAllPermissionsGranted()) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestIdentifier);
        }
    }
}
