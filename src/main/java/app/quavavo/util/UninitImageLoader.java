/*
 * AdProvider whose loadImage never loads anything: each call only logs an error asking for the SDK
 * to be initialized again and leaves the ImageView as it is.
 */
package app.quavavo.util;

import android.content.Context;
import android.widget.ImageView;

import app.game.AdProvider;
import app.log.LogFacade;

/**
 * @Desc 未初始化时使用的加载器,只输出提示日志,不加载图片
 */
public class UninitImageLoader implements AdProvider {
    @Override
    public void loadImage(Context context, String url, ImageView imageView, int defaultImgId) {
        LogFacade.error("cmgame", "请重新初始化CmGameSdk.INSTANCE.initCmGameSdk，应用未初始化或发生了内存清理");
    }
}
