/*
 * Callback told whether the navigation bar is shown after a change.
 */
package app.immersion;

public interface NavBarChangeListener {
    void onNavBarChanged(boolean show);
}
