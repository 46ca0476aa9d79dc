package com.dalvenor.duoduoring.dialog;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.base.IDownloadListener;
import com.dalvenor.duoduoring.databinding.PopSetRingBinding;
import com.dalvenor.duoduoring.entity.RingInfo;

import java.io.File;

/**
 * Full-screen popup that sets one RingInfo as ringtone (1001), notification sound (1002) or alarm
 * (1003) through the system ringtone picker. BaseActivity.onActivityResult applies the pick.
 */
public class SetRingPopWindow extends PopupWindow {

    private BaseActivity context;
    private RingInfo info;
    private View.OnClickListener onClickListener;

    public SetRingPopWindow(BaseActivity context, RingInfo info, View.OnClickListener onClickListener) {
        this.context = context;
        this.info = info;
        this.onClickListener = onClickListener;
        initView();
    }

    private void initView() {
        PopSetRingBinding mBind = PopSetRingBinding.inflate(LayoutInflater.from(context));

        mBind.tvSet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRing(v, 1001, RingtoneManager.TYPE_RINGTONE);
            }
        });
        mBind.tvSet2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRing(v, 1002, RingtoneManager.TYPE_NOTIFICATION);
            }
        });
        mBind.tvSet3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRing(v, 1003, RingtoneManager.TYPE_ALARM);
            }
        });

        mBind.rlEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOutsideTouchable(true);
        setContentView(mBind.getRoot());
    }

    private void setRing(View view, int requestCode, int ringType) {
        // A local ring (from the local list, whose imageUrl is the file path) is used as it is.
        // isLocal alone is not enough: it stays set after local play while "more" is opened on an
        // online ring.
        String path = info.getImageUrl();
        if (BaseApp.appViewModel.isLocal && !TextUtils.isEmpty(path) && new File(path).exists()) {
            startPicker(path, requestCode, ringType);
        } else if (!context.hasAudioPermission(context)) {
            // As the download in MorePopWindow: only the request is made and the popup stays open.
            context.requestAudioPermission();
            return;
        } else {
            // The URL is passed as MorePopWindow and PlayActivity pass it to downloadFile.
            BaseApp.appViewModel.downloadFile(info.getTitle(), info.getImageUrl(), new IDownloadListener() {
                @Override
                public void onDownLoadSuccess(String filepath) {
                    // Called only with a saved file; a failed save goes to onDownLoadFail, and
                    // nothing is set.
                    startPicker(filepath, requestCode, ringType);
                }
            });
        }
        dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    private void startPicker(String filePath, int requestCode, int ringType) {
        try {
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, ringType);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.fromFile(new File(filePath)));
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            context.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }
}
