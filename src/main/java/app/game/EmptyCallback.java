/*
 * No-op ResultCallback; clearCmGameAccount uses it so the re-login result is ignored.
 */
package app.game;

public final class EmptyCallback implements ResultCallback {

    @Override
    public void onResult(Boolean result, String reason) {
    }
}
