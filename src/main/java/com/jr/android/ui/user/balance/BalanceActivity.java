/*
 * Shows the user's balance screen, made of a list of income detail rows, the bound Alipay account
 * panel and a settlement-amount request. The base class's hooks split the setup. onInitLayout
 * prepares the list, and onInit styles the status bar and title area and subscribes to the
 * "bind_alipay_success" and "withdraw_cash" events. start fills the Alipay panel and sends the
 * request. Clicks, events and the network result each go to a helper handler built with this
 * activity.
 */
package com.jr.android.ui.user.balance;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.balance.ui.BalanceActionHandler;
import app.balance.ui.BalanceClickHandler;
import app.balance.ui.BalanceSettlementCallback;
import app.event.EventBus;
import app.filter.DensityUtils;
import app.filter.ToolbarHelper;
import app.quavavo.util.StringUtils;
import app.net.HttpClientHolder;
import app.util.StatusBarUtils;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.jr.android.model.UserModel;
import com.jr.android.newModel.DetailIncome;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;
import org.alnotia.core.base.activities.QuickListActivity;

public final class BalanceActivity extends BaseActivity {

    /**
     * 收益明细
     */
    public static final class Adapter extends BaseAdapter<DetailIncome> {

        @Override
        public void onBindData(BaseAdapter.BaseViewHolder holder, int position, DetailIncome itemData, int viewType) {
            // Each row shows the name, the month and the money with a "+" in front, so a money
            // value of 12.5 is shown as "+12.5".
            holder.setText(R.id.nameTv, itemData.getName()).setText(R.id.timeTv, itemData.getMonth()).setText(R.id.moneyTv, "+" + itemData.getMoney());
        }

        public Adapter() {
            super(R.layout.item_balance_detail, null, 2, null);
        }
    }

    /**
     * The one adapter instance attached to the RecyclerView, also returned by getAdapter to code
     * that holds this activity.
     */
    public final Adapter adapter = new Adapter();

    public final Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onBindListener() {
        // A single handler built with this activity is registered for all five view ids.
        onClick(new BalanceClickHandler(this), R.id.backIv, R.id.withdrawTv, R.id.modifyTv, R.id.balanceDetailTv, R.id.noTv);
    }

    public final void showAliPayInfo() {
        // User info is read again from the App singleton on each call. An empty Alipay account
        // hides the panel with GONE (8). Otherwise the panel is set VISIBLE (0) and filled with
        // the real name and account.
        if (StringUtils.INSTANCE.isEmpty(App.Companion.getInstance().userInfo().data.alipay_account)) {
            setVisibility(8, R.id.aliPayInfoContainer);
            return;
        }
        setVisibility(0, R.id.aliPayInfoContainer);
        TextView textView = (TextView) findViewById(ResourceIds.realNameTv);
        textView.setText(App.Companion.getInstance().userInfo().data.real_name);
        TextView textView2 = (TextView) findViewById(ResourceIds.aliPayTv);
        textView2.setText(App.Companion.getInstance().userInfo().data.alipay_account);
    }

    public final UserModel.DataBean.IncomeBean getIncomeBean() {
        // Reads the income bean stored under the key "data" through getSerializable.
        return (UserModel.DataBean.IncomeBean) getSerializable("data");
    }

    @Override
    public boolean isUsingBaseLayout() {
        return false;
    }

    /**
     * Adds a light-gray divider one dp thick between rows, converted to pixels for the screen
     * density, and then attaches the shared adapter.
     */
    @Override
    public void onInitLayout() {
        ((RecyclerView) findViewById(ResourceIds.balanceDetailRv)).addItemDecoration(new QuickListActivity.DividerItemDecoration(new ColorDrawable(Color.parseColor("#ECECEC")), 0.0f, (int) DensityUtils.INSTANCE.dip2px(this, 1.0f)));
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.balanceDetailRv);
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
        ToolbarHelper toolbarHelper = ToolbarHelper.INSTANCE;
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(ResourceIds.titleContainer);
        toolbarHelper.setupFitsSystemWindowsFromToolbar(this, constraintLayout);
        // Registers this activity as owner of one handler for both event names.
        EventBus.INSTANCE.addListener(this, new BalanceActionHandler(this), "bind_alipay_success", "withdraw_cash");
    }

    @Override
    public void start() {
        // The Alipay panel is refreshed from current user info before the settlement amount is
        // requested.
        showAliPayInfo();
        loadData();
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_balance;
    }

    public final void loadData() {
        // The request is enqueued asynchronously, and its response goes to a
        // BalanceSettlementCallback that holds this activity.
        new HttpClientHolder.RequestBuilder("my_income/settlement_amount").enqueue(new BalanceSettlementCallback(this));
    }

    public BalanceActivity() {
    }
}
