/*
 * Click handler on the Taobao screen that asks for confirmation before unbinding. The answer goes
 * to TaobaoUnbindConfirmCallback.
 */
package app.setting.callbacks;

import android.view.View;

import com.jr.android.ui.setting.ShowTBActivity;

public final class TaobaoUnbindClickListener implements View.OnClickListener {

    public final ShowTBActivity activity;


    public TaobaoUnbindClickListener(ShowTBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.isOkDialog().default_("确定解绑当前淘宝号吗？").setBtnRight("确定解绑").setBtnLeft("我在想想").show(new TaobaoUnbindConfirmCallback(this));
    }
}
