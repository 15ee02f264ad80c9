/*
 * Mirrors GoldNumTextWatcher for the price field: whenever the price changes and a count is
 * present, it recomputes the earnings and enables the increase button. With an empty count field
 * the method does nothing, so this watcher never disables the button. An empty price falls back to
 * the item's gold ratio divided by 10000.
 */
package app.signin.redpacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.jr.android.newModel.ValueAddCenter;
import com.jr.android.ui.signinRedpacket.GoldIncreaseFragment;

import org.alnotia.core.widgets.EditTextClear;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.filter.DensityUtils;
import app.quavavo.util.StringUtils;

public final class GoldPriceTextWatcher implements TextWatcher {
	public final GoldIncreaseFragment fragment;
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	
	@Override
	public void afterTextChanged(Editable s) {
		if (!StringUtils.INSTANCE.isEmpty(String.valueOf(fragment.getView().<EditTextClear>findViewById(ResourceIds.goldNumEtc).getText()))) {
			String priceText;
			// The emptiness test uses the edited text s, while the non-empty branch reads the
			// price field again. Both give the same text when this watcher is attached to that
			// field.
			if (StringUtils.INSTANCE.isEmpty(String.valueOf(s))) {
				// no price entered: fall back to the default price derived from the gold ratio
				ValueAddCenter item = fragment.getItem();
				if (item == null) {
					Intrinsics.throwNpe();
				}
				priceText = String.valueOf(Double.parseDouble(item.getGold_ratio()) / 10000.0);
			} else priceText = String.valueOf(fragment.getView().<EditTextClear>findViewById(ResourceIds.goldPriceEtc).getText());
			
			TextView textView = fragment.getView().<TextView>findViewById(ResourceIds.earningTv);
			Intrinsics.checkExpressionValueIsNotNull(textView, "earningTv");
			StringBuilder sb = new StringBuilder();
			DensityUtils utils = DensityUtils.INSTANCE;
			// The count is read from its own field, because the edited text here is the price.
			String goldNumText = String.valueOf(fragment.getView().<EditTextClear>findViewById(ResourceIds.goldNumEtc).getText());
			double unitPrice;
			double goldNum;
			try {
				unitPrice = Double.parseDouble(priceText);
				goldNum = Double.parseDouble(goldNumText);
			} catch (NumberFormatException e) {
				// A count or price that fails to parse, such as ".", returns without touching the
				// earnings text or the button.
				return;
			}
			// For example, a price of 0.5 and a count of 100 give a total of 50 before the charge
			// is taken off.
			double total = unitPrice * goldNum;
			double hundred = 100.0;
			ValueAddCenter chargeItem = fragment.getItem();
			if (chargeItem == null) {
				Intrinsics.throwNpe();
			}
			// With a service charge of "5", that total becomes 50 × 95 / 100 = 47.5, formatted by
			// numberSplit and followed by 元.
			textView.setText(sb.append(utils.numberSplit(total * (hundred - Double.parseDouble(chargeItem.getService_charge())) / hundred)).append('元').toString());
			View increaseView = fragment.getView().findViewById(ResourceIds.goldIncreaseTv);
			Intrinsics.checkExpressionValueIsNotNull(increaseView, "goldIncreaseTv");
			// Any amount that parses (with a price that parses) enables the increase button. Zero or
			// negative amounts are rejected later, in GoldIncreaseClickListener.
			increaseView.setEnabled(true);
		}
	}
	
	public GoldPriceTextWatcher(GoldIncreaseFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
