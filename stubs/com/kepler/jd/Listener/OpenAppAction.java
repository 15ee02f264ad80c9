// Stand-in for the JD Kepler SDK: JD login and pages are not available here.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status);
}
