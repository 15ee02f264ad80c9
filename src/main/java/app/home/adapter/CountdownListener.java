/*
 * Connects a Consumer callback to one list row's countdown. Accepted values are handed to the
 * adapter's timeDown for the bound row. Each next value, a long, is split by DateUtils into parts;
 * indexes 1 to 3 fill the hour, minute and second views and are logged as "h:m:s". The Object
 * overloads unbox any Number to a long and delegate, so a non-Number value throws
 * ClassCastException.
 */
package app.home.adapter;

import com.jr.android.ui.adapter.SpecialAdapter;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

import app.log.Logger2;
import lib.core.async.listener.Consumer;
import app.filter.DateUtils;

public final class CountdownListener implements Consumer {

    public final SpecialAdapter specialAdapter;
    public final BaseAdapter.BaseViewHolder holder;

    public CountdownListener(SpecialAdapter specialAdapter, BaseAdapter.BaseViewHolder holder) {
        this.specialAdapter = specialAdapter;
        this.holder = holder;
    }

    public void onAccept(long aLong) {
        specialAdapter.timeDown(holder);
    }

    @Override
    public void onAccept(Object value) {
        onAccept(((Number) value).longValue());
    }

    public void onNext(long aLong) {
        // A failure while splitting or formatting, such as an array with fewer than four parts, is
        // printed and stops the update at that point, so earlier views keep the values already
        // set.
        try {
            Long[] dateParts = DateUtils.INSTANCE.formatDateDifference(aLong);
            holder.setText(R.id.hourTv, specialAdapter.getTime(dateParts[1]));
            holder.setText(R.id.minuteTv, specialAdapter.getTime(dateParts[2]));
            holder.setText(R.id.secondTv, specialAdapter.getTime(dateParts[3]));

            String timeText = String.format(
                    "%s:%s:%s",
                    specialAdapter.getTime(dateParts[1]),
                    specialAdapter.getTime(dateParts[2]),
                    specialAdapter.getTime(dateParts[3])
            );
            Logger2.e(String.valueOf(timeText));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(Object value) {
        onNext(((Number) value).longValue());
    }
}
