/*
 * Handles a date picked in the history screen's selector. It writes the formatted date into the
 * search text view and broadcasts it on the event bus. The untyped three-argument form is the one
 * the function interface calls; it unboxes the arguments and forwards them to the typed form.
 */
package app.valnefen.history.listeners;

import android.content.Intent;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.valnefen.history.ADHistoryActivity;

import app.event.EventBus;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateChangedAction extends Lambda implements Function3 {
    public final ADHistoryActivity activity;

    public DateChangedAction(ADHistoryActivity act) {
        super(3);
        this.activity = act;
    }

    public final void invoke(Date date, long millis, String dateStr) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(dateStr, "dateStr");
        TextView tv = (TextView) this.activity.findViewById(ResourceIds.searchTv);
        Intrinsics.checkExpressionValueIsNotNull(tv, "searchTv");
        tv.setText(dateStr);
        // The date goes out as an Intent extra under "date", the key SearchResultAction reads
        // before it refreshes its list. Only the string form is sent, not the Date or the
        // milliseconds.
        EventBus.INSTANCE.send(new Intent().putExtra("date", dateStr), "refresh");
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object date, Object millis, Object dateStr) {
        // millis arrives boxed, so it is read through Number and not cast straight to a long.
        this.invoke((Date) date, ((Number) millis).longValue(), (String) dateStr);
        return Unit.INSTANCE;
    }
}
