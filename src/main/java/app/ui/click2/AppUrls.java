package app.ui.click2;

/**
 * Public, non-final and empty at start, so any code may overwrite them.
 */
public final class AppUrls {
    public static String primaryText = "";
    public static String secondaryText = "";
}
