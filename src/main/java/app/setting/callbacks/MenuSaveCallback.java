/*
 * Menu handler for ModifyTagActivity that submits the edit through requestModify for any item
 * tapped. It returns true to mark the click as consumed.
 */
package app.setting.callbacks;

import android.view.MenuItem;

import com.jr.android.ui.setting.ModifyTagActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuSaveCallback extends Lambda<Boolean> implements Function1<MenuItem, Boolean> {

    public final ModifyTagActivity activity;


    public MenuSaveCallback(ModifyTagActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(MenuItem it) {
        this.activity.requestModify();
        return true;
    }
}
