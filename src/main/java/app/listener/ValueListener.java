/*
 * Callback interface for int values, with one method for when a value is set and another for when
 * it changes.
 */
package app.listener;

public interface ValueListener {
    void onValueSet(int value);

    void onValueChanged(int value);
}
