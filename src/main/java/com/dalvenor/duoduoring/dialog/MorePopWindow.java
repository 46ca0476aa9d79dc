/*
 * Shows a full-window action popup for one RingInfo over the activity's decor view. It offers
 * three actions: set the ring, download the ring, or add its id to the shoucang list. The download
 * and shoucang actions each keep a comma-separated id list in SPUtil, newest first, and report a
 * "use" count through the shared appViewModel. Setting the ring hands the same info and listener
 * on to SetRingPopWindow. Each action, and taps on rl_empty or tv_cancel, dismiss the popup,
 * except a download attempted without audio permission.
 */
package com.dalvenor.duoduoring.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MorePopWindow extends PopupWindow {

    /**
     * A BaseActivity rather than a plain Context, because the download action calls its permission
     * helpers and show needs its window.
     */
    private BaseActivity context;
    private RingInfo info;
    /**
     * Not called by this popup's own actions; it is only passed on to SetRingPopWindow.
     */
    private View.OnClickListener onClickListener;

    public MorePopWindow(BaseActivity context, RingInfo info, View.OnClickListener onClickListener) {
        this.context = context;
        this.info = info;
        this.onClickListener = onClickListener;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_more, null);

        LinearLayout llSetRing = contentView.findViewById(R.id.ll_set_ring);
        llSetRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new popup is shown at full width and height before this one is dismissed, so
                // it takes this popup's place on screen.
                SetRingPopWindow setRingPopWindow = new SetRingPopWindow(context, info, onClickListener);
                setRingPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setRingPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                setRingPopWindow.show();
                dismiss();
            }
        });
        llSetRing.setTag(info);

        LinearLayout llDown = contentView.findViewById(R.id.ll_down);
        llDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission this only requests it and leaves the popup open; nothing is
                // downloaded or recorded, so the user has to tap again after granting.
                if (!context.hasAudioPermission(context)) {
                    context.requestAudioPermission();
                } else {
                    BaseApp.appViewModel.downloadFile(info.getTitle(), info.getImageUrl(), true);
                    String xiazai = SPUtil.get("xiazai");
                    // Ids are stored as text, so the article id is turned into a string before it
                    // is compared with the split entries.
                    String id = info.getArticleId() + "";
                    if (TextUtils.isEmpty(xiazai)) {
                        SPUtil.set("xiazai", id);
                    } else {
                        List<String> xiazaiList = Arrays.asList(xiazai.split(","));
                        // Arrays.asList returns a fixed-size list, so it is copied into an
                        // ArrayList before remove and add.
                        List<String> copyList = new ArrayList<>(xiazaiList);
                        if (copyList.contains(id)) {
                            copyList.remove(id);
                        }
                        // Moves the id to the front. With stored "7,3,9" and id 3, remove then
                        // prepend gives "3,7,9"; a new id 5 gives "5,7,3,9".
                        copyList.add(0, id);
                        SPUtil.set("xiazai", TextUtils.join(",", copyList));
                    }
                    BaseApp.appViewModel.setMusicClickNum(info.getTitle(), "use");
                    dismiss();
                }
            }
        });
        llDown.setTag(info);

        LinearLayout llShoucang = contentView.findViewById(R.id.ll_shoucang);
        llShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shoucang = SPUtil.get("shoucang");
                String id = info.getArticleId() + "";
                if (TextUtils.isEmpty(shoucang)) {
                    SPUtil.set("shoucang", id);
                } else {
                    List<String> shoucangList = Arrays.asList(shoucang.split(","));
                    List<String> copyList = new ArrayList<>(shoucangList);
                    // Same newest-first update as the xiazai list. remove(Object) drops only the
                    // first matching entry.
                    if (copyList.contains(id)) {
                        copyList.remove(id);
                    }
                    copyList.add(0, id);
                    SPUtil.set("shoucang", TextUtils.join(",", copyList));
                }
                Toast.makeText(BaseApp.instance, "已收藏", Toast.LENGTH_SHORT).show();
                BaseApp.appViewModel.setMusicClickNum(info.getTitle(), "use");
                dismiss();
            }
        });
        llShoucang.setTag(info);

        contentView.findViewById(R.id.rl_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOutsideTouchable(true);
        setContentView(contentView);
    }

    public void show() {
        // Placed with no gravity at offset 0,0 on the decor view, so it is anchored to the
        // window's top-left corner.
        showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }
}
