/*
 * Confirm-button handler of DatePicker. It formats the picker's calendar time as text, then hands
 * the Date, its epoch milliseconds and that text to onDateSelected, and finally closes the
 * selector dialog. The picker's dateFormat is the default pattern, replaced by a fixed pattern
 * chosen from dateType.
 */
package app.datepicker.dialog;

import android.view.View;

import app.filter.DateUtils;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DatePicker holder;

    @Override
    public final void onClick(View view) {
        DateUtils instance = DateUtils.INSTANCE;
        Date time = this.holder.calendar.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "selectedCalender.time");
        String str = "selectedCalender.time";
        String str2 = this.holder.dateFormat;
        String normal = instance.toStr(time, str2);
        // A null dateType keeps the dateFormat text. Otherwise DateTypeMappings turns the enum
        // into case numbers 1 to 5, and any type missing from that table maps to 0, matches no
        // case and also keeps the default.
        if (this.holder.dateType != null) {
            switch (DateTypeMappings.$EnumSwitchMapping$0[this.holder.dateType.ordinal()]) {
                // YM gives year and month, YMD adds the day, MD gives only month and day, YMDHM
                // gives the full date with 24-hour time, and DM gives only hour and minute.
                case 1:
                    DateUtils instance2 = DateUtils.INSTANCE;
                    str2 = "yyyy-MM";
                    Date time2 = this.holder.calendar.getTime();
                    Intrinsics.checkExpressionValueIsNotNull(time2, str);
                    normal = instance2.toStr(time2, str2);
                    break;
                case 2:
                    DateUtils instance3 = DateUtils.INSTANCE;
                    str2 = "yyyy-MM-dd";
                    Date time3 = this.holder.calendar.getTime();
                    Intrinsics.checkExpressionValueIsNotNull(time3, str);
                    normal = instance3.toStr(time3, str2);
                    break;
                case 3:
                    DateUtils instance4 = DateUtils.INSTANCE;
                    str2 = "MM-dd";
                    Date time4 = this.holder.calendar.getTime();
                    Intrinsics.checkExpressionValueIsNotNull(time4, str);
                    normal = instance4.toStr(time4, str2);
                    break;
                case 4:
                    DateUtils instance5 = DateUtils.INSTANCE;
                    str2 = "yyyy-MM-dd HH:mm";
                    Date time5 = this.holder.calendar.getTime();
                    Intrinsics.checkExpressionValueIsNotNull(time5, str);
                    normal = instance5.toStr(time5, str2);
                    break;
                case 5:
                    DateUtils instance6 = DateUtils.INSTANCE;
                    str2 = "HH:mm";
                    Date time6 = this.holder.calendar.getTime();
                    Intrinsics.checkExpressionValueIsNotNull(time6, str);
                    normal = instance6.toStr(time6, str2);
                    break;
            }
        }
        Function3<? super Date, ? super Long, ? super String, Unit> onDateSelected = this.holder.onDateSelected;
        Date time7 = this.holder.calendar.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time7, str);
        // The milliseconds come from the same calendar, so the Date, the long and the text all
        // describe one instant.
        long time8 = this.holder.calendar.getTime().getTime();
        // onDateSelected is invoked without a null check, so it has to be set before confirm is
        // clicked.
        onDateSelected.invoke(time7, Long.valueOf(time8), normal);
        // The dialog is closed only after the callback returns, so it is still showing while
        // onDateSelected runs.
        DatePicker.access$getSelectorDialog$p(this.holder).dismiss();
    }

    public ConfirmClickListener(DatePicker datePicker) {
        this.holder = datePicker;
    }
}
