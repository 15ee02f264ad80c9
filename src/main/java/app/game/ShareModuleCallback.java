/*
 * Bridges the share library back into this SDK and is installed by CmGameSdk.setShareAppId. Cloud
 * string lookups go to AbTestFacade, report rows are uploaded through Analytics with the caller's
 * immediacy flag, and bitmaps come from StorageHelper.
 */
package app.game;

import android.content.ContentValues;
import android.graphics.Bitmap;

import analytics.core.Analytics;
import app.abtest.AbTestFacade;
import app.quavavo.util.StorageHelper;

import com.cmcm.cmgame.sharelib.IShareModuleCallBack;

public final class ShareModuleCallback implements IShareModuleCallBack {

    @Override
    public String getCloudStringValue(int section, String key, String defaultValue, String sdkChannel) {
        return AbTestFacade.getAbTestString(section, key, defaultValue, sdkChannel);
    }

    @Override
    public void reportInfoc(String tableName, ContentValues values, boolean immediately) {
        Analytics.upload(tableName, values, immediately);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return StorageHelper.fetchBitmap(url);
    }
}
