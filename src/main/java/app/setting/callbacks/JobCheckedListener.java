/*
 * Maps the checked occupation radio button to its label and stores it through
 * ModifyTagActivity.setZhiYe. The buttons zhiYeBtn1 to zhiYeBtn4 each give one fixed string.
 */
package app.setting.callbacks;

import android.widget.RadioGroup;

import com.jr.android.ui.setting.ModifyTagActivity;
import com.juzhe.www.R;

public final class JobCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ModifyTagActivity activity;


    public JobCheckedListener(ModifyTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        // Any other id, such as -1 after the group is cleared, leaves the stored value unchanged.
        switch (id) {
            case R.id.zhiYeBtn1:
                this.activity.setZhiYe("学生");
                break;
            case R.id.zhiYeBtn2:
                this.activity.setZhiYe("上班");
                break;
            case R.id.zhiYeBtn3:
                this.activity.setZhiYe("辣妈");
                break;
            case R.id.zhiYeBtn4:
                this.activity.setZhiYe("自由职业");
        }

    }
}
