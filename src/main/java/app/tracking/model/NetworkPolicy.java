/*
 * Two network policy constants, ONLY_WIFI and All; any lookup by name must match this exact
 * casing.
 */
package app.tracking.model;

public enum NetworkPolicy {
    ONLY_WIFI,
    All
}
