/*
 * Item click callback for the area list on SelectorAreaActivity3. It unboxes the position, casts
 * the item to AreaModel.AreaBean and passes only that item to the activity's request(). The view
 * and position are not used.
 */
package app.ui.setting.area;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.AreaModel;
import com.jr.android.ui.setting.area.SelectorAreaActivity3;

public final class AreaItemClickHandler extends Lambda implements Function3 {
    public final SelectorAreaActivity3 activity;

    public AreaItemClickHandler(SelectorAreaActivity3 activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // The position arrives boxed as a Number, and an argument of the wrong type throws
        // ClassCastException here.
        this.invoke((View) o, ((Number) o2).intValue(), (AreaModel.AreaBean) o3);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, AreaModel.AreaBean itemData) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        this.activity.request(itemData);
    }
}
