/*
 * Base fragment that inflates a layout chosen by the subclass and holds back view and data setup
 * until the fragment first resumes while not hidden. onResume calls lazyInit once, guarded by the
 * initialized flag. onDestroyView resets that flag and clears viewCache, so a recreated view runs
 * initView and initData again on its next visible resume.
 */
package app.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    public boolean initialized;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot leaves attaching to the fragment manager, which adds the
        // returned view to the container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 仅在页面首次可见时执行一次初始化
        if (!initialized && !isHidden()) {
            // The flag is set only after lazyInit returns, so if lazyInit throws, setup is tried
            // again on the next resume.
            lazyInit();
            initialized = true;
        }
    }

    public void lazyInit() {
        initView();
        initData();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
