/*
 * Provides the shared behaviour for the app's activities. Each instance adds itself to a static
 * list on create and removes itself on destroy, so the time-over dialog can finish every open
 * activity before the process exits. Each instance observes two values on the app-wide view model
 * from BaseApp: playback duration redraws a floating player bar, and a time-over signal shows
 * OvertimeDialog. Subclasses supply floatRoot. onResume inflates the bar into it while the view
 * model reports the service running, and onPause removes it. Permission requests go through
 * EasyPermissions and end in onHasPermissions, and ringtone picker results for codes 1001 to 1003
 * set system defaults.
 */
package com.dalvenor.duoduoring.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.activity.QingModeActivity;
import com.dalvenor.duoduoring.activity.QingPwdActivity;
import com.dalvenor.duoduoring.activity.SplashActivity;
import com.dalvenor.duoduoring.bus.EventMessage;
import com.dalvenor.duoduoring.dialog.OvertimeDialog;
import com.dalvenor.duoduoring.dialog.PlayListPopWindow;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.PlayService;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.xiaozhou.gremorelib.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 基类activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /*Activity集合*/
    private static List<BaseActivity> activityList = new ArrayList<>();
    /**
     * Set to true only by onHasPermissions for code 100 or 101, and nothing in this class clears
     * it. Below API 23 permissions are granted at install, and a request sets it at once.
     */
    protected boolean hasStorage;
    /**
     * requestStoragePermission asks for this pair on every API level, and requestAudioPermission
     * asks for it below API 33. hasStoragePermission checks only the write entry.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 针对Android13以上
     */
    private static String[] PERMISSIONS_AUDIO = {
            Manifest.permission.READ_MEDIA_AUDIO};

    /**
     * Held so the time-over observer does not open a second dialog while one is showing, and so
     * onResume can close it when no qingPwd value is saved.
     */
    private OvertimeDialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is static, so it spans every BaseActivity subclass. The contains check keeps at
        // most one entry per instance.
        try {
            if (!activityList.contains(this)) {
                activityList.add(this);
            }
        } catch (Exception e) {
        }
        // From API 23 the window lays content out under a transparent status bar, and
        // LIGHT_STATUS_BAR asks for dark status icons, so layouts are drawn beneath the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Window window = this.getWindow();
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR, WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                //设置状态栏颜色
                decorView.setSystemUiVisibility(option);
                //设置状态栏背景色
                window.setStatusBarColor(Color.TRANSPARENT);
            } catch (Exception e) {
            }
        }
        //监听播放时长
        BaseApp.appViewModel.playDuration.observe(this, value -> {
            // The bar is redrawn only while it is visible. floatRoot stays null in activities that
            // never set it, and onPause hides the bar.
            if (BaseApp.appViewModel.isServiceRunning && null != floatRoot) {
                if (floatRoot.getVisibility() == View.VISIBLE) {
                    refreshFloatView();
                }
            }
        });
        //监听时间到了
        BaseApp.appViewModel.timeOver.observe(this, value -> {
            // The splash, QingMode and QingPwd screens ignore the signal, as does an activity
            // whose dialog is already showing. Any other observing activity builds and shows its
            // own dialog.
            if (this instanceof SplashActivity) {

            } else if (this instanceof QingModeActivity) {

            } else if (this instanceof QingPwdActivity) {

            } else if (null != dialog && dialog.isShowing()) {
            } else {
                try {
                    // One handler serves the dialog's views. ll_qing_mode opens QingModeActivity,
                    // and tv_known finishes every tracked activity and then ends the process.
                    View.OnClickListener onClickListener = v -> {
                        switch (v.getId()) {
                            case R.id.ll_qing_mode:
                                startActivity(new Intent(BaseActivity.this, QingModeActivity.class));
                                break;
                            case R.id.tv_known:
                                //我知道了,整个程序关闭
                                try {
                                    // finish only schedules destruction, so onDestroy's removals
                                    // do not change the list during this loop. A failure inside
                                    // the try skips System.exit.
                                    for (BaseActivity activity : activityList) {
                                        activity.finish();
                                    }
                                    System.exit(0);
                                } catch (Exception e) {
                                }
                                break;
                        }
                    };
                    dialog = new OvertimeDialog(BaseActivity.this, onClickListener);
                    dialog.show();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 权限一次申请成功，不再申请之
     */
    @AfterPermissionGranted(100)
    public void requestStoragePermission() {
        // Code 100 ties this method to its @AfterPermissionGranted annotation, so the re-run after
        // a grant comes back here.
        requestPermission(100, PERMISSIONS_STORAGE);
    }

    /**
     * Android13 音频权限
     */
    @AfterPermissionGranted(101)
    public void requestAudioPermission() {
        // EventMessage(1) is posted on every call, including the re-run after a grant, before any
        // permission check.
        EventBus.getDefault().post(new EventMessage(1));
        // From API 33 the request is for READ_MEDIA_AUDIO. Older versions fall back to the storage
        // pair under the same code 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(101, PERMISSIONS_AUDIO);
        } else {
            requestPermission(101, PERMISSIONS_STORAGE);
        }
    }

    /**
     * Calls onHasPermissions right away only when every permission in perms is already granted.
     * Otherwise it shows the system request with this rationale. Below API 23, where permissions
     * are granted at install, onHasPermissions is called at once.
     */
    private synchronized void requestPermission(int requestCode, String... perms) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(this, perms)) {
                onHasPermissions(requestCode);
            } else {
                EasyPermissions.requestPermissions(
                        new PermissionRequest.Builder(this, requestCode, perms)
                                .setRationale("应用需要授权存储权限")
                                .setPositiveButtonText("确认")
                                .setNegativeButtonText("取消")
                                .build());
            }
        } else {
            onHasPermissions(requestCode);
        }
    }

    /**
     * Posts EventMessage(2) for any request code, whether the permission was granted or denied.
     * Results are passed to EasyPermissions first: after a grant, the annotated method with the
     * matching code runs again and then reaches onHasPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        EventBus.getDefault().post(new EventMessage(2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1001, 1002 and 1003 set the ringtone, notification and alarm defaults. Each branch
        // needs RESULT_OK, so a cancelled pick or any other code does nothing here.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A null picked URI leaves the current default unchanged and shows no toast.
            if (null != pickedUri) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, pickedUri);
                Toast.makeText(this, "来电铃声设置成功", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (null != pickedUri) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, pickedUri);
                Toast.makeText(this, "通知提示音设置成功", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (null != pickedUri) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, pickedUri);
                Toast.makeText(this, "闹钟铃声设置成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 子类可重写处理权限大开后得业务逻辑
     */
    public void onHasPermissions(int requestCode) {
        // Any other code leaves hasStorage as it is but still posts EventMessage(2).
        // BaseFragment's version posts only for codes 100 and 101.
        if (requestCode == 100 || requestCode == 101) {
            hasStorage = true;
        }
        EventBus.getDefault().post(new EventMessage(2));
    }

    /**
     * 判断是否有存储读写权限
     */
    public boolean hasStoragePermission(Activity activity) {
        // Only WRITE_EXTERNAL_STORAGE is checked, not READ. The check uses the activity that is
        // passed in, and below API 23 the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }


    /**
     * 判断是否有音频读取权限
     */
    public boolean hasAudioPermission(Activity activity) {
        // Follows the request paths: READ_MEDIA_AUDIO from API 33, WRITE_EXTERNAL_STORAGE on 23 to
        // 32, and true below 23. Example: on API 30 with only read storage granted, this returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        try {
            // The instance is removed before super.onDestroy, so the static list does not keep
            // finished activities.
            if (activityList.contains(this)) {
                activityList.remove(this);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Container for the floating player bar, set by a subclass. While it is null, onResume,
     * onPause and the duration observer all leave the bar alone.
     */
    public RelativeLayout floatRoot;

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (null != floatRoot) {
                // The same floatView is added again on every resume, and a view can have only one
                // parent. The container must therefore be emptied here before onResume's addView.
                floatRoot.setVisibility(View.GONE);
                floatRoot.removeAllViews();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Inflated once per activity and reused on later resumes. The widget fields below are assigned
     * in the same step, and refreshFloatView reads them.
     */
    private View floatView;
    private ImageView iv_cover, iv_bofang;
    private TextView tv_name, tv_type;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // When no qingPwd value is saved, returning to this activity closes an open time-over
            // dialog.
            String qingPwd = SPUtil.get("qingPwd");
            if (TextUtils.isEmpty(qingPwd)) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
        }

        try {
            // The bar is shown only while the view model reports the service running and the
            // subclass has provided floatRoot.
            if (BaseApp.appViewModel.isServiceRunning && null != floatRoot) {
                if (null == floatView) {
                    floatView = LayoutInflater.from(this).inflate(R.layout.float_play, null);
                    LinearLayout ll_root = floatView.findViewById(R.id.ll_root);
                    // An empty click listener makes the bar's root consume taps so they do not
                    // reach the views beneath it.
                    ll_root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    iv_cover = floatView.findViewById(R.id.iv_cover);
                    tv_name = floatView.findViewById(R.id.tv_name);
                    tv_type = floatView.findViewById(R.id.tv_type);
                    iv_bofang = floatView.findViewById(R.id.iv_bofang);
                    iv_bofang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The shared isPlaying flag is flipped first, then PlayService is
                            // asked to resume or pause through the type extra. float_bofang is
                            // shown while playing and float_zanting while paused, matching
                            // refreshFloatView.
                            BaseApp.appViewModel.isPlaying = !BaseApp.appViewModel.isPlaying;
                            if (BaseApp.appViewModel.isPlaying) {
                                Intent playIntent = new Intent(BaseActivity.this, PlayService.class);
                                playIntent.putExtra("type", "resume");
                                startService(playIntent);
                                iv_bofang.setImageResource(R.mipmap.float_bofang);
                            } else {
                                Intent playIntent = new Intent(BaseActivity.this, PlayService.class);
                                playIntent.putExtra("type", "pause");
                                startService(playIntent);
                                iv_bofang.setImageResource(R.mipmap.float_zanting);
                            }
                        }
                    });
                    ImageView iv_xia = floatView.findViewById(R.id.iv_xia);
                    iv_xia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Modes 0 and 1 step to the next index and wrap to 0 after the
                                // last; with 3 items, index 2 becomes 0. Mode 2 picks a random
                                // index from 0 to size minus 1. Any other mode keeps the index but
                                // still restarts playback.
                                int index = BaseApp.appViewModel.playIndex;
                                if (BaseApp.appViewModel.playMode == 0 || BaseApp.appViewModel.playMode == 1) {
                                    if (index < (BaseApp.appViewModel.playList.size() - 1)) {
                                        BaseApp.appViewModel.playIndex = ++index;
                                    } else {
                                        BaseApp.appViewModel.playIndex = 0;
                                    }
                                } else if (BaseApp.appViewModel.playMode == 2) {

                                    int num = (int) (Math.random() * (BaseApp.appViewModel.playList.size()));
                                    if (num > BaseApp.appViewModel.playList.size()) {
                                        num = 0;
                                    }
                                    BaseApp.appViewModel.playIndex = index = num;
                                }
                                // The bar is redrawn before the service call, so it already shows
                                // the new entry. isLocal chooses between play_local and play for
                                // the type extra.
                                BaseApp.appViewModel.isPlaying = true;
                                refreshFloatView();
                                Intent playIntent = new Intent(BaseActivity.this, PlayService.class);
                                if (BaseApp.appViewModel.isLocal) {
                                    playIntent.putExtra("type", "play_local");
                                } else {
                                    playIntent.putExtra("type", "play");
                                }
                                startService(playIntent);
                            } catch (Exception e) {
                            }
                        }
                    });
                    ImageView iv_liebiao = floatView.findViewById(R.id.iv_liebiao);
                    iv_liebiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new pop-up is built on each tap and kept in playListPopWindow so
                            // onBackPressed can close it. The listener passed in only redraws the
                            // bar.
                            playListPopWindow = new PlayListPopWindow(BaseActivity.this,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            refreshFloatView();
                                        }
                                    });
                            playListPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                            playListPopWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
                            playListPopWindow.show();
                        }
                    });
                }
                // The bar is refreshed on every resume because the current track may have changed
                // while this activity was away.
                refreshFloatView();
                floatRoot.setVisibility(View.VISIBLE);
                floatRoot.addView(floatView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cover choice for the current entry: local playback shows play_local_cover. A remote entry
     * uses its source when that is longer than 5 characters, taken as a full URL if it starts with
     * http and otherwise appended to AppConfig.getSonBaseUrl(); shorter sources show
     * cover_default. Every cover is cropped to a circle.
     */
    private void refreshFloatView() {
        try {
            RingInfo curPlayInfo = BaseApp.appViewModel.getCurPlayInfo();
            if (null != curPlayInfo) {
                if (BaseApp.appViewModel.isLocal) {
                    Glide.with(this).load(R.mipmap.play_local_cover).apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形
                            .into(iv_cover);
                } else {
                    if (null != curPlayInfo && curPlayInfo.getSource().length() > 5) {
                        String imgStr = "";
                        if (curPlayInfo.getSource().startsWith("http")) {
                            imgStr = curPlayInfo.getSource();
                        } else {
                            imgStr = AppConfig.getSonBaseUrl() + curPlayInfo.getSource();
                        }
                        Glide.with(this).load(imgStr).apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形
                                .into(iv_cover);
                    } else {
                        Glide.with(this).load(R.mipmap.cover_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形
                                .into(iv_cover);
                    }
                }
            }

            tv_name.setText(curPlayInfo.getTitle());
            // type2NameMap turns the entry's type into its label. A type with no mapping yields
            // null, which setText shows as empty text.
            tv_type.setText(BaseApp.appViewModel.type2NameMap.get(curPlayInfo.getType()));

            if (BaseApp.appViewModel.isPlaying) {
                iv_bofang.setImageResource(R.mipmap.float_bofang);
            } else {
                iv_bofang.setImageResource(R.mipmap.float_zanting);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the shared play list, starts at index 0 marked as playing and not local, and opens
     * PlayActivity. No call to PlayService is made here.
     */
    public void playAll(List<RingInfo> playList) {
        try {
            BaseApp.appViewModel.playList = playList;
            BaseApp.appViewModel.playIndex = 0;
            BaseApp.appViewModel.isPlaying = true;
            BaseApp.appViewModel.isLocal = false;
            startActivity(new Intent(this, PlayActivity.class));
        } catch (Exception e) {
        }
    }

    /**
     * Only the most recently built pop-up is kept.
     */
    private PlayListPopWindow playListPopWindow;

    @Override
    public void onBackPressed() {
        try {
            // Back closes the play list pop-up first. The activity handles back only when no
            // pop-up is showing, and an exception in this check still falls back to the default
            // behaviour.
            if (null != playListPopWindow && playListPopWindow.isShowing()) {
                playListPopWindow.dismiss();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            super.onBackPressed();
        }
    }
}
