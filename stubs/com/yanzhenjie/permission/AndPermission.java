/*
 * Working replacement for AndPermission 2.x (com.yanzhenjie.permission): runtime permission
 * requests. with(..).runtime().permission(..).onGranted(..).onDenied(..).start() checks each
 * permission with ContextCompat.checkSelfPermission; when all are held onGranted runs at once,
 * otherwise the missing ones are asked for through a headless fragment on the FragmentActivity and
 * onGranted (all granted) or onDenied (the denied ones) runs with the answer. Without a
 * FragmentActivity nothing can be asked and onDenied runs. Written from the app's callers.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AndPermission {

    private AndPermission() {
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    public static Options with(Activity activity) {
        return new Options(activity);
    }

    public static Options with(Fragment fragment) {
        return new Options(fragment.requireActivity());
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return denied(context, permissions).isEmpty();
    }

    static List<String> denied(Context context, String... permissions) {
        List<String> denied = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static final class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        public RuntimeOption runtime() {
            return new RuntimeOption(context);
        }
    }

    public static final class RuntimeOption {
        private final Context context;

        RuntimeOption(Context context) {
            this.context = context;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(context, permissions);
        }

        public PermissionRequest permission(String[]... groups) {
            List<String> all = new ArrayList<String>();
            for (String[] group : groups) {
                all.addAll(Arrays.asList(group));
            }
            return new PermissionRequest(context, all.toArray(new String[0]));
        }
    }

    public static final class PermissionRequest {
        private final Context context;
        private final String[] permissions;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        PermissionRequest(Context context, String[] permissions) {
            this.context = context;
            this.permissions = permissions;
        }

        public PermissionRequest onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public PermissionRequest onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            List<String> missing = denied(context, permissions);
            if (missing.isEmpty()) {
                finish(missing);
            } else if (context instanceof FragmentActivity) {
                RequestFragment fragment = new RequestFragment();
                fragment.request = this;
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                        .add(fragment, "AndPermission").commitAllowingStateLoss();
            } else {
                // AndPermission asks through its own activity, so any Context works there. Here, a
                // plain Context reports every missing permission as denied.
                finish(missing);
            }
        }

        void finish(List<String> deniedPermissions) {
            if (deniedPermissions.isEmpty()) {
                if (granted != null) {
                    granted.onAction(Arrays.asList(permissions));
                }
            } else if (denied != null) {
                denied.onAction(deniedPermissions);
            }
        }
    }

    /** Asks for the missing permissions of one request and removes itself after the answer. */
    public static final class RequestFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // recreated after the process or activity was restored: the callbacks are gone
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(denied(requireContext(), request.permissions).toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            PermissionRequest done = request;
            request = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (done != null) {
                done.finish(denied(done.context, done.permissions));
            }
        }
    }
}
