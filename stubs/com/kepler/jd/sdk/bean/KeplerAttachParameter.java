// Stand-in for the JD Kepler SDK: JD login and pages are not available here. Extra parameters of a JD page.
package com.kepler.jd.sdk.bean;

import java.io.Serializable;

public class KeplerAttachParameter implements Serializable {
}
