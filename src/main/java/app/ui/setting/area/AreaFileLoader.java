/*
 * Loads area data for SelectorAreaActivity1 from a bundled asset. onASync reads the named asset as
 * UTF-8 text. onAccept parses that text with Moshi into an AreaModel and adds its province list to
 * the activity. Both a parse failure and onError end in a toast on the activity.
 */
package app.ui.setting.area;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.net.JsonUtils;
import common.task.callback.AsyncCallback;

import com.jr.android.model.AreaModel;
import com.jr.android.ui.setting.area.SelectorAreaActivity1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.alnotia.core.base.activities.QuickListActivity;

public final class AreaFileLoader implements AsyncCallback<String> {
    public final Context context;
    public final String assetName;
    public final SelectorAreaActivity1 activity;

    public AreaFileLoader(Context context, String assetName, SelectorAreaActivity1 activity, SelectorAreaActivity1 activity3) {
        this.context = context;
        this.assetName = assetName;
        this.activity = activity;
    }

    @Override
    public String onASync() throws IOException {
        StringBuffer str = new StringBuffer();
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open(this.assetName), "utf-8"));

        String line;
        // readLine drops line breaks, so the lines are joined with nothing between them. This does
        // no harm to JSON, whose whitespace between tokens is optional and whose strings cannot
        // hold raw newlines.
        while ((line = reader.readLine()) != null)
            str.append(line);

        String result = str.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "str.toString()");
        return result;
    }

    @Override
    public void onAccept(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        Object parsed;
        // Malformed JSON is logged and treated as missing data
        try {
            parsed = jsonUtils.getMoshi().adapter(AreaModel.class).fromJson(value);
        } catch (Exception e) {
            Log.e(JsonUtils.class.getSimpleName(),
                    "json or class error , from  " + AreaModel.class.getSimpleName() + " \nerror json :" + value);
            e.printStackTrace();
            parsed = null;
        }
        // The model is null after a parse error and also for a literal JSON null document; in both
        // cases the error toast shows instead of addData.
        AreaModel model = (AreaModel) parsed;
        if (model != null) {
            QuickListActivity listActivity = this.activity;
            // A null data field throws at the non-null check instead of reaching addData.
            List<AreaModel.ProvinceBean> data = model.data;
            Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
            listActivity.addData(data);
        } else {
            this.activity.toast("数据异常，请联系管理员");
        }
    }

    @Override
    public void onError(Exception e) {
        Intrinsics.checkParameterIsNotNull(e, "O_O");
        this.activity.toast("读取异常，请联系管理员");
    }
}
