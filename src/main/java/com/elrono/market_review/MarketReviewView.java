/*
 * Builds a two-tab screen inside a custom FrameLayout. The view inflates its own layout and takes
 * tab labels, icons, text colors and page URLs from XML attributes, falling back to built-in
 * defaults. It switches between two web-page fragments that share one container. The constructor
 * only prepares the views; bindActivity must run next, because setTabSelection reaches the
 * activity's fragment manager through getMActivity, which throws until an activity is stored.
 * After binding, each tab click calls setTabSelection, which recolors the tab bar and hides both
 * fragments. It then creates the chosen fragment on first use or shows it again. The view also
 * observes the activity lifecycle and unregisters itself on destroy.
 */
package com.elrono.market_review;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements LifecycleObserver so that, once bindActivity adds it to the activity's Lifecycle, the
 * annotated onResume and onDestroy methods receive lifecycle events.
 */
public final class MarketReviewView extends FrameLayout implements LifecycleObserver {
    /**
     * Default look and content. Field initializers run after super() and before the constructor
     * body, so the attribute values read there can replace these defaults.
     */
    public int tabTextColorNormal = Color.parseColor("#CCCCCC");
    public int tabTextColorSelect = Color.parseColor("#4E8FFF");
    public String tab1H5Url = "http://app.example/#/pages/page1/index";
    public String tab2H5Url = "http://app.example/#/pages/page2/index";
    public String tab1Name = "首页";
    public String tab2Name = "工具";
    /**
     * Default tab icons, kept whenever the matching drawable attribute is absent.
     */
    public Drawable tab1NormalDrawable = getResources().getDrawable(R$mipmap.ic_tab1_normal);
    public Drawable tab2NormalDrawable = getResources().getDrawable(R$mipmap.ic_tab2_normal);
    public Drawable tab1SelectDrawable = getResources().getDrawable(R$mipmap.ic_tab1_select);
    public Drawable tab2SelectDrawable = getResources().getDrawable(R$mipmap.ic_tab2_select);
    /**
     * Set by bindActivity. getMActivity throws while this is null, so every fragment transaction
     * depends on binding first.
     */
    public AppCompatActivity mActivity;
    /**
     * Holds the value returned by inflate with attachToRoot true, which is this view itself, not
     * the top element of the inflated layout.
     */
    public View rootMRVView;
    public TextView settingTextView;
    public FrameLayout fl_content;
    public LinearLayout ll_nav;
    public ConstraintLayout csl_tab1;
    public ConstraintLayout csl_tab2;
    public ImageView iv_tab1;
    public ImageView iv_tab2;
    public TextView tv_tab1;
    public TextView tv_tab2;
    /**
     * 0 means the first tab and 1 the second. setTabSelection writes it, while
     * setMCurrentSelectPosition stores a value without touching the UI.
     */
    public int currentSelectPosition = 0;
    /**
     * Each tab fragment is created the first time its tab is selected and reused afterwards. It
     * stays added to the container while hidden rather than being recreated.
     */
    public CommonWebsFragment fragmentTab1;
    public CommonWebsFragment fragmentTab2;

    /**
     * Constructor for creating the view in code; it passes a null AttributeSet and a default style
     * of 0 down the chain.
     */
    public MarketReviewView(Context context) {
        this(context, null);
    }

    public MarketReviewView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MarketReviewView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Reads the MarketReviewView attribute array; each R$styleable index used below selects
        // one position in it.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R$styleable.MarketReviewView);

        // Colors always get a value, either the attribute or the fallback given here, so they are
        // assigned below without a null check.
        int tabTextColorNormal = ta.getColor(R$styleable.MarketReviewView_tabTextColorNormal, Color.parseColor("#CCCCCC"));
        int tabTextColorSelect = ta.getColor(R$styleable.MarketReviewView_tabTextColorSelect, Color.parseColor("#4E8FFF"));

        // getDrawable and getString return null for an attribute that is not set, which the checks
        // below rely on to keep the defaults.
        Drawable tab1NormalDrawable = ta.getDrawable(R$styleable.MarketReviewView_tab1NormalDrawable);
        Drawable tab1SelectDrawable = ta.getDrawable(R$styleable.MarketReviewView_tab1SelectDrawable);
        Drawable tab2NormalDrawable = ta.getDrawable(R$styleable.MarketReviewView_tab2NormalDrawable);
        Drawable tab2SelectDrawable = ta.getDrawable(R$styleable.MarketReviewView_tab2SelectDrawable);

        String tab1H5Url = ta.getString(R$styleable.MarketReviewView_tab1H5Url);
        String tab2H5Url = ta.getString(R$styleable.MarketReviewView_tab2H5Url);
        String tab1Name = ta.getString(R$styleable.MarketReviewView_tab1Name);
        String tab2Name = ta.getString(R$styleable.MarketReviewView_tab2Name);

        this.tabTextColorNormal = tabTextColorNormal;
        this.tabTextColorSelect = tabTextColorSelect;

        // Only a non-null attribute value replaces a default. For example, with tab1Name absent
        // the first label keeps its built-in text.
        if (tab1NormalDrawable != null) {
            this.tab1NormalDrawable = tab1NormalDrawable;
        }

        if (tab1SelectDrawable != null) {
            this.tab1SelectDrawable = tab1SelectDrawable;
        }

        if (tab2NormalDrawable != null) {
            this.tab2NormalDrawable = tab2NormalDrawable;
        }

        if (tab2SelectDrawable != null) {
            this.tab2SelectDrawable = tab2SelectDrawable;
        }

        if (tab1H5Url != null) {
            this.tab1H5Url = tab1H5Url;
        }

        if (tab2H5Url != null) {
            this.tab2H5Url = tab2H5Url;
        }

        if (tab1Name != null) {
            this.tab1Name = tab1Name;
        }

        if (tab2Name != null) {
            this.tab2Name = tab2Name;
        }

        // Returns the TypedArray for reuse; every read must come before this call.
        ta.recycle();


        // Inflates the layout into this FrameLayout. With attachToRoot true the layout's children
        // are added directly and the returned root is this view.
        View rootMRVView = LayoutInflater.from(context).inflate(R$layout.incl_market_review, this, true);
        Intrinsics.checkNotNullExpressionValue(rootMRVView, "from(context).inflate(R.layout.incl_market_review, this, true)");
        this.setRootMRVView(rootMRVView);
        // Each lookup below throws if the id is absent from the inflated layout, and each cast
        // throws ClassCastException if the view has another type.
        View foundView = this.getRootMRVView().findViewById(R$id.tvSetting);
        Intrinsics.checkNotNullExpressionValue(foundView, "rootMRVView.findViewById<TextView>(R.id.tvSetting)");
        this.setSettingTextView((TextView)foundView);
        foundView = this.getRootMRVView().findViewById(R$id.fl_content);
        Intrinsics.checkNotNull(foundView);
        this.setFl_content((FrameLayout)foundView);
        foundView = this.getRootMRVView().findViewById(R$id.ll_nav);
        Intrinsics.checkNotNull(foundView);
        this.setLl_nav((LinearLayout)foundView);
        foundView = this.getRootMRVView().findViewById(R$id.csl_tab1);
        Intrinsics.checkNotNull(foundView);
        this.setCsl_tab1((ConstraintLayout)foundView);
        foundView = this.getRootMRVView().findViewById(R$id.csl_tab2);
        Intrinsics.checkNotNull(foundView);
        this.setCsl_tab2((ConstraintLayout)foundView);
        foundView = this.getRootMRVView().findViewById(R$id.iv_tab1);
        Intrinsics.checkNotNull(foundView);
        this.setIv_tab1((ImageView)foundView);
        foundView = this.getRootMRVView().findViewById(R$id.iv_tab2);
        Intrinsics.checkNotNull(foundView);
        this.setIv_tab2((ImageView)foundView);
        foundView = this.getRootMRVView().findViewById(R$id.tv_tab1);
        Intrinsics.checkNotNull(foundView);
        this.setTv_tab1((TextView)foundView);
        foundView = this.getRootMRVView().findViewById(R$id.tv_tab2);
        Intrinsics.checkNotNull(foundView);
        this.setTv_tab2((TextView)foundView);
        // Labels and normal icons are set now; the selected icon and both text colors are left to
        // setTabSelection, which first runs from bindActivity.
        this.getTv_tab1().setText(this.tab1Name);
        this.getTv_tab2().setText(this.tab2Name);
        this.getIv_tab1().setImageDrawable(this.tab1NormalDrawable);
        this.getIv_tab2().setImageDrawable(this.tab2NormalDrawable);
        // Clicks are routed through the static helpers. A click before bindActivity would throw
        // from getMActivity inside setTabSelection.
        this.getCsl_tab1().setOnClickListener(view -> {
            onTab1Click(MarketReviewView.this, view);
        });
        this.getCsl_tab2().setOnClickListener((view) -> {
            onTab2Click(MarketReviewView.this, view);
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
    }

    /**
     * When reached as a lifecycle callback, bindActivity has already stored the activity, so
     * getMActivity does not throw here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AppCompatActivity activity = this.getMActivity();
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                // Unregisters this view from the activity's lifecycle registry.
                // Removing the observer stops lifecycle callbacks after destroy.
                lifecycle.removeObserver(this);
            }
        }

    }

    /**
     * Stores the activity, shows the first tab, then registers for lifecycle events. The activity
     * must be stored before setTabSelection, which needs it for the fragment manager. Calling this
     * again re-selects tab 0 and reuses any existing fragments.
     */
    public final void bindActivity(AppCompatActivity activity) {
        // Throws on a null activity before anything is stored.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.setMActivity(activity);
        this.setTabSelection(0);
        AppCompatActivity boundActivity = this.getMActivity();
        if (boundActivity != null) {
            Lifecycle lifecycle = boundActivity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }

    }

    /**
     * Resets both tabs to the normal look and hides every existing fragment in one transaction,
     * then highlights the chosen tab and adds or shows its fragment. Example: binding creates
     * fragmentTab1; clicking the second tab hides it and adds a new fragmentTab2; clicking the
     * first tab later hides both and shows fragmentTab1 again. Any index other than 0 or 1 leaves
     * both tabs normal and both fragments hidden.
     */
    private final void setTabSelection(int index) {
        this.currentSelectPosition = index;
        this.getIv_tab1().setImageDrawable(this.tab1NormalDrawable);
        this.getIv_tab2().setImageDrawable(this.tab2NormalDrawable);
        this.getTv_tab1().setTextColor(this.tabTextColorNormal);
        this.getTv_tab2().setTextColor(this.tabTextColorNormal);
        FragmentManager fragmentManager = this.getMActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "mActivity.supportFragmentManager.beginTransaction()");
        // The null checks skip fragments not created yet. Hiding everything first ensures only the
        // chosen fragment is visible after commit.
        if(this.fragmentTab1!=null){
            transaction.hide(this.fragmentTab1);
        }
        if(this.fragmentTab2!=null){
            transaction.hide(this.fragmentTab2);
        }
        switch (index) {
            case 0:
                this.getIv_tab1().setImageDrawable(this.tab1SelectDrawable);
                this.getTv_tab1().setTextColor(this.tabTextColorSelect);
                // First selection of this tab: builds a page bean with only the URL set and adds a
                // new fragment. The container id is resolved through the activity's fragment
                // manager, so this view must be in that activity's view hierarchy.
                if (this.fragmentTab1 == null) {
                    WebBean webBean = new WebBean();
                    webBean.setUrl(this.tab1H5Url);

                    this.fragmentTab1 = CommonWebsFragment.newInstance(webBean);
                    transaction.add(R$id.fl_content, this.fragmentTab1);
                }else{
                    transaction.show(this.fragmentTab1);
                }
                break;
            case 1:
                this.getIv_tab2().setImageDrawable(this.tab2SelectDrawable);
                this.getTv_tab2().setTextColor(this.tabTextColorSelect);

                if (this.fragmentTab2 == null) {
                    WebBean webBean = new WebBean();
                    webBean.setUrl(this.tab2H5Url);

                    this.fragmentTab2 = CommonWebsFragment.newInstance(webBean);
                    transaction.add(R$id.fl_content, this.fragmentTab2);
                }else{
                    transaction.show(this.fragmentTab2);
                }
                break;
        }

        // commit schedules the transaction on the main thread rather than running it immediately.
        transaction.commit();
    }

    /**
     * Click helper that receives the view instance explicitly; the clicked View argument is not
     * used.
     */
    public static void onTab1Click(MarketReviewView marketReviewView, View view) {
        marketReviewView.setTabSelection(0);
    }

    public static void onTab2Click(MarketReviewView marketReviewView, View view) {
        marketReviewView.setTabSelection(1);
    }


    /**
     * Returns the index last written by setTabSelection or by the setter below.
     */
    public final int getMCurrentSelectPosition() {
        return this.currentSelectPosition;
    }

    /**
     * Stores the index only; icons, colors and fragments stay as they are.
     */
    public final void setMCurrentSelectPosition(int position) {
        this.currentSelectPosition = position;
    }

    /**
     * Lateinit-style accessor: throws UninitializedPropertyAccessException while the field is
     * null. The other view getters below follow the same pattern.
     */
    public final AppCompatActivity getMActivity() {
        AppCompatActivity activity = this.mActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        }

        return activity;
    }

    /**
     * Throws on null, so this setter cannot clear the field. The same holds for the setters below.
     */
    public final void setMActivity(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.mActivity = activity;
    }

    public final View getRootMRVView() {
        View view = this.rootMRVView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootMRVView");
        }

        return view;
    }

    public final void setRootMRVView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootMRVView = view;
    }

    public final TextView getSettingTextView() {
        TextView view = this.settingTextView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingTextView");
        }

        return view;
    }

    public final void setSettingTextView(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.settingTextView = view;
    }

    /**
     * Alias of getSettingTextView with the same throwing behavior.
     */
    public final TextView getMRVSettingTextView() {
        return this.getSettingTextView();
    }

    /**
     * Alias of getRootMRVView, so it returns this view once construction is done.
     */
    public final View getMRVRootView() {
        return this.getRootMRVView();
    }

    public final FrameLayout getFl_content() {
        FrameLayout layout = this.fl_content;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fl_content");
        }

        return layout;
    }

    public final void setFl_content(FrameLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.fl_content = layout;
    }

    public final LinearLayout getLl_nav() {
        LinearLayout layout = this.ll_nav;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ll_nav");
        }

        return layout;
    }

    public final void setLl_nav(LinearLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.ll_nav = layout;
    }

    public final ConstraintLayout getCsl_tab1() {
        ConstraintLayout layout = this.csl_tab1;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("csl_tab1");
        }

        return layout;
    }

    public final void setCsl_tab1(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.csl_tab1 = layout;
    }

    public final ConstraintLayout getCsl_tab2() {
        ConstraintLayout layout = this.csl_tab2;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("csl_tab2");
        }

        return layout;
    }

    public final void setCsl_tab2(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.csl_tab2 = layout;
    }

    public final ImageView getIv_tab1() {
        ImageView view = this.iv_tab1;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_tab1");
        }

        return view;
    }

    public final void setIv_tab1(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.iv_tab1 = view;
    }

    public final ImageView getIv_tab2() {
        ImageView view = this.iv_tab2;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_tab2");
        }

        return view;
    }

    public final void setIv_tab2(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.iv_tab2 = view;
    }

    public final TextView getTv_tab1() {
        TextView view = this.tv_tab1;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tab1");
        }

        return view;
    }

    public final void setTv_tab1(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.tv_tab1 = view;
    }

    public final TextView getTv_tab2() {
        TextView view = this.tv_tab2;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tab2");
        }

        return view;
    }

    public final void setTv_tab2(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.tv_tab2 = view;
    }
}
