/*
 * Declares an empty public class with no fields or methods.
 */
package app.quavavo.util;

public class Marker {
}
