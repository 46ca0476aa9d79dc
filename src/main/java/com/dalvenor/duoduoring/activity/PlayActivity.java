/*
 * Shows the ringtone that the shared BaseApp.appViewModel marks as current, and turns user actions
 * into intents to PlayService whose "type" extra names a command: play, play_local, resume, pause
 * or progress. Playback state lives in the view model (playList, playIndex, playMode, isPlaying,
 * seekbarProgress, duration and progress). This screen changes the index or mode, redraws through
 * refreshView, then starts the service. Duration and progress come back as LiveData observed in
 * initEvent, so the seek bar and the elapsed time follow playback. Favourites and downloads are
 * stored through SPUtil as comma-separated article id lists with the newest first, and an EventBus
 * subscription shows or hides a permission hint layer.
 */
package com.dalvenor.duoduoring.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.bus.EventMessage;
import com.dalvenor.duoduoring.databinding.ActivityPlayBinding;
import com.dalvenor.duoduoring.dialog.PlayListPopWindow;
import com.dalvenor.duoduoring.dialog.SetRingPopWindow;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.dalvenor.duoduoring.utils.PlayService;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.xiaozhou.gremorelib.config.AppConfig;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayActivity extends BaseActivity {

    private ActivityPlayBinding mBind;
    /**
     * The single rotation animator for the cover image; each restart replaces it, so only the
     * latest one is kept.
     */
    private ObjectAnimator animator = null;
    private RingInfo ringInfo;
    /**
     * True while the user drags the seek bar, so progress updates from playback don't move the
     * thumb under the finger.
     */
    private boolean isSeekbarChange = false;
    /**
     * Launch type from the intent; the value "float" keeps the current playback instead of
     * restarting it.
     */
    private String type;
    /**
     * Kept as a field so onBackPressed can close the playlist popup if it is still showing.
     */
    private PlayListPopWindow playListPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityPlayBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any type other than "float", including none, restarts playback of the current item
        // below.
        type = getIntent().getStringExtra("type");
        // In local mode the title changes and the download row is hidden.
        if (BaseApp.appViewModel.isLocal) {
            mBind.tvTitle.setText("本地铃声");
            mBind.rlXiazai.setVisibility(View.GONE);
        }
        initEvent();
        // refreshView also fills ringInfo, which the click handlers read later; it stays null if
        // the view model has no current item.
        refreshView();
        if (type == null || !"float".equals(type)) {
            Intent intent = new Intent(PlayActivity.this, PlayService.class);
            if (BaseApp.appViewModel.isLocal) {
                intent.putExtra("type", "play_local");
            } else {
                intent.putExtra("type", "play");
            }
            startService(intent);
        }
        // Paired with unregister in onDestroy; the @Subscribe method at the end receives the
        // events.
        EventBus.getDefault().register(this);
        // Shows an interstitial ad with the placement name "Play" each time this screen is
        // created.
        OutIntAdProcessor.showSingleIntAd(this, "Play");
    }

    private void initEvent() {

        mBind.llSetRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set-ring popup opens only from the reward callback, after the ad reports its
                // end, and it receives the current ringInfo.
                OutRewardAdProcessor.showRewardAd(PlayActivity.this, "setRing", new IOutRewardCallback() {
                    @Override
                    public void onRewardEnd() {
                        //弹框选择设置
                        SetRingPopWindow setRingPopWindow = new SetRingPopWindow(PlayActivity.this, ringInfo, null);
                        setRingPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        setRingPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        setRingPopWindow.show();
                    }
                });

            }
        });

        mBind.llXiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutRewardAdProcessor.showRewardAd(PlayActivity.this, "download", new IOutRewardCallback() {
                    @Override
                    public void onRewardEnd() {
                        // Without audio permission, the download is skipped and permission is
                        // requested, so the user must tap again after granting it.
                        if (hasAudioPermission(PlayActivity.this)) {
                            BaseApp.appViewModel.downloadFile(ringInfo.getTitle(), ringInfo.getImageUrl(), true);
                            // Moves this id to the front of the stored download list without
                            // duplicating it, e.g. stored "5,3,7" and id 3 give [5,7] after
                            // removal and "3,5,7" after insertion.
                            String ids = SPUtil.get("xiazai");
                            String articleId = "" + ringInfo.getArticleId();
                            if (TextUtils.isEmpty(ids)) {
                                SPUtil.set("xiazai", articleId);
                            } else {
                                List<String> list = new ArrayList<>(Arrays.asList(ids.split(",")));
                                if (list.contains(articleId)) {
                                    list.remove(articleId);
                                }
                                list.add(0, articleId);
                                SPUtil.set("xiazai", TextUtils.join(",", list));
                            }
                            // Counts a "use" click for this title after each download.
                            BaseApp.appViewModel.setMusicClickNum(ringInfo.getTitle(), "use");
                        } else {
                            requestAudioPermission();
                        }
                    }
                });

            }
        });

        mBind.llShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles this id in the favourite list and switches the icon to match, e.g.
                // stored "5,3": tapping 3 stores "5", and tapping 9 stores "9,5,3".
                String ids = SPUtil.get("shoucang");
                String articleId = "" + ringInfo.getArticleId();
                if (TextUtils.isEmpty(ids)) {
                    SPUtil.set("shoucang", articleId);
                    mBind.ivShoucang.setImageResource(R.mipmap.play_shoucang_select);
                    // A click is counted only when the item is added, not when it is removed.
                    BaseApp.appViewModel.setMusicClickNum(ringInfo.getTitle(), "use");
                } else {
                    List<String> list = new ArrayList<>(Arrays.asList(ids.split(",")));
                    if (list.contains(articleId)) {
                        list.remove(articleId);
                        mBind.ivShoucang.setImageResource(R.mipmap.play_shoucang_default);
                    } else {
                        list.add(0, articleId);
                        mBind.ivShoucang.setImageResource(R.mipmap.play_shoucang_select);
                        BaseApp.appViewModel.setMusicClickNum(ringInfo.getTitle(), "use");
                    }
                    SPUtil.set("shoucang", TextUtils.join(",", list));
                }

            }
        });

        mBind.ivLiebiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets a callback that redraws this screen from whatever item the view
                // model then marks as current.
                playListPopWindow = new PlayListPopWindow(PlayActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshView();
                    }
                });

                playListPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                playListPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                playListPopWindow.show();
            }
        });

        mBind.ivXunhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles the mode 0 → 1 → 2 → 0 and sets the matching icon; the skip buttons below
                // step through the list in modes 0 and 1 and pick a random index in mode 2.
                int playMode = BaseApp.appViewModel.playMode;
                playMode++;
                if (playMode > 2) {
                    playMode = 0;
                }
                BaseApp.appViewModel.playMode = playMode;
                switch (BaseApp.appViewModel.playMode) {
                    case 0:
                        mBind.ivXunhuan.setImageResource(R.mipmap.play_xunhuan);
                        break;
                    case 1:
                        mBind.ivXunhuan.setImageResource(R.mipmap.play_danquan);
                        break;
                    case 2:
                        mBind.ivXunhuan.setImageResource(R.mipmap.play_suiji);
                        break;
                }
            }
        });

        mBind.ivBofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first, so the branch sends resume when playback was paused and
                // pause when it was playing.
                BaseApp.appViewModel.isPlaying = !BaseApp.appViewModel.isPlaying;
                if (BaseApp.appViewModel.isPlaying) {
                    Intent intent = new Intent(PlayActivity.this, PlayService.class);
                    intent.putExtra("type", "resume");
                    startService(intent);
                    mBind.ivBofang.setImageResource(R.mipmap.play_bofang);
                    startOrCancelAnimation(true);
                } else {
                    Intent intent = new Intent(PlayActivity.this, PlayService.class);
                    intent.putExtra("type", "pause");
                    startService(intent);
                    mBind.ivBofang.setImageResource(R.mipmap.play_zanting);
                    startOrCancelAnimation(false);
                }
            }
        });

        mBind.ivXia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // In modes 0 and 1, next wraps at the end, e.g. with 4 items index 3 becomes
                    // 0; an empty list also gives 0, since size - 1 is -1.
                    int playIndex = BaseApp.appViewModel.playIndex;
                    switch (BaseApp.appViewModel.playMode) {
                        case 0:
                        case 1:
                            if (playIndex < BaseApp.appViewModel.playList.size() - 1) {
                                playIndex = playIndex + 1;
                            } else {
                                playIndex = 0;
                            }
                            BaseApp.appViewModel.playIndex = playIndex;
                            break;
                        case 2:
                            // Math.random() is below 1, so truncating the product gives an index
                            // from 0 to size - 1, e.g. 0.9 × 4 = 3.6 → 3.
                            playIndex = (int) (Math.random() * BaseApp.appViewModel.playList.size());
                            if (playIndex > BaseApp.appViewModel.playList.size()) {
                                playIndex = 0;
                            }
                            BaseApp.appViewModel.playIndex = playIndex;
                            break;
                    }
                    // A skip always marks the item as playing, and the redraw runs before the
                    // service starts, so the new title and cover show at once.
                    BaseApp.appViewModel.isPlaying = true;
                    refreshView();
                    Intent intent = new Intent(PlayActivity.this, PlayService.class);
                    if (BaseApp.appViewModel.isLocal) {
                        intent.putExtra("type", "play_local");
                    } else {
                        intent.putExtra("type", "play");
                    }
                    startService(intent);
                } catch (Exception ignored) {

                }
            }
        });

        mBind.ivShang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // In modes 0 and 1, previous stops at the first item and does not wrap, e.g.
                    // index 0 stays 0.
                    int playIndex = BaseApp.appViewModel.playIndex;
                    switch (BaseApp.appViewModel.playMode) {
                        case 0:
                        case 1:
                            if (playIndex != 0) {
                                playIndex = playIndex - 1;
                            } else {
                                playIndex = 0;
                            }
                            BaseApp.appViewModel.playIndex = playIndex;
                            break;
                        case 2:
                            playIndex = (int) (Math.random() * BaseApp.appViewModel.playList.size());
                            if (playIndex > BaseApp.appViewModel.playList.size()) {
                                playIndex = 0;
                            }
                            BaseApp.appViewModel.playIndex = playIndex;
                            break;
                    }
                    BaseApp.appViewModel.isPlaying = true;
                    refreshView();
                    Intent intent = new Intent(PlayActivity.this, PlayService.class);
                    if (BaseApp.appViewModel.isLocal) {
                        intent.putExtra("type", "play_local");
                    } else {
                        intent.putExtra("type", "play");
                    }
                    startService(intent);
                } catch (Exception ignored) {
                }
            }
        });

        mBind.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarChange = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The new position goes to the service through the shared view model field, not
                // through an intent extra, so it is written before the service is started.
                isSeekbarChange = false;
                BaseApp.appViewModel.seekbarProgress = seekBar.getProgress();
                Intent intent = new Intent(PlayActivity.this, PlayService.class);
                intent.putExtra("type", "progress");
                startService(intent);
            }
        });

        // A new duration triggers a full redraw, which sets the seek bar maximum to that duration
        // and resets its progress to 0.
        BaseApp.appViewModel.playDuration.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                refreshView();
            }
        });

        BaseApp.appViewModel.playProgress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The elapsed time text always updates; the thumb moves only when the user is not
                // dragging it.
                mBind.tvTime1.setText(CommonUtil.stringForTime(integer));
                if (!isSeekbarChange) {
                    mBind.seekbar.setProgress(integer);
                }
            }
        });
    }

    private void refreshView() {
        // With no current item the method returns early and the views keep their previous
        // contents.
        ringInfo = BaseApp.appViewModel.getCurPlayInfo();
        if (ringInfo == null) {
            return;
        }
        if (BaseApp.appViewModel.isLocal) {
            Glide.with(PlayActivity.this).load(R.mipmap.play_local_cover).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBind.ivCover);
        } else {
            // Remote items use a default cover when the source string has five characters or
            // fewer; otherwise a source without an "http" prefix is appended to
            // AppConfig.getSonBaseUrl().
            if (ringInfo == null || ringInfo.getSource().length() <= 5) {
                Glide.with(PlayActivity.this).load(R.mipmap.cover_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(mBind.ivCover);
            } else {
                String imgUrl = ringInfo.getSource();
                if (!imgUrl.startsWith("http")) {
                    imgUrl = AppConfig.getSonBaseUrl() + ringInfo.getSource();
                }
                Glide.with(PlayActivity.this).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(mBind.ivCover);
            }
        }

        // Every redraw restarts the cover spin from 0 degrees, whatever the isPlaying flag says;
        // the play button below follows that flag.
        startOrCancelAnimation(true);
        mBind.tvName.setText(ringInfo.getTitle());
        mBind.tvType.setText(BaseApp.appViewModel.type2NameMap.get(ringInfo.getType()));

        // The favourite icon is set from the stored id list, so it matches even after switching
        // tracks from the playlist.
        String ids = SPUtil.get("shoucang");
        if (!TextUtils.isEmpty(ids)) {
            List<String> list = new ArrayList<>(Arrays.asList(ids.split(",")));
            if (list.contains("" + ringInfo.getArticleId())) {
                mBind.ivShoucang.setImageResource(R.mipmap.play_shoucang_select);
            } else {
                mBind.ivShoucang.setImageResource(R.mipmap.play_shoucang_default);
            }
        } else {
            mBind.ivShoucang.setImageResource(R.mipmap.play_shoucang_default);
        }

        switch (BaseApp.appViewModel.playMode) {
            case 0:
                mBind.ivXunhuan.setImageResource(R.mipmap.play_xunhuan);
                break;
            case 1:
                mBind.ivXunhuan.setImageResource(R.mipmap.play_danquan);
                break;
            case 2:
                mBind.ivXunhuan.setImageResource(R.mipmap.play_suiji);
                break;
        }

        if (BaseApp.appViewModel.isPlaying) {
            mBind.ivBofang.setImageResource(R.mipmap.play_bofang);
        } else {
            mBind.ivBofang.setImageResource(R.mipmap.play_zanting);
        }
        // Elapsed time resets to 00:00 here; the progress observer updates it from then on.
        mBind.tvTime1.setText("00:00");
        try {
            // getValue() returns an Integer, so if no value has been posted yet, the comparison
            // with 0 throws a NullPointerException while unboxing; the catch then shows 00:00.
            if (BaseApp.appViewModel.playDuration == null || BaseApp.appViewModel.playDuration.getValue() == 0) {
                mBind.tvTime2.setText("00:00");
                mBind.seekbar.setProgress(0);
            } else {
                mBind.tvTime2.setText(CommonUtil.stringForTime(BaseApp.appViewModel.playDuration.getValue()));
                mBind.seekbar.setMax(BaseApp.appViewModel.playDuration.getValue());
                mBind.seekbar.setProgress(0);
            }
        } catch (Exception ignored) {
            mBind.tvTime2.setText("00:00");
            mBind.seekbar.setProgress(0);
        }
    }

    /**
     * With true, the method replaces any running spin with a new endless one; with false, it
     * cancels the current one, and any exception is swallowed.
     */
    private void startOrCancelAnimation(boolean status) {
        try {
            if (status) {
                // A spin started before (an earlier redraw) stops first, so one cancel stops all.
                if (animator != null) {
                    animator.cancel();
                }
                animator = ObjectAnimator.ofFloat(mBind.ivCover, "rotation", 0.0f, 360.0f);
                // One full turn takes 20000 ms, and the spin repeats without end until cancelled.
                animator.setDuration(20000);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.start();
            } else {
                animator.cancel();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back closes an open playlist popup first and leaves the screen only when none is
            // showing.
            if (playListPopWindow != null && playListPopWindow.isShowing()) {
                playListPopWindow.dismiss();
            } else {
                super.onBackPressed();
            }
        } catch (Exception ignored) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the endless spin so it does not outlive the screen, then removes the event
        // subscription.
        startOrCancelAnimation(false);
        EventBus.getDefault().unregister(this);
    }


    private void showPermissionTips(boolean showState) {
        if (showState) {
            mBind.layerPermission.setVisibility(View.VISIBLE);
        } else {
            mBind.layerPermission.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBusEvent(EventMessage event) {
        // Message id 1 shows the permission hint and 2 hides it; other ids are ignored, and the
        // MAIN thread mode makes these view calls run on the UI thread.
        if (event.messageId == 1) {
            showPermissionTips(true);
        } else if (event.messageId == 2) {
            showPermissionTips(false);
        }
    }
}
