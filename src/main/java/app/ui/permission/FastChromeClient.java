/*
 * Lets pages in the web view pick files by opening a system chooser for openable content, and
 * parks the page's callback on WebWellaRexActivity until the result arrives. Both entry points
 * follow the same steps. They first answer any pending single-Uri callback with null, then store
 * the new callback on the activity. They then pick a MIME type and start the chooser with the
 * activity's file-chooser request code. The chosen file therefore comes back through the
 * activity's own result handling, not through this class.
 */
package app.ui.permission;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jr.android.ui.web.WebWellaRexActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class FastChromeClient extends WebChromeClient {


    public final WebWellaRexActivity activity;

    public FastChromeClient(WebWellaRexActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        Intrinsics.checkParameterIsNotNull(filePathCallback, "filePathCallback");
        // A callback left over from an earlier request is answered with null so that page is not
        // left waiting on it.
        ValueCallback<Uri> uploadMessage = this.activity.getMUploadMessage();
        if(uploadMessage != null){
            uploadMessage.onReceiveValue(null);
        }

        this.activity.setMUploadMsgForAndroid5(filePathCallback);
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        // Use the first accepted type if one is given, otherwise allow any file
        String type;
        if(fileChooserParams != null && fileChooserParams.getAcceptTypes() !=null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            Intrinsics.checkExpressionValueIsNotNull(acceptTypes, "fileChooserParams.acceptTypes");
            boolean hasAcceptTypes = acceptTypes.length != 0;
            if(hasAcceptTypes && !Intrinsics.areEqual("", fileChooserParams.getAcceptTypes()[0])) {
                String[] types = fileChooserParams.getAcceptTypes();
                type = types[0];
            } else {
                type = "*/*";
            }
        } else{
                type = "*/*";
        }
        intent.setType(type);
        this.activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), this.activity.getFILE_CHOOSER_RESULT_CODE());
        // Returning true tells the web view that this client has taken over the chooser and that
        // filePathCallback will be answered later.
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        ValueCallback<Uri> uploadMessage = this.activity.getMUploadMessage();
        if(uploadMessage != null){
            uploadMessage.onReceiveValue(null);
        }

        this.activity.setMUploadMessage(uploadMsg);
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        String type;
        // A null or empty acceptType falls back to any file type, since TextUtils.isEmpty treats
        // both as empty.
        if(!TextUtils.isEmpty(acceptType)) {
            type = acceptType;
        } else {
            type = "*/*";
        }

        intent.setType(type);
        this.activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), this.activity.getFILE_CHOOSER_RESULT_CODE());
    }
}
