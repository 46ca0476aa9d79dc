/*
 * Shows a full-window popup that lists BaseApp.appViewModel.playList in a RecyclerView. Tapping an
 * item stores its position as the play index in the shared view model and sets the playing flag.
 * It then starts PlayService with type "play_local", calls the optional listener and dismisses the
 * popup. The intent carries no position; the chosen index is held only in the view model. A tap on
 * rl_empty closes the popup without playing.
 */
package com.dalvenor.duoduoring.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.adapter.CustomItemDecoration;
import com.dalvenor.duoduoring.adapter.CustomLinearLayoutManager;
import com.dalvenor.duoduoring.adapter.PlayListAdapter;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.dalvenor.duoduoring.utils.PlayService;

public class PlayListPopWindow extends PopupWindow {

    private BaseActivity context;
    private View.OnClickListener onClickListener;

    public PlayListPopWindow(BaseActivity context, View.OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_play_list, null);

        contentView.findViewById(R.id.rl_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        PlayListAdapter playListAdapter = new PlayListAdapter(R.layout.item_play, BaseApp.appViewModel.playList, null);

        // 20dp converted to pixels for the device's screen density.
        int paddingBottom = CommonUtil.dip2px(20.0F);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, paddingBottom));
        recyclerView.setAdapter(playListAdapter);

        playListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Set before the service is started, so the new index and playing flag are
                    // already in place when the start request goes out.
                    BaseApp.appViewModel.playIndex = position;
                    BaseApp.appViewModel.isPlaying = true;

                    Intent intent = new Intent(context, PlayService.class);
                    intent.putExtra("type", "play_local");
                    context.startService(intent);

                    // The listener receives null rather than the tapped view, so it cannot use its
                    // argument.
                    if (onClickListener != null) onClickListener.onClick(null);
                    if (!BaseApp.appViewModel.isLocal) {
                        // Click counts are reported only when playback is not local. The title is
                        // read after playIndex was changed above.
                        BaseApp.appViewModel.setMusicClickNum(BaseApp.appViewModel.getCurPlayInfo().getTitle(),"click");
                    }
                    dismiss();
                } catch (Exception e) {}
            }
        });

        setOutsideTouchable(true);
        setContentView(contentView);
    }

    public void show() {
        // Placed with no gravity at offset 0,0 on the decor view, filling the window from its
        // top-left corner.
        showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }
}
