/*
 * Shows the gold-coin value-add screen in the sign-in red packet flow. An item given to the
 * constructor travels in the fragment arguments, and getItem reads it back. start uses it to fill
 * the price hint, the held-coin total and a zeroed earning. onBindListener passes this fragment to
 * a click listener on the submit view and to text watchers on the price and number inputs, so
 * those helpers act on its views. Both methods look up views through getView(), so the fragment's
 * view must already exist when they run.
 */
package com.jr.android.ui.signinRedpacket;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.ResourceIds;
import app.signin.redpacket.GoldIncreaseClickListener;
import app.signin.redpacket.GoldNumTextWatcher;
import app.signin.redpacket.GoldPriceTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.ValueAddCenter;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseFragment;
import org.alnotia.core.widgets.EditTextClear;

/**
 * 签到红包中的金币增值中心 界面
 */
public final class GoldIncreaseFragment extends BaseFragment {
    public GoldIncreaseFragment() {
        super();
    }

    /**
     * The item is kept in the arguments, so a fragment the system restores still has it.
     */
    public GoldIncreaseFragment(ValueAddCenter item) {
        super();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        setArguments(args);
    }

    /**
     * Returns null when the fragment was built with the no-argument constructor or the arguments
     * hold no "item" entry; start then leaves every view as laid out.
     */
    public final ValueAddCenter getItem() {
        Bundle args = getArguments();
        return args == null ? null : (ValueAddCenter) args.getSerializable("item");
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.fragment_gold_increase;
    }

    @Override
    public void onBindListener() {
        ((TextView) this.getView().findViewById(ResourceIds.goldIncreaseTv)).setOnClickListener(new GoldIncreaseClickListener(this));
        TextView view = (EditTextClear) this.getView().findViewById(ResourceIds.goldPriceEtc);
        // Throws if the layout has no view with this id, so a missing input fails here instead of
        // passing null on.
        Intrinsics.checkExpressionValueIsNotNull(view, "goldPriceEtc");
        view.addTextChangedListener(new GoldPriceTextWatcher(this));
        view = (EditTextClear) this.getView().findViewById(ResourceIds.goldNumEtc);
        Intrinsics.checkExpressionValueIsNotNull(view, "goldNumEtc");
        view.addTextChangedListener(new GoldNumTextWatcher(this));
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
            EditText priceEdit = (EditTextClear) this.getView().findViewById(ResourceIds.goldPriceEtc);
            Intrinsics.checkExpressionValueIsNotNull(priceEdit, "goldPriceEtc");
            // The server ratio is a string scaled by 10000, so a gold_ratio of "5000" shows as
            // 指导价0.5; a value that is not a number makes parseDouble throw before any view is
            // filled.
            priceEdit.setHint("指导价" + Double.parseDouble(item.getGold_ratio()) / 10000.0);
            TextView textView = (TextView) this.getView().findViewById(ResourceIds.goldTotalTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "goldTotalTv");
            textView.setText("当前持有金币：" + item.getUser_gold_coin() + "金币");
            textView = (TextView) this.getView().findViewById(ResourceIds.earningTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "earningTv");
            // The earning starts at a fixed 0.00元 with the currency suffix, ahead of any input
            // from the user.
            textView.setText("0.00元");
        }

    }

}
