/*
 * Three cache modes, OPEN, CLOSED and SAVE_ONLY, marked Serializable.
 */
package app.tracking.model;

import java.io.Serializable;

public enum CacheMode implements Serializable {
    OPEN, CLOSED, SAVE_ONLY
}
