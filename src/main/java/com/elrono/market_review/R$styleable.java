/*
 * Describes attribute arrays for obtainStyledAttributes. Each int[] lists attribute IDs, and each
 * Name_attr constant is an index into its array.
 */
package com.elrono.market_review;

public final class R$styleable {
    public static final int AdView_srcIcon = 0;
    public static final int AdView_webAtvH5Url = 1;
    public static final int AdView_webAtvIsShowNavIcon = 2;
    public static final int AdView_webAtvIsToolBarEnable = 3;
    public static final int AdView_webAtvTitle = 4;

    /**
     * Each index equals the position of the same-named R$attr value in the MarketReviewView array.
     * For example, index 0 pairs with tab1H5Url, so ta.getString with that index reads the
     * tab1H5Url attribute.
     */
    public static final int MarketReviewView_tab1H5Url = 0;
    public static final int MarketReviewView_tab1Name = 1;
    public static final int MarketReviewView_tab1NormalDrawable = 2;
    public static final int MarketReviewView_tab1SelectDrawable = 3;
    public static final int MarketReviewView_tab2H5Url = 4;
    public static final int MarketReviewView_tab2Name = 5;
    public static final int MarketReviewView_tab2NormalDrawable = 6;
    public static final int MarketReviewView_tab2SelectDrawable = 7;
    public static final int MarketReviewView_tabTextColorNormal = 8;
    public static final int MarketReviewView_tabTextColorSelect = 9;


    public static final int[] AdView;
    public static final int[] MarketReviewView;


    static {
        // The arrays are filled in a static initializer. Reordering an array without updating its
        // index constants would make lookups read the wrong attribute.
        AdView = new int[]{2130903907, 2130904094, 2130904095, 2130904096, 2130904097};
        MarketReviewView = new int[]{2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903975, 2130903976};
    }

    private R$styleable() {
    }
}
