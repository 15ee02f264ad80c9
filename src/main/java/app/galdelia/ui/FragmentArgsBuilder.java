/*
 * Two-argument callback that receives a page position and its fragment and attaches a new argument
 * bundle built from the talents list and the shared model.
 */
package app.galdelia.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jr.android.newModel.FGTModel;
import com.jr.android.newModel.SpecialData;
import com.jr.android.ui.index.galdeLia.FGTActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the category id and detail url of the page at the given position into the fragment's arguments.
 */
public final class FragmentArgsBuilder extends Lambda implements Function2 {

    public final List talents;

    public final FGTModel model;

    public final FGTActivity activity;

    public FragmentArgsBuilder(List talents, FGTModel model, FGTActivity activity){
        super(2);
        this.talents = talents;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The position arrives boxed as a Number and is unwrapped with intValue.
        invoke(((Number)obj).intValue(), (Fragment) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(int pos, Fragment fragment){
        Intrinsics.checkParameterIsNotNull(fragment,  "fragment");
        Bundle bundle = new Bundle();
        // pos indexes talents directly, so it must be in range; for example pos 2 reads the third
        // SpecialData's column_second_id.
        bundle.putString("talentcat", ((SpecialData) talents.get(pos)).getColumn_second_id());
        // The detail url comes from the model, so every position gets the same value.
        bundle.putString("detail", model.getChildren().getDetails_url());
        fragment.setArguments(bundle);
    }
}
