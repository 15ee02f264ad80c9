/*
 * Working replacement for AndPermission 2.x (com.yanzhenjie.permission): the callback of a
 * permission request, given the permissions that were granted (onGranted) or denied (onDenied).
 */
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
