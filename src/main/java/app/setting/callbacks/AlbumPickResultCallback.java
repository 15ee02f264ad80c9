/*
 * Handles the result of the image selector opened by AvatarPickAction. When the selector returns
 * OK with data, it takes the first chosen path and passes it to
 * SettingActivity.requestModifyCover.
 */
package app.setting.callbacks;

import android.content.Intent;

import com.jr.android.ui.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.common.selectorimg.SelectorImgActivity;

public final class AlbumPickResultCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {

    public final AvatarPickAction owner;


    public AlbumPickResultCallback(AvatarPickAction owner) {
        // Kotlin's Lambda base takes the arity, which is two here to match Function2.
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer p1, Intent p2) {
        // Unboxes the code and forwards to the typed overload; a null Integer throws here.
        this.invoke(p1.intValue(), p2);
        return Unit.INSTANCE;
    }

    public final void invoke(int isCrop, Intent data) {
        // isCrop holds the result code, and -1 is Activity.RESULT_OK, so a cancelled pick or
        // missing data does nothing.
        if (isCrop == -1 && data != null) {
            SettingActivity settingActivity = this.owner.activity;
            // Only the first path in the selector's returned list is used.
            Object path = data.getStringArrayListExtra(SelectorImgActivity.Companion.getALREADY_PATHS()).get(0);
            // Throws if that first entry is null, before any request is made.
            Intrinsics.checkExpressionValueIsNotNull(path, "data.getStringArrayListE…ctivity.ALREADY_PATHS)[0]");
            settingActivity.requestModifyCover((String) path);
        }

    }
}
