/*
 * Sets the arguments for each fragment of the hot goods pager. Given a position and a fragment, it
 * takes the item at that position, which must be a hot goods entry. It stores that item's route
 * data under the key "data" in a new Bundle.
 */
package app.home.category;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jr.android.model.HomeModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * 为热门商品模块的各个 Fragment 设置参数
 */
public final class HotArgumentsSetter extends Lambda implements Function2 {
    public final List items;

    public HotArgumentsSetter(List items) {
        super(2);
        this.items = items;
    }

    @Override
    public Object invoke(Object position, Object fragment) {
        // The generic entry point unboxes the position and returns Unit, as a Kotlin two-argument
        // function must.
        invoke(((Number) position).intValue(), (Fragment) fragment);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, @NotNull Fragment fragment) {
        Bundle bundle = new Bundle();
        Object goods = items.get(position);
        bundle.putString("data", ((HomeModel.DataBean.HotBean) goods).getRoute().data);
        // Replaces any arguments the fragment already had.
        fragment.setArguments(bundle);
    }
}
