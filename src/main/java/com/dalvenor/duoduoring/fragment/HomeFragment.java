/*
 * Shows the home list of ringtones fed by the shared app view model's jingxuanList, and links to
 * search and to four chart screens. onCreateView builds the binding, adapter and listeners only on
 * its first call; later calls return the same root view. Data is requested through getMusicList,
 * both at creation and on pull-to-refresh, and the results arrive only through the jingxuanList
 * observer. That observer rewrites ringInfoList, the list handed to the adapter, and then notifies
 * the adapter.
 */
package com.dalvenor.duoduoring.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.activity.BangdanActivity;
import com.dalvenor.duoduoring.activity.SearchActivity;
import com.dalvenor.duoduoring.adapter.CustomItemDecoration;
import com.dalvenor.duoduoring.adapter.CustomLinearLayoutManager;
import com.dalvenor.duoduoring.adapter.RingAdapter;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.base.BaseFragment;
import com.dalvenor.duoduoring.databinding.FragmentHomeBinding;
import com.dalvenor.duoduoring.dialog.MorePopWindow;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding mBind;
    private RingAdapter adapter;
    /**
     * Set at the end of the first onCreateView, so the view, adapter and observer are built once
     * and mBind is reused afterwards.
     */
    private boolean hadLoad = false;
    private MorePopWindow popWindow;
    /**
     * Never reassigned, only cleared and refilled, so the list object given to the adapter is
     * always the one that changes.
     */
    private List<RingInfo> ringInfoList = new ArrayList<>();
    /**
     * Cleared by each jingxuanList emission and set by loadMoreItems; while it is true the scroll
     * listener does not call loadMoreItems again.
     */
    private boolean isLoading = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentHomeBinding.inflate(LayoutInflater.from(getContext()));
            mBind.swipeRefresh.setEnabled(false);
            adapter = new RingAdapter(getActivity(), R.layout.item_ring, ringInfoList, moreOnClickListener);
            // 20 dp converted to pixels and passed as the last of the decoration's four spacing
            // values.
            int spacingInPixels = CommonUtil.dip2px(20);
            mBind.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, spacingInPixels));
            mBind.recyclerView.setAdapter(adapter);
            initEvent();
            // initEvent has already run, so the jingxuanList observer is registered before this
            // first fetch is requested.
            BaseApp.appViewModel.getMusicList();
            hadLoad = true;
        }
        return mBind.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row 1000 ms after each resume, posted to the UI thread.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        }, 1000);
    }

    private void initEvent() {
        // Bound to the fragment's own lifecycle rather than its view's; because it is created
        // inside the hadLoad guard, it is registered once.
        BaseApp.appViewModel.jingxuanList.observe(this, list -> {
            isLoading = false;
            mBind.swipeRefresh.setRefreshing(false);
            // Each emission replaces the whole list. A contentType 1 item is then inserted at
            // index 1, before the second received entry. With 0 or 1 entries the item is appended
            // instead: 5 entries become 6 rows, 1 entry becomes 2, and 0 becomes 1.
            ringInfoList.clear();
            ringInfoList.addAll(list);
            if (ringInfoList.size() > 1) {
                RingInfo ringInfo = new RingInfo();
                ringInfo.setContentType(1);
                ringInfoList.add(1, ringInfo);
            } else {
                RingInfo ringInfo = new RingInfo();
                ringInfo.setContentType(1);
                ringInfoList.add(ringInfo);
            }
            adapter.notifyDataSetChanged();
        });
        mBind.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        mBind.ivXinge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four chart buttons all open BangdanActivity and differ only in the "flag"
                // extra: "xinge", "biaosheng", "liuxing" or "laidian".
                Intent intent = new Intent(getActivity(), BangdanActivity.class);
                intent.putExtra("flag", "xinge");
                startActivity(intent);
            }
        });
        mBind.ivBiaoshen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BangdanActivity.class);
                intent.putExtra("flag", "biaosheng");
                startActivity(intent);
            }
        });
        mBind.ivLiuxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BangdanActivity.class);
                intent.putExtra("flag", "liuxing");
                startActivity(intent);
            }
        });
        mBind.ivLaidian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BangdanActivity.class);
                intent.putExtra("flag", "laidian");
                startActivity(intent);
            }
        });
        mBind.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The new result comes back through the same observer, which also turns the
                // refresh indicator off.
                BaseApp.appViewModel.getMusicList();
            }
        });
        mBind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when no load is pending, the list has at least 8 rows, counting the
                // inserted contentType 1 row, and scrolling has stopped. For example, with 10
                // rows, getItemCount is 10 and the call happens once the last visible position
                // reaches 9.
                if (!isLoading && ringInfoList.size() >= 8 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager.findLastVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount() - 1) {
                        loadMoreItems();
                    }
                }
            }
        });
    }

    /**
     * Only sets isLoading, so after one trigger the scroll listener stays quiet until the next
     * jingxuanList emission resets it.
     */
    private void loadMoreItems() {
        //此处可以加载更多，目前没在做这个功能
        isLoading = true;
    }


    /**
     * Created with the fragment instance, so it already exists when onCreateView passes it to the
     * adapter. The clicked view's tag must hold a RingInfo and the host must be a BaseActivity, or
     * the casts throw. Each click builds a new full-screen MorePopWindow and replaces popWindow.
     */
    private View.OnClickListener moreOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RingInfo ringInfo = (RingInfo) v.getTag();
            popWindow = new MorePopWindow((BaseActivity) getActivity(), ringInfo, null);
            popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popWindow.show();
        }
    };
}
