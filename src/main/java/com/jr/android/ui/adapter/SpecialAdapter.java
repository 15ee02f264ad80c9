/*
 * Binds promotion tiles (cover, title and subtitle) and runs a countdown to the end of the current
 * time slot of the day. timeDown stores the running task in taskXg and the slot index 0 to 4 in
 * xgPosition. It then hands the adapter and holder to a CountdownListener, which can read both
 * values through the getters. getTime zero-pads a number for display.
 */
package com.jr.android.ui.adapter;

import app.log.Logger2;
import app.home.adapter.CountdownListener;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.HomeModel;
import com.juzhe.www.R;

import org.alnotia.async.ActionExecutor;
import app.filter.DateUtils;

import java.util.Arrays;
import java.util.concurrent.Future;

import org.alnotia.core.base.BaseAdapter;

public final class SpecialAdapter extends BaseAdapter<HomeModel.DataBean.AdBean.ListBeanX> {
    public Future<?> taskXg;
    public int xgPosition;

    public SpecialAdapter() {
        super(R.layout.item_special, null, 2, null);
    }

    public final Future<?> getTaskXg() {
        return this.taskXg;
    }

    public final void setTaskXg(Future<?> future) {
        this.taskXg = future;
    }

    public final int getXgPosition() {
        return this.xgPosition;
    }

    public final void setXgPosition(int i) {
        this.xgPosition = i;
    }

    @Override
    public void onBindData(BaseViewHolder holder, int position, HomeModel.DataBean.AdBean.ListBeanX itemData, int viewType) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        Logger2.e("onBindData");
        // A change_style of "1" blanks the title. The route must be non-null, because its title is
        // read directly.
        holder.setImgUrl(R.id.coverIv, itemData.getPath())
                .setText(R.id.titleTv, Intrinsics.areEqual(itemData.getChange_style(), "1") ? "" : itemData.getName())
                .setText(R.id.subTitleTv, itemData.getRoute().title);
    }

    public final void timeDown(BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Any earlier countdown is cancelled before the reference is replaced.
        Future future = this.taskXg;
        if (future != null) {
            future.cancel(true);
        }
        // Slots end at 10, 12, 15, 20 and 24 o'clock. For example, hour 13 gives xgPosition 2 and
        // an end of 15.
        int hour = DateUtils.INSTANCE.hour();
        int end = 10;
        if (hour >= 20) {
            this.xgPosition = 4;
            end = 24;
        } else if (hour >= 15) {
            this.xgPosition = 3;
            end = 20;
        } else if (hour >= 12) {
            this.xgPosition = 2;
            end = 15;
        } else if (hour < 10) {
            this.xgPosition = 0;
        } else {
            this.xgPosition = 1;
            end = 12;
        }
        // For that example, the target is today's date in the getYMD pattern followed by "
        // 15:00:00". The task is given 1000 ms and the milliseconds left until that target.
        long endTime = DateUtils.INSTANCE.toLong(String.format("%s %d:00:00", Arrays.copyOf(new Object[]{DateUtils.INSTANCE.toStr(DateUtils.INSTANCE.timeInMillis(), DateUtils.INSTANCE.getYMD()), end}, 2)));
        this.taskXg = ActionExecutor.INSTANCE.time(new CountdownListener(this, holder), 1000L, endTime - DateUtils.INSTANCE.timeInMillis(), true);
    }

    public final String getTime(long time) {
        // Values below 10 gain a leading zero: 5 gives "05", while 12 stays "12".
        return ((long) time < 10) ? Intrinsics.stringPlus("0", Long.valueOf(time)) : String.valueOf(time);
    }
}
