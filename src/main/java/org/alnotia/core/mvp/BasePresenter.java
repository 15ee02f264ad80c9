/*
 * Declares the presenter contract: a single start() operation.
 */
package org.alnotia.core.mvp;

/**
 * 表示器基类
 */

public interface BasePresenter {
    void start();
}
