/*
 * Builds the "mine" tab. It holds links to comments, teen mode, the two policy pages, the filing
 * site and four RecentActivity lists, and shows a version label. Views and click listeners are
 * created once, guarded by hadLoad. onResume refreshes the teen-mode status and the four list
 * counts from SPUtil and requests a native ad each time, so changes made on other screens show
 * when the user returns.
 */
package com.dalvenor.duoduoring.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvenor.duoduoring.activity.CommentActivity;
import com.dalvenor.duoduoring.activity.QingModeActivity;
import com.dalvenor.duoduoring.activity.RecentActivity;
import com.dalvenor.duoduoring.activity.WebViewActivity;
import com.dalvenor.duoduoring.base.BaseFragment;
import com.dalvenor.duoduoring.databinding.FragmentMyBinding;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

public class MyFragment extends BaseFragment {

    private FragmentMyBinding mBind;
    private boolean hadLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentMyBinding.inflate(LayoutInflater.from(getContext()));
            mBind.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                }
            });
            // Set once when the view is built, not on later resumes.
            mBind.tvVersion.setText("当前版本：" + CommonUtil.getVersion());
            mBind.llPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The page to load is passed in the "url" extra; the user-policy row below
                    // follows the same pattern.
                    intent.putExtra("url", "http://www.company.example/html/app/privacy_policy.html");
                    intent.setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            });
            mBind.llUserXieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("url", "http://www.company.example/html/app/user_policy.html");
                    intent.setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            });
            mBind.tvBeian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // view the link. The exception is caught, so the tap then does nothing.
                    try {
                        Uri uri = Uri.parse("https://beian.miit.gov.cn");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });
            mBind.llQingshaonian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), QingModeActivity.class));
                }
            });
            mBind.llZuijin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), RecentActivity.class);
                    // The four rows pass "zuijin", "changting", "shoucang" or "xiazai" as "flag".
                    // These are the same SPUtil keys that onResume counts for the numbers shown
                    // next to the rows.
                    intent.putExtra("flag", "zuijin");
                    startActivity(intent);
                }
            });
            mBind.llChangting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), RecentActivity.class);
                    intent.putExtra("flag", "changting");
                    startActivity(intent);
                }
            });
            mBind.llShoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), RecentActivity.class);
                    intent.putExtra("flag", "shoucang");
                    startActivity(intent);
                }
            });
            mBind.llXiazai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), RecentActivity.class);
                    intent.putExtra("flag", "xiazai");
                    startActivity(intent);
                }
            });
            hadLoad = true;
        }
        return mBind.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any non-empty saved "qingPwd" counts as teen mode being on.
        if (TextUtils.isEmpty(SPUtil.get("qingPwd"))) {
            mBind.tvQingStatus.setText("未开启");
        } else {
            mBind.tvQingStatus.setText("已开启");
        }
        mBind.tvZuijinCount.setText(getRecentCount("zuijin") + "");
        mBind.tvChangtingCount.setText(getRecentCount("changting") + "");
        mBind.tvShoucangCount.setText(getRecentCount("shoucang") + "");
        mBind.tvXiazaiCount.setText(getRecentCount("xiazai") + "");
        // Requested on every resume, not only the first one.
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "tab_mine");
    }

    /**
     * Counts the comma-separated entries stored under the key, and returns 0 when the value is
     * null or empty. String.split drops trailing empty pieces, so "a,b,c" gives 3, "a,b," gives 2
     * and ",a" gives 2.
     */
    private int getRecentCount(String key) {
        String str = SPUtil.get(key);
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return str.split(",").length;
    }
}
