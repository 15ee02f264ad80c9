/*
 * Callback taking a tag and a message, invoked by ResultCallbackRunner with its two stored
 * strings.
 */
package app.membership;

public interface ResultCallback {
    void onResult(String tag, String message);
}
