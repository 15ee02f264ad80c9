/*
 * Drives the home page countdown. Each accepted tick makes the fragment recompute its timer.
 * onNext splits a remaining duration into parts and writes them to the hour, minute and second
 * fields. The Object overloads unbox any Number to long and delegate.
 */
package app.home.category;

import android.widget.TextView;

import app.ResourceIds;
import app.filter.DateUtils;
import lib.core.async.listener.Consumer;
import com.jr.android.ui.index.first.FirstFragment;
import app.util.AppUtils;

/**
 * 倒计时控制器
 * @param fragment 主页面的控制器
 */
public final class CountdownObserver implements Consumer {
    public final FirstFragment fragment;

    public CountdownObserver(FirstFragment fragment) {
        this.fragment = fragment;
    }

    public void onAccept(long it) {
        fragment.timeDown();
    }

    @Override
    public void onAccept(Object it) {
        onAccept(((Number) it).longValue());
    }

    public void onNext(long number) {
        try {
            // Indexes 1, 2 and 3 of the returned array are shown as hours, minutes and seconds;
            // index 0 is not displayed.
            Long[] fo = DateUtils.INSTANCE.formatDateDifference(number);
            TextView hourTv = (TextView) fragment.getView().findViewById(ResourceIds.hourTv);
            hourTv.setText(AppUtils.INSTANCE.getTime(fo[1]));
            TextView minuteTv = (TextView) fragment.getView().findViewById(ResourceIds.minuteTv);
            minuteTv.setText(AppUtils.INSTANCE.getTime(fo[2]));
            TextView secondTv = (TextView) fragment.getView().findViewById(ResourceIds.secondTv);
            secondTv.setText(AppUtils.INSTANCE.getTime(fo[3]));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNext(Object number) {
        onNext(((Number) number).longValue());
    }
}
