/*
 * Click listener that starts the fragment's yyyIng action, the same call ShakeAction makes after a
 * shake.
 */
package app.valnefen.reward;

import android.view.View;

import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

public final class EarnClickListener implements View.OnClickListener {
    public final EarnFragment fragment;

    public EarnClickListener(EarnFragment earnFragment) {
        this.fragment = earnFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.yyyIng();
    }
}
