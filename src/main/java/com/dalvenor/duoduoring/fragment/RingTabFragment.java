/*
 * Shows one tab of ring entries. On the first onCreateView call it reads the tab's type from the
 * fragment arguments and filters the app-wide lingdanList by that type. It fills a list shared
 * with a RingAdapter, then shows either the RecyclerView or the empty layout. The built view is
 * kept and returned again on later calls. A click on any view the adapter wires with
 * moreOnClickListener opens a full-screen MorePopWindow for the RingInfo stored in that view's
 * tag.
 */
package com.dalvenor.duoduoring.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.adapter.CustomItemDecoration;
import com.dalvenor.duoduoring.adapter.CustomLinearLayoutManager;
import com.dalvenor.duoduoring.adapter.RingAdapter;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.base.BaseFragment;
import com.dalvenor.duoduoring.databinding.FragmentRingTabBinding;
import com.dalvenor.duoduoring.dialog.MorePopWindow;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class RingTabFragment extends BaseFragment {
    private Integer type;
    private FragmentRingTabBinding mBind;
    /**
     * Set once the view and list are built. While true, onCreateView skips all setup and returns
     * the same root view, so the list is filled and the contentType 1 item is inserted only once
     * per instance.
     */
    private boolean hadLoad = false;
    /**
     * The adapter receives this same list object, so items added here appear after
     * notifyDataSetChanged without handing over a new list.
     */
    private List<RingInfo> ringInfoList = new ArrayList<>();
    private RingAdapter adapter;
    private MorePopWindow popWindow;

    /** Used by the system when it recreates the fragment; the type comes back from the arguments. */
    public RingTabFragment() {
    }

    /**
     * Writes the type into the arguments as well as the field, because onCreateView reads it back
     * from the arguments on first build.
     */
    public RingTabFragment(Integer type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            type = (Integer) getArguments().getSerializable("type");
            mBind = FragmentRingTabBinding.inflate(LayoutInflater.from(getContext()));
            adapter = new RingAdapter(getActivity(), R.layout.item_ring, ringInfoList, moreOnClickListener);
            int paddingBottom = CommonUtil.dip2px(20.0F);
            mBind.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, paddingBottom));
            mBind.recyclerView.setAdapter(adapter);
            // Objects.equals compares the Integer values and accepts null on either side; == on
            // two boxed Integers would compare references instead.
            List<RingInfo> ringInfos = BaseApp.appViewModel.lingdanList.getValue().stream().filter(info -> Objects.equals(info.getType(), this.type)).collect(Collectors.toList());
            if (ringInfos != null && !ringInfos.isEmpty()) {
                ringInfoList.addAll(ringInfos);
                // With two or more entries, a contentType 1 item is inserted at index 1, so
                // [A, B, C] becomes [A, new, B, C]. With one entry the item is appended, so the
                // list always holds at least two.
                if (ringInfoList.size() > 1) {
                    RingInfo bean = new RingInfo();
                    bean.setContentType(1);
                    ringInfoList.add(1, bean);
                } else {
                    RingInfo bean = new RingInfo();
                    bean.setContentType(1);
                    ringInfoList.add(bean);
                }
                adapter.notifyDataSetChanged();
                mBind.recyclerView.setVisibility(View.VISIBLE);
                mBind.llEmpty.setVisibility(View.GONE);
            } else {
                mBind.recyclerView.setVisibility(View.GONE);
                mBind.llEmpty.setVisibility(View.VISIBLE);
            }
            hadLoad = true;
        }
        return mBind.getRoot();
    }

    /**
     * Handed to RingAdapter in onCreateView; field initializers run at construction, so it is
     * already non-null by then.
     */
    private View.OnClickListener moreOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Expects the adapter to have stored the row's RingInfo as the view tag; a tag of any
            // other type throws ClassCastException here.
            RingInfo item = (RingInfo) view.getTag();
            popWindow = new MorePopWindow((BaseActivity) getActivity(), item, null);
            popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.show();
        }
    };
}
