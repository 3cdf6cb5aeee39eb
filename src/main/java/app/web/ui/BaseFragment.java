/*
 * Base for fragments that inflate a layout chosen by the subclass and then run setup hooks in a
 * fixed order: initParams, then initView with the inflated view, then initData.
 */
package app.web.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, final android.os.Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and a null root, so the layout's root gets no
        // layout params from a parent.
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View contentView = inflateContentView(layoutInflater, getLayoutId());
        if (contentView == null) {
            Log.e("TAG-->>", "the fragment view inflater error, contentView is null");
        }
        return contentView;
    }

    public View inflateContentView(LayoutInflater inflater, int layoutId) {
        View contentView = null;
        // A layout id of zero or less yields null, which is logged, and a fragment returning a
        // null view has no UI.
        if (layoutId > 0) {
            contentView = inflater.inflate(layoutId, null);
        }
        return contentView;
    }

    public abstract int getLayoutId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        // The base initParams and initData do nothing, so subclasses only override the steps they
        // need.
        initParams();
        initView(view);
        initData();
    }

    public void initParams() {

    }

    public abstract void initView(View contentView);

    public void initData() {
    }

}
