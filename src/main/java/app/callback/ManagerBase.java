/*
 * Empty class; the CallbackManager constructor accepts one and ignores it.
 */
package app.callback;

public class ManagerBase {
}
