/*
 * Shows one stored list of rings, chosen by the "flag" extra and titled to match. The user can
 * play the whole list or open a popup of more actions for each ring. initData reads a
 * comma-separated id string stored in SPUtil under the flag's key. It keeps the rings from the
 * app-wide ring list whose article id appears in that string and fills the list the adapter draws.
 * Between onCreate and onDestroy, an EventBus subscription shows or hides a permission layer.
 * onCreate ends by calling OutIntAdProcessor.showSingleIntAd with the key "recent".
 */
package com.dalvenor.duoduoring.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.adapter.CustomItemDecoration;
import com.dalvenor.duoduoring.adapter.CustomLinearLayoutManager;
import com.dalvenor.duoduoring.adapter.RingAdapter;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.bus.EventMessage;
import com.dalvenor.duoduoring.databinding.ActivityRecentBinding;
import com.dalvenor.duoduoring.dialog.MorePopWindow;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentActivity extends BaseActivity {

    private ActivityRecentBinding mBind;

    /**
     * Handed to the adapter, so it is changed in place and never replaced, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<RingInfo> ringInfoList = new ArrayList<>();
    private RingAdapter adapter;

    private MorePopWindow popWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityRecentBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        floatRoot = mBind.rlFloat;
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.rlPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list nothing is played.
                if (ringInfoList != null && ringInfoList.size() > 0) {
                    playAll(ringInfoList);
                }
            }
        });

        // The shared listener opens the popup for the ring stored in the clicked view's tag.
        adapter = new RingAdapter(this, R.layout.item_ring, ringInfoList, moreOnClickListener);
        int dividerHeight = CommonUtil.dip2px(20);
        mBind.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, dividerHeight));
        mBind.recyclerView.setAdapter(adapter);

        // The flag also serves as the SPUtil key read by initData. A flag outside these four cases
        // leaves the title as laid out but still loads data.
        String flag = getIntent().getStringExtra("flag");
        switch (flag) {
            case "zuijin":
                mBind.tvTitle.setText("最近播放");
                break;
            case "changting":
                mBind.tvTitle.setText("常听列表");
                break;
            case "xiazai":
                mBind.tvTitle.setText("下载列表");
                break;
            case "shoucang":
                mBind.tvTitle.setText("收藏列表");
                break;
        }

        try {
            initData(flag);
        } catch (Exception e) {

        }

        // Registered after the views exist because the event handler touches mBind, and
        // unregistered in onDestroy to match.
        EventBus.getDefault().register(this);

        OutIntAdProcessor.showSingleIntAd(this, "recent");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData(String flag) {
        String text = SPUtil.get(flag);
        if (TextUtils.isEmpty(text)) {
            mBind.llTop.setVisibility(View.GONE);
            mBind.recyclerView.setVisibility(View.GONE);
            mBind.llEmpty.setVisibility(View.VISIBLE);
        } else {
            // For example, "12,57" gives the ids "12" and "57".
            List<String> ids = Arrays.asList(text.split(","));
            if ("changting".equals(flag)) {
                // entries are stored as "<prefix>_<articleId>"
                List<String> newIds = new ArrayList<>();
                // For "a_12" the split gives ["a","12"], and "12" is kept.
                for (String id : ids) {
                    String[] split = id.split("_");
                    newIds.add(split[1]);
                }
                ids = newIds;
            }
            List<String> finalIds = ids;
            // The result follows the order of the global ring list, not the stored order. Ids are
            // compared as strings, so article id 12 matches "12".
            List<RingInfo> list = BaseApp.appViewModel.ringList.stream().filter(t -> finalIds.contains("" + t.getArticleId())).collect(Collectors.toList());
            if (!list.isEmpty()) {
                mBind.llTop.setVisibility(View.VISIBLE);
                mBind.recyclerView.setVisibility(View.VISIBLE);
                mBind.llEmpty.setVisibility(View.GONE);

                ringInfoList.clear();
                ringInfoList.addAll(list);
                // Slot 1 always ends up holding an entry of content type 1. With two or more
                // rings, it is inserted before the ring at index 1. Otherwise the entry is
                // appended at the end.
                if (ringInfoList.size() > 1) {
                    RingInfo info = new RingInfo();
                    info.setContentType(1);
                    ringInfoList.add(1, info);
                } else {
                    RingInfo info = new RingInfo();
                    info.setContentType(1);
                    ringInfoList.add(info);
                }
                adapter.notifyDataSetChanged();
            } else {
                // None of the stored ids matches a loaded ring: the same empty view as above.
                mBind.llTop.setVisibility(View.GONE);
                mBind.recyclerView.setVisibility(View.GONE);
                mBind.llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Message 1 shows the permission layer and message 2 hides it; other ids are ignored. MAIN
     * delivery keeps view access on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBusEvent(EventMessage event) {
        if (event.messageId == 1) {
            showPermissionTips(true);
        } else if (event.messageId == 2) {
            showPermissionTips(false);
        }
    }

    private void showPermissionTips(boolean isShow) {
        if (isShow) {
            mBind.layerPermission.setVisibility(View.VISIBLE);
        } else {
            mBind.layerPermission.setVisibility(View.GONE);
        }
    }

    /**
     * Each tap builds a new full-screen popup and overwrites popWindow.
     */
    private View.OnClickListener moreOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RingInfo info = (RingInfo) v.getTag();
            popWindow = new MorePopWindow(RecentActivity.this, info, null);
            popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.show();
        }
    };
}
