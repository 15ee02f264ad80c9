package com.jr.android.ui.valnefen.yyy

/**
 * No-op callback.
 */
object NoOpCallback : () -> Unit {
    /**
     * Does nothing when invoked; a shared singleton, so every caller gets the same instance.
     */
    override fun invoke() {
        // Intentionally empty — callback with no action
    }
}
