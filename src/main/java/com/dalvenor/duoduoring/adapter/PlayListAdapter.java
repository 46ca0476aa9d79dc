/*
 * Binds the rows of the play queue. Each row shows a 1-based number from its position, the title,
 * and the category name looked up in BaseApp.appViewModel.type2NameMap. A playing marker appears
 * only on the row whose position equals appViewModel.playIndex.
 */
package com.dalvenor.duoduoring.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;

import java.util.List;

public class PlayListAdapter extends BaseQuickAdapter<RingInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;

    public PlayListAdapter(int layoutResId, @Nullable List<RingInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RingInfo item) {

        try {

            int pos = helper.getPosition();
            TextView tv_no = helper.getView(R.id.tv_no);
            // Converts the 0-based position to a 1-based label, so position 0 shows "1".
            tv_no.setText(String.valueOf(pos + 1));

            ((TextView) helper.getView(R.id.tv_name)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.tv_time)).setText(BaseApp.appViewModel.type2NameMap.get(item.getType()));

            ImageView iv_play_flag = helper.getView(R.id.iv_play_flag);
            // The marker follows the shared playIndex, so a row shows the change only after it is
            // bound again.
            if (pos == BaseApp.appViewModel.playIndex) {
                iv_play_flag.setVisibility(View.VISIBLE);
            } else {
                iv_play_flag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
