/*
 * Writes the app version into the about screen's version text view as 'V', then the version name,
 * then the version code, plus a suffix in debug builds.
 */
package app.about;

import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.about.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.base.BaseApp;

public final class AboutVersionInvoker extends Lambda implements Function2 {

    public final AboutActivity activity;

    public AboutVersionInvoker(AboutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2){
        // The second argument may be any Number; it is truncated to int.
        invoke((String) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Name and code are joined with no separator: versionName "1.2.0" and code 5 in a release
     * build give "V1.2.05".
     */
    public final void invoke(String versionName, int code) {
        // Throws on a null versionName before the view is looked up.
        Intrinsics.checkParameterIsNotNull(versionName, "versionName");
        TextView versionTv = (TextView)activity.findViewById(ResourceIds.versionCodeTv);
        // Throws IllegalStateException if the layout has no view with that id.
        Intrinsics.checkExpressionValueIsNotNull(versionTv, "versionCodeTv");
        versionTv.setText((CharSequence)((new StringBuilder())
                .append('V')
                .append(versionName)
                .append(code)
                .append(BaseApp.Companion.isDebug() ? "测试版" : "").toString()));
    }
}
