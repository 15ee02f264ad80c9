/*
 * JSON callback for string results whose success handler only rejects a null value and otherwise
 * does nothing.
 */
package app.galdelia.ui;

import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

public final class StringResultCallback extends JsonCallback<String> {

    @Override
    public void suc(String value) {
        Intrinsics.checkParameterIsNotNull(value,  "value");
    }
}
