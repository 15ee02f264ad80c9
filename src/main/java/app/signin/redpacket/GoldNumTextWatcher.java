/*
 * Recomputes the expected earnings each time the gold count field changes. Empty text disables the
 * increase button. Otherwise the unit price is read from the price field, or taken as the item's
 * gold ratio divided by 10000. Earnings equal count × price × (100 − service charge) / 100 and are
 * shown through DensityUtils.numberSplit with a 元 suffix. GoldPriceTextWatcher does the same
 * computation when the price changes.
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

public final class GoldNumTextWatcher implements TextWatcher {
	public final GoldIncreaseFragment fragment;
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	
	@Override
	public void afterTextChanged(Editable s) {
		if (StringUtils.INSTANCE.isEmpty(String.valueOf(s))) {
			// The view is looked up through fragment.getView on every change, so the watcher
			// depends on the fragment's view existing.
			View increaseView = fragment.getView().findViewById(ResourceIds.goldIncreaseTv);
			Intrinsics.checkExpressionValueIsNotNull(increaseView, "goldIncreaseTv");
			increaseView.setEnabled(false);
		} else {
			String priceText;
			if (StringUtils.INSTANCE.isEmpty(String.valueOf(fragment.getView().<EditTextClear>findViewById(ResourceIds.goldPriceEtc).getText()))) {
				// no price entered: fall back to the default price derived from the gold ratio
				ValueAddCenter item = fragment.getItem();
				if (item == null) {
					Intrinsics.throwNpe();
				}
				// Same default-price derivation as GoldIncreaseClickListener, so the preview
				// matches what a tap would submit.
				priceText = String.valueOf(Double.parseDouble(item.getGold_ratio()) / 10000.0);
			} else priceText = String.valueOf(fragment.getView().<EditTextClear>findViewById(ResourceIds.goldPriceEtc).getText());
			
			TextView textView = fragment.getView().<TextView>findViewById(ResourceIds.earningTv);
			Intrinsics.checkExpressionValueIsNotNull(textView, "earningTv");
			StringBuilder sb = new StringBuilder();
			DensityUtils utils = DensityUtils.INSTANCE;
			double goldNum;
			double unitPrice;
			try {
				goldNum = Double.parseDouble(String.valueOf(s));
				unitPrice = Double.parseDouble(priceText);
			} catch (NumberFormatException e) {
				// An unparsable count or price, such as ".", returns early. The earnings text and
				// the button then keep whatever state the previous text left.
				return;
			}
			double hundred = 100.0;
			ValueAddCenter chargeItem = fragment.getItem();
			// The service charge comes from the same item, so a null item throws here even when a
			// price was typed.
			if (chargeItem == null) {
				Intrinsics.throwNpe();
			}
			// For example, 100 coins at a price of 0.5 with a service charge of "5" give 100 × 0.5
			// × 95 / 100 = 47.5, which numberSplit formats before 元 is appended.
			textView.setText(sb.append(utils.numberSplit(goldNum * unitPrice * (hundred - Double.parseDouble(chargeItem.getService_charge())) / hundred)).append('元').toString());
			View increaseView = fragment.getView().findViewById(ResourceIds.goldIncreaseTv);
			Intrinsics.checkExpressionValueIsNotNull(increaseView, "goldIncreaseTv");
			// Any amount that parses (with a price that parses) enables the button. The amount is
			// validated again on click.
			increaseView.setEnabled(true);
		}
	}
	
	public GoldNumTextWatcher(GoldIncreaseFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
