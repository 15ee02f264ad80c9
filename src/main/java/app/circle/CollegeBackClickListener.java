/*
 * Click handler that calls CollegeSchoolActivity's onBackPressed, the same action the system back
 * button triggers.
 */
package app.circle;

import android.view.View;

import com.jr.android.ui.circle.CollegeSchoolActivity;

public final class CollegeBackClickListener implements View.OnClickListener {
    public CollegeBackClickListener(CollegeSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public final CollegeSchoolActivity activity;
}
