/*
 * Serves the fragment and the tab title at each page position from two parallel lists that the
 * caller owns.
 */
package com.dalvenor.duoduoring.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages from a fixed fragment list, each with the title at the same index, for
 * TabLayout.setupWithViewPager.
 */
public class TopViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mfragmentList;
    private List<String> mtitleList;

    public TopViewPagerAdapter(FragmentManager manager, List<Fragment> mfragmentList, List<String> mtitleList) {
        super(manager);
        this.mfragmentList = mfragmentList;
        this.mtitleList = mtitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mfragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, so the title list needs at least as
        // many entries, or getPageTitle throws IndexOutOfBoundsException for the extra pages.
        return mfragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mtitleList.get(position);
    }
}
