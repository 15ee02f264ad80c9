/*
 * Runs when the server accepts an area choice from SelectorAreaActivity3. It copies the chosen
 * province, city and area into the cached user data and stamps the selection time. It then sets
 * the needRanSe preference to false, broadcasts the choice as an "area" Intent on EventBus, shows
 * a toast and closes the activity.
 */
package app.ui.setting.area;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPrefs;
import app.event.EventBus;
import app.net.callback.JsonCallback;
import app.data.model.AppConfig;
import app.filter.DateUtils;
import app.quavavo.util.StringUtils;

import com.jr.android.App;
import com.jr.android.model.AreaModel;
import com.jr.android.model.UserModel;
import com.jr.android.ui.setting.area.SelectorAreaActivity3;
import com.jr.android.utils.RouteUtils;

public final class AreaSaveCallback extends JsonCallback<String> {
    public final SelectorAreaActivity3 activity;
    public final AreaModel.AreaBean area;

    public AreaSaveCallback(SelectorAreaActivity3 activity, AreaModel.AreaBean area) {
        this.activity = activity;
        this.area = area;
    }

    @Override
    public void suc(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        UserModel.DataBean data = App.Companion.getInstance().userInfo().data;
        // This test must run before data.city is overwritten below; otherwise it would always see
        // the new city. Only a user record with an empty city is routed to the configured page.
        if (StringUtils.INSTANCE.isEmpty(data.city)) {
            AppConfig config = new AppConfig();
            config.is_tb_atuh = 1;
            config.url = "http://api.app.example/web_view/free_buy";
            config.path = "H5UserId";
            config.data = "is_new";
            config.is_new = 1;
            RouteUtils.INSTANCE.navigation(this.activity, config);
        }

        data.province = this.area.province;
        data.city = this.area.city;
        data.area = this.area.area;
        DateUtils date = DateUtils.INSTANCE;
        data.area_start_time = date.toStr(date.timeInMillis());
        AppPrefs.INSTANCE.putValue("needRanSe", false);
        // The extra keys match the ones AreaSelectResultHandler reads for the "area" action.
        EventBus.INSTANCE.send((new Intent()).putExtra("province", this.area.province).putExtra("city", this.area.city).putExtra("area", this.area.area), "area");
        this.activity.toast("选择成功");
        this.activity.finish();
    }
}
