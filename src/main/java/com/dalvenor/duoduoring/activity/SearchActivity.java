/*
 * A search screen that switches between a panel of history and ranking and a list of results.
 * Tapping search records the typed key at the front of the stored history and asks the app view
 * model to search. Results come back through the view model's searchList LiveData, whose observer
 * refills the list the adapter draws. Clearing the input returns to the panel. initData builds the
 * panel once from the stored history and from the view model's biaoshengList, which the play
 * button also plays in full. While the activity lives, EventBus events show or hide a permission
 * layer.
 */
package com.dalvenor.duoduoring.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.adapter.CustomItemDecoration;
import com.dalvenor.duoduoring.adapter.CustomLinearLayoutManager;
import com.dalvenor.duoduoring.adapter.RingAdapter;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.bus.EventMessage;
import com.dalvenor.duoduoring.databinding.ActivitySearchBinding;
import com.dalvenor.duoduoring.dialog.MorePopWindow;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding mBind;

    /**
     * Shared with the adapter and changed in place; each change is followed by
     * notifyDataSetChanged.
     */
    private List<RingInfo> ringList = new ArrayList<>();
    private RingAdapter adapter;

    private MorePopWindow popWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivitySearchBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        floatRoot = mBind.rlFloat;
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new RingAdapter(this, R.layout.item_ring, ringList, moreOnClickListener);
        int dividerHeight = CommonUtil.dip2px(20);
        mBind.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, dividerHeight));
        mBind.recyclerView.setAdapter(adapter);

        // Tied to this activity's lifecycle, so results are delivered on the main thread only
        // while it is active. If searchList already holds a value, the observer also fires once
        // the activity becomes active.
        BaseApp.appViewModel.searchList.observe(this, list -> {
            mBind.llSearchHistory.setVisibility(View.GONE);
            mBind.rlSearchList.setVisibility(View.VISIBLE);

            ringList.clear();
            // An empty result shows the empty view in place of the list.
            if (list.isEmpty()) {
                mBind.recyclerView.setVisibility(View.GONE);
                mBind.llEmpty.setVisibility(View.VISIBLE);
            } else {
                mBind.recyclerView.setVisibility(View.VISIBLE);
                mBind.llEmpty.setVisibility(View.GONE);
                ringList.addAll(list);
            }
            // With two or more rings, a content-type-1 entry is inserted before the ring at index 1.
            // Otherwise one is appended.
            if (ringList.size() > 1) {
                RingInfo info = new RingInfo();
                info.setContentType(1);
                ringList.add(1, info);
            } else {
                // With zero rings or one ring found, the extra entry is appended, so an empty
                // search still leaves a list holding only that entry.
                RingInfo info = new RingInfo();
                info.setContentType(1);
                ringList.add(info);
            }
            adapter.notifyDataSetChanged();
        });
        mBind.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that a key typed with surrounding spaces is stored and searched as
                // the same key.
                String newKey = mBind.etInput.getText().toString().trim();
                if (TextUtils.isEmpty(newKey)) {
                    Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                // newest key first, at most six keys kept
                String newHistory = newKey;
                String history = SPUtil.get("historyKey");
                // count already includes newKey, and each old key that is kept adds one.
                int count = 1;
                if (!TextUtils.isEmpty(history)) {
                    String[] split = history.split(",");
                    // Example: with the history "a,b,c,d,e,f" and the key "c", c goes first and
                    // the old c is skipped. Then a, b, d and e are added, and f is added as well,
                    // bringing count to 6 and stopping the loop. The result is "c,a,b,d,e,f".
                    for (String key : split) {
                        if (!key.equals(newKey)) {
                            newHistory += "," + key;
                            count++;
                            if (count >= 6) {
                                break;
                            }
                        }
                    }
                    SPUtil.set("historyKey", newHistory);
                } else {
                    SPUtil.set("historyKey", newKey);
                }

                // Results arrive through the searchList observer, not from this call.
                BaseApp.appViewModel.searchRing(newKey);
            }
        });
        mBind.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the stored history and the chips already built by initData; the
                // ranking list is left as it is.
                SPUtil.set("historyKey", "");
                mBind.llHistory1.setVisibility(View.GONE);
                mBind.llHistory1.removeAllViews();
                mBind.llHistory2.setVisibility(View.GONE);
                mBind.llHistory2.removeAllViews();
            }
        });
        mBind.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied input resets the screen. A search runs only from the search
                // button or a history chip.
                String newKey = s.toString();
                if (TextUtils.isEmpty(newKey)) {
                    ringList.clear();
                    adapter.notifyDataSetChanged();
                    mBind.llSearchHistory.setVisibility(View.VISIBLE);
                    mBind.rlSearchList.setVisibility(View.GONE);
                }
            }
        });
        mBind.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both null checks skip playback when the ranking list has not been loaded yet.
                if (BaseApp.appViewModel.biaoshengList != null && BaseApp.appViewModel.biaoshengList.getValue() != null) {
                    playAll(BaseApp.appViewModel.biaoshengList.getValue());
                }
            }
        });

        initData();

        EventBus.getDefault().register(this);

        OutIntAdProcessor.showSingleIntAd(this, "Search");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs once from onCreate, so keys added by later searches show as chips only when the screen
     * is opened again.
     */
    private void initData() {
        String history = SPUtil.get("historyKey");
        if (!TextUtils.isEmpty(history)) {
            String[] split = history.split(",");
            int count = 0;
            for (String key : split) {
                TextView textView = new TextView(this);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTextSize(14);
                textView.setText(key);
                textView.setTag(key);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setBackgroundResource(R.drawable.bg_btn_white_15);
                // first three keys go to the first row, the rest to the second
                if (count < 3) {
                    mBind.llHistory1.setVisibility(View.VISIBLE);
                    mBind.llHistory1.addView(textView);
                } else {
                    mBind.llHistory2.setVisibility(View.VISIBLE);
                    mBind.llHistory2.addView(textView);
                }
                // The cast relies on the rows generating LinearLayout params when the chip is
                // added. A width of 0 with a weight of 1 splits each row evenly, so three chips
                // take a third each.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                lp.width = 0;
                lp.height = CommonUtil.dip2px(30);
                lp.weight = 1;
                lp.leftMargin = CommonUtil.dip2px(10);
                lp.rightMargin = CommonUtil.dip2px(10);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The key is read from the tag set next to the text. It is put into the
                        // input before searching so the input shows the searched key; that text is
                        // not empty, so the text watcher does not reset the screen.
                        String key = (String) v.getTag();
                        mBind.etInput.setText(key);
                        BaseApp.appViewModel.searchRing(key);
                    }
                });
                count++;
            }
        }
        if (BaseApp.appViewModel.biaoshengList != null && BaseApp.appViewModel.biaoshengList.getValue() != null) {
            List<RingInfo> list = BaseApp.appViewModel.biaoshengList.getValue();
            for (int i = 0; i < list.size(); i++) {
                TextView textView = new TextView(this);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#999999"));
                // The first three ranks get a red number through an HTML font tag; later ranks are
                // plain text such as "4 title".
                if (i < 3) {
                    textView.setText(Html.fromHtml("<font color='#FF3B3B'>" + (i + 1) + "</font> " + list.get(i).getTitle()));
                } else {
                    textView.setText((i + 1) + " " + list.get(i).getTitle());
                }
                mBind.llBangdanList.addView(textView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.bottomMargin = CommonUtil.dip2px(10);
            }
        }
    }

    /**
     * Same bus handling as in RecentActivity: 1 shows the permission layer, 2 hides it.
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
     * Opens a new full-screen popup for the ring in the tapped view's tag and replaces the
     * popWindow reference.
     */
    private View.OnClickListener moreOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RingInfo info = (RingInfo) v.getTag();
            popWindow = new MorePopWindow(SearchActivity.this, info, null);
            popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.show();
        }
    };
}
