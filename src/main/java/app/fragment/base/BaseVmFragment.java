/*
 * Builds on the lazy setup of the base fragment so that the first visible resume also creates a
 * view model. lazyInit creates and stores the model, registers observers, and then runs initView
 * and initData. getViewModel throws if it is called before that first lazyInit. The overridden
 * clearViewCache empties cachedViews rather than the base class viewCache.
 */
package app.fragment.base;

import android.view.View;

import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseVmFragment<VM extends BaseViewModel> extends BaseFragment {
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    public VM viewModel;

    public abstract VM createViewModel();

    public abstract void observeViewModel();

    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }
    
    @Override
    public void lazyInit() {
        // viewModel is assigned before observeViewModel runs, so observers can call getViewModel
        // without hitting the uninitialized-property exception.
        VM createViewModel = createViewModel();
        Intrinsics.checkNotNullParameter(createViewModel, "<set-?>");
        this.viewModel = createViewModel;
        observeViewModel();
        
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        cachedViews.clear();
    }
}
