/*
 * Starts a cash exchange through the presenter only when the entered amount is above zero; zero or
 * a negative amount shows a toast asking for a correct amount.
 */
package app.valnefen.listeners;

import android.view.View;

import com.jr.android.ui.valnefen.ValneFenActivity;

// 立即兑换
public final class ExchangeClickListener implements View.OnClickListener {
    public final ValneFenActivity activity;

    public ExchangeClickListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getAmountCount() > 0) {
            activity.getPresenter().requestDH();
        } else {
            activity.toast("请输入正确的金额");
        }
    }
}
