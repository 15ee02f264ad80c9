/*
 * Fills a hot-list fragment's arguments. Given a position and its fragment, it puts the route data
 * of the hot entry at that position into a new Bundle under the key "data".
 */
package app.home.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jr.android.model.HomeModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final  class HotFragmentArgsSetter extends Lambda implements Function2 {
    public final List hotList;

    public HotFragmentArgsSetter(List hotList) {
        super(2);
        this.hotList = hotList;
    }

    @Override
    public Object invoke(Object p1, Object p2){
        invoke( ((Number) p1).intValue(), (Fragment) p2);
        return Unit.INSTANCE;
    }

    /**
     * position must be a valid index into hotList. A null route throws NullPointerException.
     */
    public final void invoke(int position, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Bundle bundle = new Bundle();
        bundle.putString("data", ((HomeModel.DataBean.HotBean)this.hotList.get(position)).getRoute().data);
        // Replaces any arguments the fragment already had with this single-entry bundle.
        fragment.setArguments(bundle);
    }
}
