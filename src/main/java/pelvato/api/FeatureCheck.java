/*
 * One-method callback returning a boolean for a percentage and Wi-Fi-only flag.
 */
package pelvato.api;

public interface FeatureCheck {
    public boolean check(int percentage, boolean onlyForWifi);
}
