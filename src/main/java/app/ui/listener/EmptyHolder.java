/*
 * Declares a public class that has no fields, methods or behaviour.
 */
package app.ui.listener;

public class EmptyHolder {
}
