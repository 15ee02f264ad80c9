/*
 * Handles a date broadcast for the history list fragment. It stores the date from the intent's
 * "date" extra and reloads the list, which then queries with that date.
 */
package app.valnefen.history.listeners;

import android.content.Intent;

import com.jr.android.ui.valnefen.history.ADHistoryListFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultAction extends Lambda implements Function2 {
    public final ADHistoryListFragment fragment;

    public SearchResultAction(ADHistoryListFragment frag) {
        super(2);
        this.fragment = frag;
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Because of string concatenation, a missing extra is stored as the text "null" and not as
        // a null reference.
        this.fragment.setDate("" + intent.getStringExtra("date"));
        this.fragment.refresh();
        return false;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object action, Object intent) {
        return this.invoke((String) action, (Intent) intent);
    }
}
