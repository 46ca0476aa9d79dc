/*
 * Shows one ranked ringtone list, chosen by the "flag" intent extra, with its matching title. The
 * list is copied from the shared BaseApp.appViewModel into the local ringInfoList, which also
 * backs the RecyclerView adapter. After filling, onCreate adds an extra contentType 1 entry and
 * notifies the adapter once. Each row's "more" button opens a full-screen MorePopWindow for its
 * ring. The activity is registered on EventBus from onCreate until onDestroy, and messages 1 and 2
 * show or hide a permission overlay.
 */
package com.dalvenor.duoduoring.activity;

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
import com.dalvenor.duoduoring.bus.EventMessage;
import com.dalvenor.duoduoring.databinding.ActivityBangdanBinding;
import com.dalvenor.duoduoring.dialog.MorePopWindow;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BangdanActivity extends BaseActivity {

    private ActivityBangdanBinding mBind;
    /**
     * The same list object is handed to RingAdapter, so adding to it and then calling
     * notifyDataSetChanged updates the rows; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<RingInfo> ringInfoList=new ArrayList<>();
    private RingAdapter adapter;
    /**
     * Replaced on every "more" click, so only the most recently opened popup is referenced.
     */
    private MorePopWindow popWindow;
    private View.OnClickListener moreOnClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's tag is cast straight to RingInfo, so any view wired to this
            // listener must carry its ring as its tag.
            RingInfo ringInfo= (RingInfo) v.getTag();
            popWindow=new MorePopWindow(BangdanActivity.this,ringInfo,null);
            // Both dimensions are MATCH_PARENT, so the popup covers the whole window rather than
            // wrapping its content.
            popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind= ActivityBangdanBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // floatRoot is inherited from BaseActivity and is pointed at this layout's rlFloat
        // container.
        floatRoot=mBind.rlFloat;
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.llPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once onCreate has run, the list holds at least the added contentType 1 entry, so
                // playAll receives that entry along with the rings.
                if (ringInfoList==null||ringInfoList.isEmpty()){
                    return;
                }
                playAll(ringInfoList);
            }
        });
        //适配器
        adapter = new RingAdapter(this,R.layout.item_ring,ringInfoList,moreOnClickListener);
        // 20dp converted to pixels and passed as the fourth offset of the item decoration, with
        // the other three offsets at 0.
        int space= CommonUtil.dip2px(20);
        mBind.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0,0,0,space));
        mBind.recyclerView.setAdapter(adapter);
        String flag=getIntent().getStringExtra("flag");
        // Each case sets the title and copies one list from the view model. A value that matches
        // no case leaves the title and list unchanged, so only the contentType 1 entry is shown.
        switch (flag){
            case "laidian":
                mBind.tvTitle.setText("来电榜");
                ringInfoList.addAll(BaseApp.appViewModel.laidianList.getValue());
                break;
            case "xinge":
                mBind.tvTitle.setText("新歌榜");
                ringInfoList.addAll(BaseApp.appViewModel.xinggeList.getValue());
                break;
            case "liuxing":
                mBind.tvTitle.setText("流行榜");
                ringInfoList.addAll(BaseApp.appViewModel.liuxingList.getValue());
                break;
            case "biaosheng":
                mBind.tvTitle.setText("飙升榜");
                ringInfoList.addAll(BaseApp.appViewModel.biaoshengList.getValue());
                break;
        }
        // Index 1 always ends up as a contentType 1 entry. With 5 rings it is inserted before the
        // second ring, giving 6 items. With 0 or 1 ring the entry is appended, giving 1 or 2
        // items.
        if (ringInfoList.size()>1){
            RingInfo ringInfo=new RingInfo();
            ringInfo.setContentType(1);
            ringInfoList.add(1,ringInfo);
        }else{
            RingInfo ringInfo=new RingInfo();
            ringInfo.setContentType(1);
            ringInfoList.add(ringInfo);
        }
        // A single full refresh covers both the copied rings and the inserted entry.
        adapter.notifyDataSetChanged();
        EventBus.getDefault().register(this);
        OutIntAdProcessor.showSingleIntAd(this,"BangDang");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBusEvent(EventMessage message) {
        // Message 1 shows the permission layer and 2 hides it; any other id is ignored.
        if (message.messageId == 1) {
            showPermissionTips(true);
        }else if(message.messageId ==2){
            showPermissionTips(false);
        }
    }

    private void showPermissionTips(boolean isShow){
        if (isShow){
            mBind.layerPermission.setVisibility(View.VISIBLE);
        }else{
            mBind.layerPermission.setVisibility(View.GONE);
        }
    }
}
