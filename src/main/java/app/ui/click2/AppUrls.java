package app.ui.click2;

/**
 * Public and non-final, so any code may overwrite them.
 */
public final class AppUrls {
    public static String USER_AGREEMENT_URL = "https://app.example/agreement/user.html";
    public static String PRIVACY_POLICY_URL = "https://app.example/agreement/privacy.html";
}
