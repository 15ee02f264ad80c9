/*
 * Dialog button handler that closes the dialog and then asks the owner's webView to open the
 * stored url through goOtherApp.
 */
package app.webview;

import android.content.DialogInterface;

public final class OtherAppClickListener implements DialogInterface.OnClickListener {
    public final AppJumpHandler owner;
    public final String url;

    public OtherAppClickListener(AppJumpHandler owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is closed first, so it is gone before the other app is launched.
        dialog.dismiss();
        owner.webView.goOtherApp(url);
    }
}
