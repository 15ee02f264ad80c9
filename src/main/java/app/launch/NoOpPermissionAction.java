package app.launch;

import java.util.List;

import app.action.core.ActionCallback;

/**
 * Shared callback that ignores the permission result.
 */
public final class NoOpPermissionAction<T> implements ActionCallback<List<String>> {
    public static final NoOpPermissionAction INSTANCE = new NoOpPermissionAction<>();

    @Override
    public final void onAction(List<String> list) {
    }
}
