/*
 * Shows a regional agent's dashboard. start queues a request to /areacolor/get_info with a
 * callback that holds this activity, and requestSuc writes the returned DataBean into the title
 * and the rows fed by basic, pre_money, color_people, settle_money, integral and subsidy. A
 * refresh listener on the swipe layout and a click listener on the bt container also receive the
 * activity. Each row has four value views, numbered 1 to 4, that take today, last_day, month and
 * last_month in that order, so a new row must keep that numbering. The activity keeps no fields;
 * each view is looked up again on every call.
 */
package com.jr.android.ui.user;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;
import app.user.agent.AgentRefreshListener;
import app.user.agent.AgentRequestCallback;
import app.user.agent.BtHistoryClickListener;
import app.util.StatusBarUtils;
import app.filter.DensityUtils;
import app.net.HttpClientHolder;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.BaseActivity;
import com.jr.android.model.QuYuDaiLiModel.DataBean;
import com.jr.android.model.QuYuDaiLiModel.DataBean.BTBean;
import com.jr.android.model.QuYuDaiLiModel.DataBean.BasicBean;
import com.jr.android.model.QuYuDaiLiModel.DataBean.ColorPeopleBean;
import com.jr.android.model.QuYuDaiLiModel.DataBean.IntegralBean;
import com.jr.android.model.QuYuDaiLiModel.DataBean.PreMoneyBean;
import com.jr.android.model.QuYuDaiLiModel.DataBean.SettleMoneyBean;
import com.juzhe.www.R;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;
import org.alnotia.core.widgets.ProgressBarHorizontal;

/**
 * 区域代理 页面
 */
public final class QuYuDaiLiActivity extends BaseActivity {

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_qu_yi_dai_li;
    }

    @Override
    public void onBindListener() {
        ((CompatSwipeRefreshLayout) this.findViewById(ResourceIds.refreshLayout)).setOnRefreshListener(new AgentRefreshListener(this));
        ((ConstraintLayout) this.findViewById(ResourceIds.btContainer)).setOnClickListener(new BtHistoryClickListener(this));
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(this, true);
    }

    @Override
    public void onInitLayout() {
    }

    @Override
    public void start() {
        (new HttpClientHolder.RequestBuilder("/areacolor/get_info")).enqueue(new AgentRequestCallback(this));
    }

    /**
     * Public so the request callback, which holds this activity, can hand over the parsed data; it
     * sets view text, so it must be called on the main thread.
     */
    public final void requestSuc(DataBean value) {
        // Throws at once on a null value, before any view changes.
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The title is the area name followed by 代理, so an area_name of "East" gives "East代理"; a
        // null basic block throws here.
        this.setTitle((CharSequence) (value.basic.area_name + "代理"));
        BasicBean basic = value.basic;
        TextView view = (TextView) this.findViewById(ResourceIds.totalTvValue1);
        Intrinsics.checkExpressionValueIsNotNull(view, "totalTvValue1");
        // The three totals come from basic as clolr_count, pre_all_money and settle_all_money,
        // each shown exactly as the server sent it with no formatting.
        view.setText((CharSequence) basic.clolr_count);
        view = (TextView) this.findViewById(ResourceIds.totalTvValue2);
        Intrinsics.checkExpressionValueIsNotNull(view, "totalTvValue2");
        view.setText((CharSequence) basic.pre_all_money);
        view = (TextView) this.findViewById(ResourceIds.totalTvValue3);
        Intrinsics.checkExpressionValueIsNotNull(view, "totalTvValue3");
        view.setText((CharSequence) basic.settle_all_money);
        // pre_money, color_people and settle_money are read with no null checks, so the response
        // must carry all three or the method throws partway, leaving the views already set in
        // place.
        PreMoneyBean preMoney = value.pre_money;
        view = (TextView) this.findViewById(ResourceIds.ygValueTv1);
        Intrinsics.checkExpressionValueIsNotNull(view, "ygValueTv1");
        view.setText((CharSequence) preMoney.today);
        view = (TextView) this.findViewById(ResourceIds.ygValueTv2);
        Intrinsics.checkExpressionValueIsNotNull(view, "ygValueTv2");
        view.setText((CharSequence) preMoney.last_day);
        view = (TextView) this.findViewById(ResourceIds.ygValueTv3);
        Intrinsics.checkExpressionValueIsNotNull(view, "ygValueTv3");
        view.setText((CharSequence) preMoney.month);
        view = (TextView) this.findViewById(ResourceIds.ygValueTv4);
        Intrinsics.checkExpressionValueIsNotNull(view, "ygValueTv4");
        view.setText((CharSequence) preMoney.last_month);
        ColorPeopleBean colorPeople = value.color_people;
        view = (TextView) this.findViewById(ResourceIds.rsValueTv1);
        Intrinsics.checkExpressionValueIsNotNull(view, "rsValueTv1");
        view.setText((CharSequence) colorPeople.today);
        view = (TextView) this.findViewById(ResourceIds.rsValueTv2);
        Intrinsics.checkExpressionValueIsNotNull(view, "rsValueTv2");
        view.setText((CharSequence) colorPeople.last_day);
        view = (TextView) this.findViewById(ResourceIds.rsValueTv3);
        Intrinsics.checkExpressionValueIsNotNull(view, "rsValueTv3");
        view.setText((CharSequence) colorPeople.month);
        view = (TextView) this.findViewById(ResourceIds.rsValueTv4);
        Intrinsics.checkExpressionValueIsNotNull(view, "rsValueTv4");
        view.setText((CharSequence) colorPeople.last_month);
        SettleMoneyBean settleMoney = value.settle_money;
        view = (TextView) this.findViewById(ResourceIds.jsValueTv1);
        Intrinsics.checkExpressionValueIsNotNull(view, "jsValueTv1");
        view.setText((CharSequence) settleMoney.today);
        view = (TextView) this.findViewById(ResourceIds.jsValueTv2);
        Intrinsics.checkExpressionValueIsNotNull(view, "jsValueTv2");
        view.setText((CharSequence) settleMoney.last_day);
        view = (TextView) this.findViewById(ResourceIds.jsValueTv3);
        Intrinsics.checkExpressionValueIsNotNull(view, "jsValueTv3");
        view.setText((CharSequence) settleMoney.month);
        view = (TextView) this.findViewById(ResourceIds.jsValueTv4);
        Intrinsics.checkExpressionValueIsNotNull(view, "jsValueTv4");
        view.setText((CharSequence) settleMoney.last_month);
        IntegralBean integral = value.integral;
        // integral and subsidy are optional: when either is null, its views keep whatever text
        // they had, including values from an earlier call.
        if (integral != null) {
            view = (TextView) this.findViewById(ResourceIds.jfValueTv1);
            Intrinsics.checkExpressionValueIsNotNull(view, "jfValueTv1");
            view.setText((CharSequence) integral.today);
            view = (TextView) this.findViewById(ResourceIds.jfValueTv2);
            Intrinsics.checkExpressionValueIsNotNull(view, "jfValueTv2");
            view.setText((CharSequence) integral.last_day);
            view = (TextView) this.findViewById(ResourceIds.jfValueTv3);
            Intrinsics.checkExpressionValueIsNotNull(view, "jfValueTv3");
            view.setText((CharSequence) integral.month);
            view = (TextView) this.findViewById(ResourceIds.jfValueTv4);
            Intrinsics.checkExpressionValueIsNotNull(view, "jfValueTv4");
            view.setText((CharSequence) integral.last_month);
        }

        // Besides its four value views, subsidy also fills the tip text from words and the count
        // label and progress bar below.
        BTBean subsidy = value.subsidy;
        if (subsidy != null) {
            view = (TextView) this.findViewById(ResourceIds.btValueTv1);
            Intrinsics.checkExpressionValueIsNotNull(view, "btValueTv1");
            view.setText((CharSequence) subsidy.today);
            view = (TextView) this.findViewById(ResourceIds.btValueTv2);
            Intrinsics.checkExpressionValueIsNotNull(view, "btValueTv2");
            view.setText((CharSequence) subsidy.last_day);
            view = (TextView) this.findViewById(ResourceIds.btValueTv3);
            Intrinsics.checkExpressionValueIsNotNull(view, "btValueTv3");
            view.setText((CharSequence) subsidy.month);
            view = (TextView) this.findViewById(ResourceIds.btValueTv4);
            Intrinsics.checkExpressionValueIsNotNull(view, "btValueTv4");
            view.setText((CharSequence) subsidy.last_month);
            view = (TextView) this.findViewById(ResourceIds.btTipTv);
            Intrinsics.checkExpressionValueIsNotNull(view, "btTipTv");
            view.setText((CharSequence) subsidy.words);
            view = (TextView) this.findViewById(ResourceIds.countTv);
            Intrinsics.checkExpressionValueIsNotNull(view, "countTv");
            // money and all_money are numbers: each is formatted by numberSplit and joined with a
            // slash, so money 30 and all_money 100 give numberSplit(30) + "/" + numberSplit(100),
            // and the same pair, cast to float, goes to the progress bar as its two arguments.
            view.setText((CharSequence) (DensityUtils.INSTANCE.numberSplit(subsidy.money) + "/" + DensityUtils.INSTANCE.numberSplit(subsidy.all_money)));
            ((ProgressBarHorizontal) this.findViewById(ResourceIds.btPbh)).setProgress((float) subsidy.money, (float) subsidy.all_money);
        }

    }
}
