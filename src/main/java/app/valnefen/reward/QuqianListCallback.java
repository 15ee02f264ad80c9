/*
 * Binds the quqian/getlist response to ObtainFragment. It shows the balance rounded to seven
 * decimals, the extra amount and a sentence with the working and resting friend counts in color.
 * It then fills the friend grid and restarts the countdown from the last quqian time. params binds
 * the request to the fragment's activity, and onEnd stops the swipe-refresh spinner.
 */
package app.valnefen.reward;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.newModel.ObtainItem;
import com.jr.android.newModel.ObtainModel;
import com.jr.android.ui.valnefen.yyyPlus.ObtainFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;
import app.log.Logger2;
import app.net.HttpClientHolder;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;
import org.alnotia.core.widgets.RecyclerViewX;

public final class QuqianListCallback extends RecyclerViewX.OnBindListener<ObtainModel> {
    public final ObtainFragment fragment;

    @Override
    public void onEnd(boolean z, int i) {
        SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) fragment.getView().findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh(ObtainModel obtainModel) {
        Intrinsics.checkParameterIsNotNull(obtainModel, "model");

        ObtainFragment obtainFragment = fragment;
        // Money goes through its string form into BigDecimal and is rounded to 7 places with mode
        // 4, HALF_UP. For example, 0.12345675 becomes 0.1234568 and 2 becomes 2.0000000.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(obtainModel.getData().getMoney())).setScale(7, 4);
        Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "BigDecimal(\"${data.money…BigDecimal.ROUND_HALF_UP)");

        obtainFragment.setBigDecimal(bigDecimal);
        Logger2.e("bi1:" + fragment.getBigDecimal().toPlainString() + " " + obtainModel.getData().getMoney());

        TextView textView = (TextView) fragment.getView().findViewById(ResourceIds.moneyTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "moneyTv");

        // toPlainString keeps all seven decimals and avoids exponent notation, so 0.0000001 prints
        // as written rather than as 1E-7.
        textView.setText(fragment.getBigDecimal().toPlainString());

        TextView textView3 = (TextView) fragment.getView().findViewById(ResourceIds.moneyPlusTv);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "moneyPlusTv");
        textView3.setText(obtainModel.getData().getQuqian_money());
        TextView textView4 = (TextView) fragment.getView().findViewById(ResourceIds.contentTv);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "contentTv");
        // Each count is appended and then colored by a span over its own last characters. With 3
        // working and 12 resting, the text is 好友3人在工作，12人在休息~ and the spans cover indexes 2 to 3
        // and 8 to 10.
        SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) "好友");
        append.append(String.valueOf(obtainModel.getData().getTotal().getTasking()));
        append.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF4921")),
                append.length() - String.valueOf(obtainModel.getData().getTotal().getTasking()).length(),
                append.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        append.append("人在工作，");
        append.append(String.valueOf(obtainModel.getData().getTotal().getRestting()));
        append.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF4921")),
                append.length() - String.valueOf(obtainModel.getData().getTotal().getRestting()).length(),
                append.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        append.append("人在休息~");
        textView4.setText(new SpannedString(append));
        ObtainFragment obtainFragment2 = fragment;
        List<ObtainItem> list = obtainModel.getData().getList();
        // friendSize records the real number of friends, before padding.
        obtainFragment2.setFriendSize(list.size());
        // Always show 15 slots, padding with empty items
        ArrayList arrayList = new ArrayList();
        // i runs from 0 to 14. Indexes past the real list get a blank ObtainItem, and any items
        // beyond the fifteenth are dropped.
        for (int i = 0; i <= 14; i++) {
            List<ObtainItem> list2 = obtainModel.getData().getList();
            if (i <= list2.size() - 1) {
                arrayList.add(obtainModel.getData().getList().get(i));
            } else {
                arrayList.add(new ObtainItem(null, null, 0, false, null, 23, null));
            }
        }
        // Futures in mLoopTasks are cancelled, interrupting running ones, before the adapter gets
        // the new items, so work scheduled for the previous list is stopped.
        Iterator<Future<?>> it2 = fragment.mLoopTasks.iterator();
        while (it2.hasNext()) {
            Future<?> next = it2.next();
            if (next != null) {
                next.cancel(true);
            }
        }
        fragment.getFriendAdapter().setNewData(arrayList);
        ObtainFragment obtainFragment3 = fragment;
        // The countdown starts last, after the grid is filled, from the server's last_quqian_time.
        obtainFragment3.obtainTimeDown(obtainModel.getData().getLast_quqian_time());
    }

    @Override
    public String url() {
        return "quqian/getlist";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder requestBuilder, boolean z) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "builder");
        // No request parameters are added; the builder is only bound to the fragment's activity.
        requestBuilder.binder(fragment.getActivity());
    }

    public QuqianListCallback(ObtainFragment obtainFragment) {
        this.fragment = obtainFragment;
    }
}
