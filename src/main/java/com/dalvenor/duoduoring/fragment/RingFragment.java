/*
 * Builds the ring tab with one page and tab title per ring type in the shared view model's
 * ringTypeList. The search bar opens SearchActivity. The lingdanList observer is registered once,
 * inside the hadLoad guard. Each emission rebuilds the pager from ringTypeList and ignores the
 * emitted list, so ringTypeList must already be filled when lingdanList emits.
 */
package com.dalvenor.duoduoring.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalvenor.duoduoring.activity.SearchActivity;
import com.dalvenor.duoduoring.adapter.TopViewPagerAdapter;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.base.BaseFragment;
import com.dalvenor.duoduoring.databinding.FragmentRingBinding;
import com.dalvenor.duoduoring.entity.RingTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class RingFragment extends BaseFragment {

    private FragmentRingBinding mBind;
    private boolean hadLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentRingBinding.inflate(LayoutInflater.from(getContext()));
            mBind.llSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                }
            });
            // The emitted list is not read; the emission only signals that the pager should be
            // rebuilt from ringTypeList.
            BaseApp.appViewModel.lingdanList.observe(this, list -> {
                initView();
            });
            hadLoad = true;
        }
        return mBind.getRoot();
    }


    private void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // A null or empty ringTypeList leaves both lists empty, so the pager gets an adapter with
        // no pages.
        if (BaseApp.appViewModel.ringTypeList != null && !BaseApp.appViewModel.ringTypeList.isEmpty()) {
            List<RingTypeInfo> typeInfoList = BaseApp.appViewModel.ringTypeList;
            for (int i = 0; i < typeInfoList.size(); i++) {
                fragmentList.add(new RingTabFragment(typeInfoList.get(i).getTypeId()));
                titleList.add(typeInfoList.get(i).getTypeName());
            }
        }
        // Each rebuild creates new RingTabFragment instances and a new adapter on the activity's
        // fragment manager. Titles line up with pages by index.
        TopViewPagerAdapter topViewPagerAdapter = new TopViewPagerAdapter(getActivity().getSupportFragmentManager(), fragmentList, titleList);
        mBind.viewPager.setAdapter(topViewPagerAdapter);
        mBind.tabLayout.setupWithViewPager(mBind.viewPager);
    }

}
