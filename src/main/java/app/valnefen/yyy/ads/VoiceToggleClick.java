/*
 * Flips the saved voice setting on each tap and updates the activity's speaker icon to match.
 * AdRewardCallback reads the same isPlayVoiceYYY flag to decide whether to play its end sound.
 */
package app.valnefen.yyy.ads;

import android.view.View;
import android.widget.ImageView;

import com.jr.android.ui.valnefen.yyy.YYYActivity;
import com.juzhe.www.R;

import app.ResourceIds;
import app.prefs.AppPrefs;

public final class VoiceToggleClick implements View.OnClickListener {
    public final YYYActivity activity;

    public VoiceToggleClick(YYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The flag defaults to true. The icon is picked from this old value, so switching voice
        // off shows the muted icon, and then the opposite value is saved.
        boolean isVoice = AppPrefs.INSTANCE.getValue("isPlayVoiceYYY", true).booleanValue();
        ((ImageView) activity.findViewById(ResourceIds.voiceIv)).setImageResource(isVoice
            ? R.drawable.ic_volume_off_white_24dp
            : R.drawable.ic_volume_up_white_24dp);
        AppPrefs.INSTANCE.putValue("isPlayVoiceYYY", !isVoice);
    }

}
