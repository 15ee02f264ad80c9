package app.quavavo.util;

// Only used as a constructor parameter type.
public class EmptyArg {
}
