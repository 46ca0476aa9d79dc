/*
 * Gives a ViewPager its pages from a fixed list of fragments, through FragmentPagerAdapter. A null
 * list produces zero pages. Otherwise getItem reads the list directly at the requested position.
 */
package com.dalvenor.duoduoring.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mfragmentList;

    public ViewPagerAdapter(FragmentManager manager, List<Fragment> mfragmentList) {

        super(manager);
        this.mfragmentList = mfragmentList;
    }

    @Override
    public Fragment getItem(int position) {//Fragment集合的位置
        // When the list is null, getCount returns 0, so the pager never asks for an item.
        return mfragmentList == null ? null : mfragmentList.get(position);
    }

    @Override
    public int getCount() {

        return mfragmentList == null ? 0 : mfragmentList.size();
    }

}
