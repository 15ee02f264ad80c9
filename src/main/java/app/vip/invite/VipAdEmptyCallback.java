/*
 * Callback for the advertisement request that accepts a successful response and discards it.
 */
package app.vip.invite;

import com.jr.android.model.VIPADModel;

import app.net.callback.JsonCallback;

public final class VipAdEmptyCallback extends JsonCallback<VIPADModel.DataBean> {
    @Override
    public void suc(VIPADModel.DataBean value) {
    }
}
