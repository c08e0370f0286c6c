/*
 * FragmentPagerAdapter over caller-owned lists of fragments and titles: the page count follows the
 * fragment list, and titles are read at the same position. The one-argument super constructor
 * selects the legacy behavior that sends setUserVisibleHint to the current page.
 */
package com.lannelix.base.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的 Fragment 适配器。用旧的行为：当前页收到 setUserVisibleHint(true)，XBaseFragment 靠它懒加载
 */
public class XTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    @SuppressWarnings("deprecation")
    public XTabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws for the later
        // positions.
        return titles.get(position);
    }
}
