/*
 * Maps the checked gender radio button to a code for ModifyTagActivity.setSex: manBtn gives 1 and
 * womenBtn gives 0.
 */
package app.setting.callbacks;

import android.widget.RadioGroup;

import com.jr.android.ui.setting.ModifyTagActivity;
import com.juzhe.www.R;

public final class SexCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ModifyTagActivity activity;


    public SexCheckedListener(ModifyTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        // Other ids, including -1 after the group is cleared, change nothing.
        switch (id) {
            case R.id.manBtn:
                this.activity.setSex(1);
                break;
            case R.id.womenBtn:
                this.activity.setSex(0);
        }

    }
}
