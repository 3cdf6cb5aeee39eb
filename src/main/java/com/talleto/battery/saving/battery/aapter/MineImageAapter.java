/*
 * Supplies a view pager with its pages from a caller-supplied list of fragments. The page count,
 * page lookup and page ids all read that one list, so its order sets the page order.
 */
package com.talleto.battery.saving.battery.aapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MineImageAapter extends FragmentPagerAdapter {

    private final FragmentManager pagerAapter;
    private final List<Fragment> fragments;

    /**
     * The fragment list is not checked here; each getter checks it on use and throws if it is
     * null.
     */
    public MineImageAapter(FragmentManager pagerAapter, List<Fragment> fragments) {
        super(pagerAapter);
        Intrinsics.checkNotNullParameter(pagerAapter, "pagerAapter");
        this.pagerAapter = pagerAapter;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        Intrinsics.checkNotNull(fragments);
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Intrinsics.checkNotNull(fragments);
        // The position indexes straight into the list, so a value outside 0 to size-1 throws.
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        Intrinsics.checkNotNull(fragments);
        // The id comes from the fragment itself, not from its position.
        return fragments.get(position).hashCode();
    }

}
