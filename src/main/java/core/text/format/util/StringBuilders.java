package core.text.format.util;

/**
 * Starts a StringBuilder with the given text; the three names are the same call.
 */
public class StringBuilders {
    public static StringBuilder newBuilder(String text) {
        // A null text throws NullPointerException, as StringBuilder(String) does.
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }
}
