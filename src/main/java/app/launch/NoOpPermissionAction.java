/*
 * Permission Action that ignores the permission list; the shared INSTANCE serves where a callback
 * is required but nothing should happen.
 */
package app.launch;

import java.util.List;

import com.yanzhenjie.permission.Action;

public final class NoOpPermissionAction<T> implements Action<List<String>> {
    public static final NoOpPermissionAction INSTANCE = new NoOpPermissionAction<>();

    @Override
    public final void onAction(List<String> list) {
    }
}
