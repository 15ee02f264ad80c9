/*
 * A/B outcomes; AbTestParser maps ordinals 1 to 4 to TYPE_A through TYPE_D.
 */
package app.abtest.strategy;

public enum AbTestType {
    TYPE_NORMAL,
    TYPE_A,
    TYPE_B,
    TYPE_C,
    TYPE_D
}
