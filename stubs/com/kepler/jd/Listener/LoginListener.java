// Stand-in for the JD Kepler SDK: JD login and pages are not available here.
package com.kepler.jd.Listener;

public interface LoginListener {
    void authSuccess();

    void authFailed(int errorCode);
}
