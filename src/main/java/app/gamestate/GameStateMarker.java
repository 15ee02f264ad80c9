/*
 * Empty public class with no fields, constructors or methods.
 */
package app.gamestate;

public class GameStateMarker {
}
