/*
 * Two-argument function that fills each page fragment's arguments from the brand list of a
 * TequanBrandData. For page index i it writes entry i's goods type id under "id" and its name
 * under "goods_type_name". PrivilegeListParams later reads "id", and ProductClickHandler reads
 * "goods_type_name".
 */
package app.privilege.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jr.android.newModel.TequanBrandData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandFragmentArgs extends Lambda<Unit> implements Function2<Integer, Fragment, Unit> {

    public BrandFragmentArgs(TequanBrandData tequanBrandData) {
        // Arity 2 matches the two parameters of Function2.
        super(2);
        this.tequanBrandData = tequanBrandData;
    }

    public final void invoke(int index, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Bundle bundle = new Bundle();
        // index must lie within the brand list, or get throws.
        bundle.putString("id", tequanBrandData.getBrand_list().get(index).getGoods_type_id());
        bundle.putString("goods_type_name", tequanBrandData.getBrand_list().get(index).getGoods_type_name());
        // Replaces any arguments the fragment already had.
        fragment.setArguments(bundle);
    }

    @Override
    public Unit invoke(Integer integer, Fragment fragment) {
        // Unboxing a null Integer throws here.
        invoke(integer.intValue(), fragment);
        return Unit.INSTANCE;
    }

    public final TequanBrandData tequanBrandData;
}
