/*
 * Shows the yuanbao value-add screen, the counterpart of the gold-coin one. The constructor stores
 * an item in the fragment arguments, and getItem reads it back. start fills the price hint, the
 * held-yuanbao total and a zeroed earning from that item. onBindListener gives this fragment to
 * text watchers on the price and number inputs and to the submit click listener, so those helpers
 * work on its views. All lookups go through getView(), which must already exist.
 */
package com.jr.android.ui.signinRedpacket;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.ResourceIds;
import app.signin.redpacket.IncreaseSubmitClickListener;
import app.signin.redpacket.YuanbaoNumWatcher;
import app.signin.redpacket.YuanbaoPriceWatcher;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.ValueAddCenter;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseFragment;
import org.alnotia.core.widgets.EditTextClear;

/**
 * 签到红包中的元宝增值中心 界面
 */
public final class YuanbaoIncreaseFragment extends BaseFragment {
    /**
     * Returns null when the no-argument constructor was used or the arguments lack "item"; start
     * then skips filling the views.
     */
    public final ValueAddCenter getItem() {
        Bundle args = getArguments();
        return args == null ? null : (ValueAddCenter) args.getSerializable("item");
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.fragment_yuanbao_increase;
    }

    @Override
    public void onBindListener() {
        TextView view = (EditTextClear) this.getView().findViewById(ResourceIds.yuanbaoPriceEtc);
        // Throws if the layout has no view with this id instead of passing null to the watcher
        // setup.
        Intrinsics.checkExpressionValueIsNotNull(view, "yuanbaoPriceEtc");
        view.addTextChangedListener(new YuanbaoPriceWatcher(this));
        view = (EditTextClear) this.getView().findViewById(ResourceIds.yuanbaoNumEtc);
        Intrinsics.checkExpressionValueIsNotNull(view, "yuanbaoNumEtc");
        view.addTextChangedListener(new YuanbaoNumWatcher(this));
        ((TextView) this.getView().findViewById(ResourceIds.yuanbaoIncreaseTv)).setOnClickListener(new IncreaseSubmitClickListener(this));
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onInitLayout() {
    }

    @Override
    public void start() {
        ValueAddCenter item = getItem();
        if (item != null) {
            EditText priceEdit = (EditTextClear) this.getView().findViewById(ResourceIds.yuanbaoPriceEtc);
            Intrinsics.checkExpressionValueIsNotNull(priceEdit, "yuanbaoPriceEtc");
            // Unlike the gold screen, the ratio is shown exactly as received with no scaling or
            // parsing, so a ratio of 0.5 appears as 指导价0.5.
            priceEdit.setHint("指导价" + item.getRatio());
            TextView textView = (TextView) this.getView().findViewById(ResourceIds.yuanbaoTotalTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "yuanbaoTotalTv");
            textView.setText("当前持有元宝：" + item.getUser_yuan_bao() + "元宝");
            textView = (TextView) this.getView().findViewById(ResourceIds.earningTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "earningTv");
            // The earning starts at 0.00 with no currency suffix, unlike the gold screen's 0.00元.
            textView.setText("0.00");
        }

    }

    public YuanbaoIncreaseFragment() {
        super();
    }

    /**
     * The item is kept in the arguments, so a fragment the system restores still has it.
     */
    public YuanbaoIncreaseFragment(ValueAddCenter item) {
        super();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        setArguments(args);
    }
}
