// Stand-in for the JD Kepler SDK: JD login and pages are not available here.
package com.kepler.jd.Listener;

public interface ActionCallBck {
    boolean onDateCall(int key, String info);

    boolean onErrCall(int key, String error);
}
