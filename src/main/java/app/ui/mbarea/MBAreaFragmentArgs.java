/*
 * Kotlin two-argument function that fills the arguments Bundle of the page fragment at a given
 * index. It holds the area model and the list of special-data entries. For each call it writes the
 * model's column id under "column_id" and the chosen entry's second-level id under
 * "column_second_id", then attaches the Bundle to the fragment.
 */
package app.ui.mbarea;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.MBAreaModel;
import com.jr.android.newModel.SpecialData;
import com.jr.android.ui.index.motherBody.MBAreaActivity;

import java.util.List;

public final class MBAreaFragmentArgs extends Lambda implements Function2 {
    public final MBAreaActivity $activity;
    public final MBAreaModel $model;
    public final List $specialDataList;

    public MBAreaFragmentArgs(List list, MBAreaModel mBAreaModel, MBAreaActivity mBAreaActivity) {
        super(2);
        this.$specialDataList = list;
        this.$model = mBAreaModel;
        this.$activity = mBAreaActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).intValue(), (Fragment) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(int index, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Bundle bundle = new Bundle();
        bundle.putString("column_id", this.$model.getColumn_id());
        List list = this.$specialDataList;
        // A null list or a null entry at the index throws a NullPointerException, and the fragment
        // then gets no arguments; on success, index 1 reads the second SpecialData entry's
        // column_second_id.
        if (list != null) {
            Object obj = list.get(index);
            if (obj != null) {
                bundle.putString("column_second_id", ((SpecialData) obj).getColumn_second_id());
                fragment.setArguments(bundle);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
