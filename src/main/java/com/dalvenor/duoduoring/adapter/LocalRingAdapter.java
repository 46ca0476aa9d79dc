/*
 * Binds rows for a list of local ringtones in which any item with content type 1 is a native ad
 * slot rather than a ringtone. A ringtone row shows its title, its author and a duration formatted
 * by getTime. Tapping a row stores the list and the tapped position in the shared
 * BaseApp.appViewModel, marks playback as local and playing, and opens PlayActivity with type
 * "local". datas keeps the list reference given to the constructor, and that reference is what the
 * player receives.
 */
package com.dalvenor.duoduoring.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LocalRingAdapter extends BaseQuickAdapter<RingInfo, BaseViewHolder> {

    private List<RingInfo> datas;
    private View.OnClickListener onClickListener;
    private Activity activity;

    public LocalRingAdapter(Activity activity, int layoutResId, @Nullable List<RingInfo> data,
                             View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.datas = data;
        this.onClickListener = onClickListener;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RingInfo item) {

        // Content type 1 swaps the content layer for the ad layer. The ad is requested only while
        // the activity is still alive.
        if (item.getContentType() == 1) {
            helper.getView(R.id.layer_content).setVisibility(View.GONE);
            helper.getView(R.id.layer_ad).setVisibility(View.VISIBLE);
            if (activity != null && !activity.isDestroyed()) {
                OutNativeProcessor.showNativeAd(activity, helper.getView(R.id.layer_ad), "local_content");
            }
        } else {
            helper.getView(R.id.layer_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.layer_ad).setVisibility(View.GONE);
            try {
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getTitle());
                ((TextView) helper.getView(R.id.tv_time)).setText(item.getAuthor() + " | " + getTime(item.getCommentNum()));
                FrameLayout ll_root = helper.getView(R.id.ll_root);
                // The row's position is stored as its tag, so the click handler reads the index
                // the row had when it was bound.
                ll_root.setTag(helper.getPosition());
                ll_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // PlayActivity reads the list, index and flags from the shared view
                            // model, so all four are set before it starts.
                            BaseApp.appViewModel.playList = datas;
                            BaseApp.appViewModel.playIndex = (int) v.getTag();
                            BaseApp.appViewModel.isPlaying = true;
                            BaseApp.appViewModel.isLocal = true;


                            Intent intent = new Intent(getContext(), PlayActivity.class);
                            intent.putExtra("type","local");
                            getContext().startActivity(intent);

                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * 数字时间转中文时间
     */
    private String getTime(long time) {
        try {
            // Splits milliseconds into minutes and leftover seconds. For example, 125000 gives min
            // 2 and sec 5, shown as "2分5秒". 120000 gives "2分", and 45000 gives "45秒".
            long min = TimeUnit.MILLISECONDS.toMinutes(time);
            long sec = TimeUnit.MILLISECONDS.toSeconds(time - TimeUnit.MINUTES.toMillis(min));
            if (min > 0) {
                if (sec > 0) {
                    return min + "分" + sec + "秒";
                } else {
                    return min + "分";
                }
            } else {
                return sec + "秒";
            }
        } catch (Exception e) {
        }
        // Reached only if the conversion above throws. It shows whole seconds, for example 45000
        // gives "45秒".
        return time / 1000 + "秒";
    }

}
