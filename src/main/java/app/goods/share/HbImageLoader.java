/*
 * One-argument callback that receives an image path: it stores the path on the share screen with
 * setHbPath, loads it as a rounded image into the hbIv view through ImageLoader2, and then
 * dismisses the loading dialog.
 */
package app.goods.share;

import android.app.Activity;
import android.widget.ImageView;

import app.ResourceIds;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.image.request.ImageLoader2;

/** 图片路径返回后交由该处理器处理 */
public final class HbImageLoader extends Lambda implements Function1 {
    public final GoodsShareActivity activity;

    public HbImageLoader(GoodsShareActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        // Bridges the erased Function1 signature to the typed overload; an argument that is not a
        // String fails this cast.
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        activity.setHbPath(it); // 赋值给图片
        ImageLoader2 loader = ImageLoader2.INSTANCE;
        Activity context = activity.getActivity();
        ImageView hbIv = (ImageView) activity.findViewById(ResourceIds.hbIv);
        loader.loadRoundImage(context, it, hbIv);
        activity.getLoadingDialog().dismiss(); // 加载结束
    }
}
