/*
 * Two mutable static strings holding agreement and privacy-policy URLs.
 */
package app.ui.click2;

public final class AppUrls {
    public static String USER_AGREEMENT_URL = "";
    public static String PRIVACY_POLICY_URL = "";
}
