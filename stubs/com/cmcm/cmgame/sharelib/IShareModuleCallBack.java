// Stand-in for the cmgame game SDK share module: sharing is not available here (shares do nothing). Services the app hands to the share module.
package com.cmcm.cmgame.sharelib;

import android.content.ContentValues;
import android.graphics.Bitmap;

public interface IShareModuleCallBack {
    String getCloudStringValue(int section, String key, String defaultValue, String sdkChannel);

    void reportInfoc(String tableName, ContentValues values, boolean immediately);

    Bitmap getBitmap(String url);
}
