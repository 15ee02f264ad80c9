/*
 * Network callback for VIPFragment's advertisement request that handles only success. The
 * response's tequan list is handed to the ad container's init.
 */
package app.vip.invite;

import app.ResourceIds;

import com.jr.android.model.VIPADModel;
import com.jr.android.ui.vip.VIPFragment;
import com.jr.android.widget.AdvertViewGroup;

import app.net.callback.JsonCallback;

public final class VipAdCallback extends JsonCallback<VIPADModel.DataBean> {
    public final VIPFragment fragment;

    public VipAdCallback(VIPFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void suc(VIPADModel.DataBean value) {
        // Fills the ad container with the tequan ads; skipped when the fragment's view is gone.
        if (fragment.getView() == null) {
            return;
        }
        AdvertViewGroup adContainer = (AdvertViewGroup) fragment.getView().findViewById(ResourceIds.adContainer);
        // init gets the list exactly as parsed, including a null value if the response had none.
        adContainer.init(value.tequan);
    }
}
