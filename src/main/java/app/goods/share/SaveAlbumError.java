/*
 * Two-argument error callback for saving images to the album: it ignores the code and Throwable
 * and only dismisses the loading dialog of the activity held by the SaveImagesClick holder.
 */
package app.goods.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** 保存相册出错处理 */
public final class SaveAlbumError extends Lambda implements Function2 {
    public final SaveImagesClick holder;

    public SaveAlbumError(SaveImagesClick holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object code, Object e) {
        invoke(((Number) code).intValue(), (Throwable) e);
        return Unit.INSTANCE;
    }

    public final void invoke(int code, Throwable e) {
        holder.activity.getLoadingDialog().dismiss();
    }
}
