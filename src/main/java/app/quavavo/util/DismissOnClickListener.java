/*
 * Dialog click listener that dismisses its dialog whatever button index onClick receives.
 */
package app.quavavo.util;

import android.content.DialogInterface;

/**
 * 隐藏对话框点击事件
 */
public class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final GameWebView.GameWebViewClient callback;


    public DismissOnClickListener(GameWebView.GameWebViewClient callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
