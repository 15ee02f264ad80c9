/*
 * Two-argument function that gives each page fragment a Bundle holding the id of the Category at
 * the same index. It uses the key "id", which PrivilegeListParams reads for its request.
 */
package app.privilege.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jr.android.newModel.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryArgsFunction extends Lambda<Unit> implements Function2<Integer, Fragment, Unit> {

    public final void invoke(int index, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Bundle bundle = new Bundle();
        // Each element of the raw list is cast when read: a non-Category element throws
        // ClassCastException, and an index past the end throws.
        bundle.putString("id", ((Category) this.categories.get(index)).getId());
        fragment.setArguments(bundle);
    }

    @Override
    public Unit invoke(Integer integer, Fragment fragment) {
        this.invoke(integer.intValue(), fragment);
        return Unit.INSTANCE;
    }

    public CategoryArgsFunction(List categories) {
        // Arity 2 matches Function2.
        super(2);
        this.categories = categories;
    }

    public final List categories;
}
