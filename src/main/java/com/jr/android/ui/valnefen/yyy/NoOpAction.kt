package com.jr.android.ui.valnefen.yyy

/**
 * No-op callback.
 */
object NoOpAction : () -> Unit {
    /**
     * Does nothing on each call, so it can stand wherever a callback is required but no action
     * should follow.
     */
    override fun invoke() {
        // Intentionally empty
    }
}
