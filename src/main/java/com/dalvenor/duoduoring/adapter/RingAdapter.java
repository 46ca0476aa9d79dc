/*
 * Binds rows for a list of online ringtones. As in LocalRingAdapter, content type 1 marks a native
 * ad slot, here with placement "online_list_ring". A ringtone row loads a cover with Glide using
 * 15 dp rounded corners, and shows the title, a duration in seconds and a category tag. The "more"
 * area passes its item to the listener given to the constructor. Tapping a row sets the shared
 * playback state with isLocal false, opens PlayActivity and records a click for the current
 * track's title.
 */
package com.dalvenor.duoduoring.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.xiaozhou.gremorelib.config.AppConfig;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

import java.util.List;

public class RingAdapter extends BaseQuickAdapter<RingInfo, BaseViewHolder> {

    private List<RingInfo> datas;
    private View.OnClickListener onClickListener;
    private Activity activity;

    public RingAdapter(Activity activity, int layoutResId, @Nullable List<RingInfo> data,
                       View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.datas = data;
        this.onClickListener = onClickListener;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RingInfo item) {

        if (item.getContentType() == 1) {
            helper.getView(R.id.layer_content).setVisibility(View.GONE);
            helper.getView(R.id.layer_ad).setVisibility(View.VISIBLE);
            if (activity != null && !activity.isDestroyed()) {
                OutNativeProcessor.showNativeAd(activity, helper.getView(R.id.layer_ad), "online_list_ring");
            }
        } else {
            helper.getView(R.id.layer_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.layer_ad).setVisibility(View.GONE);
            try {
                ImageView ivCover = helper.getView(R.id.iv_cover);
                // A null source, or one of five characters or fewer, falls back to the bundled
                // default cover.
                if (item.getSource() != null && item.getSource().length() > 5) {
                    String imgUrl;
                    // A source that does not start with "http" is treated as a path and prefixed
                    // with AppConfig.getSonBaseUrl(). For example, "/img/a.jpg" becomes that base
                    // followed by "/img/a.jpg".
                    if (!item.getSource().startsWith("http"))
                        imgUrl = AppConfig.getSonBaseUrl() + item.getSource();
                    else
                        imgUrl = item.getSource();
                    Glide.with(getContext()).load(imgUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(15))))
                            .into(ivCover);
                } else {
                    Glide.with(getContext()).load(R.mipmap.cover_default).apply(RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(15))))
                            .into(ivCover);
                }

                ((TextView) helper.getView(R.id.tv_name)).setText(item.getTitle());
                ((TextView) helper.getView(R.id.tv_time)).setText(item.getCommentNum() + "秒");

                TextView tvTag = helper.getView(R.id.tv_tag);
                // The tag shows "其他" when the type is null or when the map has no name for it.
                if (item.getType() != null) {
                    String typeName = BaseApp.appViewModel.type2NameMap.get(item.getType());
                    tvTag.setText(typeName == null ? "其他" : typeName);
                } else {
                    tvTag.setText("其他");
                }

                RelativeLayout rl_more = helper.getView(R.id.rl_more);
                // The RingInfo is stored as the tag, so the single shared listener can tell which
                // item's "more" area was tapped.
                rl_more.setTag(item);
                rl_more.setOnClickListener(onClickListener);

                FrameLayout ll_root = helper.getView(R.id.ll_root);
                ll_root.setTag(helper.getPosition());
                ll_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // Sets the shared list, index and flags before PlayActivity starts,
                            // because the player reads them from the view model.
                            BaseApp.appViewModel.playList = datas;
                            BaseApp.appViewModel.playIndex = (int) v.getTag();
                            BaseApp.appViewModel.isPlaying = true;
                            BaseApp.appViewModel.isLocal = false;

                            // The click count uses getCurPlayInfo, which reads the state set just
                            // above, so those assignments must come before this call.
                            getContext().startActivity(new Intent(getContext(), PlayActivity.class));

                            //记录点击量
                            BaseApp.appViewModel.setMusicClickNum(BaseApp.appViewModel.getCurPlayInfo().getTitle(), "click");
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

}
