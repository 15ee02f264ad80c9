/*
 * Two-argument Kotlin function object that fills a child fragment's arguments for a tab index: it
 * copies both column ids from the parent XGListPlusFragment's arguments and adds that tab's id
 * from the list.
 */
package app.ui.index.xg.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.TabModel;
import com.jr.android.ui.index.xg.XGListPlusFragment;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ColumnArgsBuilder
extends Lambda
implements Function2 {
    /**
     * A fresh Bundle is built on each call, so it replaces any arguments the child already had;
     * for idx 3 the child gets cid = list.get(3).getId().
     */
    public final void invoke(int idx, @NotNull Fragment fragment1) {
        Intrinsics.checkParameterIsNotNull(fragment1, "fragment");

        Bundle args = new Bundle();
        // The parent must have arguments, or a NullPointerException is thrown; a key it lacks is
        // copied as null.
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        args.putString("column_id", arguments.getString("column_id"));
        Bundle secondArguments = this.fragment.getArguments();
        if (secondArguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        args.putString("column_second_id", secondArguments.getString("column_second_id"));
        // list must hold TabModel items and idx must be within its bounds, or the get or the cast
        // throws.
        args.putInt("cid", ((TabModel) list.get(idx)).getId());
        fragment1.setArguments(args);
    }

    public ColumnArgsBuilder(List list, XGListPlusFragment xGListPlusFragment) {
        super(2);
        this.list = list;
        this.fragment = xGListPlusFragment;
    }

    @Override
    public Object invoke(Object index, Object fragment) {
        this.invoke(((Number)index).intValue(), (Fragment)fragment);
        return Unit.INSTANCE;
    }

    public final List list;
    public final XGListPlusFragment fragment;
}
