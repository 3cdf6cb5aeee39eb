package app.immersion;

import com.gyf.immersionbar.BarHide;

/**
 * The bar settings a StatusBarHelper applies.
 */
public class BarParams {
    /**
     * Status and navigation bars drawn transparent.
     */
    public boolean isTransparent;
    /**
     * Content is padded above the soft keyboard.
     */
    public boolean fitsKeyboard;
    /**
     * Bars are shown by default. Every apply passes this value to hideBar.
     */
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
}
