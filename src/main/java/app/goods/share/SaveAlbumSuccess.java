/*
 * Success callback for saving images to the album: it receives the saved path list, shows a "saved
 * to album" toast and dismisses the loading dialog through the SaveImagesClick holder's activity.
 */
package app.goods.share;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 保存相册成功后的处理 */
public final class SaveAlbumSuccess extends Lambda implements Function1 {
    public final SaveImagesClick holder;

    public SaveAlbumSuccess(SaveImagesClick holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object it) {
        invoke((List) it);
        return Unit.INSTANCE;
    }

    public final void invoke(List<String> it) {
        // The path list is never inspected, so the toast appears even when the list is empty.
        holder.activity.toast("已保存到相册");
        holder.activity.getLoadingDialog().dismiss();
    }
}
