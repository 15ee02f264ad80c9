/*
 * Two-argument Kotlin function object that gives each page fragment its arguments by index,
 * drawing on the held XGModel and data string.
 */
package app.ui.index.xg.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.SpecialData;
import com.jr.android.newModel.XGModel;
import com.jr.android.ui.index.xg.XGActivity;

import org.jetbrains.annotations.NotNull;

public final class FragmentArgsBuilder
extends Lambda
implements Function2 {
    public final void invoke(int idx, @NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");

        Bundle args = new Bundle();
        // Index 0 gets only the data string; every other index gets column_id and the type flag
        // instead.
        if (idx == 0) {
            args.putString("data", data);
        } else {
            SpecialData column;
            // Index 1 takes its second column id from getBangdan() and index 2 from getDajiamai();
            // higher indexes get no column_second_id.
            if (idx == 1) {
                column = model.getBangdan();
                args.putString("column_second_id", column.getColumn_second_id());
            } else if (idx == 2) {
                column = model.getDajiamai();
                args.putString("column_second_id", column.getColumn_second_id());
            }

            args.putString("column_id", model.getColumn_id());
            // type is true only for index 1, so index 2 and above get false.
            args.putBoolean("type", idx == 1);
        }

        fragment.setArguments(args);
    }
    
    public FragmentArgsBuilder(XGModel xGModel, XGActivity xGActivity, String s) {
        // super(2) sets the arity of the function to two arguments.
        super(2);
        this.model = xGModel;
        this.activity = xGActivity;
        this.data = s;
    }

    @Override
    public Object invoke(Object index, Object fragment) {
        this.invoke(((Number)index).intValue(), (Fragment)fragment);
        return Unit.INSTANCE;
    }

    public final XGModel model;
    public final XGActivity activity;
    public final String data;
}
