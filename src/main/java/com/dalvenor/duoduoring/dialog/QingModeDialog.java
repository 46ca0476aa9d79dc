/*
 * Shows a modal dialog that the back key and outside touches cannot close. Tapping either
 * ll_qing_mode or tv_known dismisses it, then passes the tapped view to the optional listener,
 * which can tell the two apart by the view's id.
 */
package com.dalvenor.duoduoring.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalvenor.duoduoring.R;

public class QingModeDialog extends Dialog {

    private View.OnClickListener onClickListener;

    public QingModeDialog(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qingshaonian);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        LinearLayout linearLayout = findViewById(R.id.ll_qing_mode);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike OvertimeDialog, both views here close the dialog before forwarding the
                // click, so the listener need not dismiss it.
                dismiss();
                if (onClickListener != null) onClickListener.onClick(view);
            }
        });

        TextView tvKnown = findViewById(R.id.tv_known);
        tvKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onClickListener != null) onClickListener.onClick(view);
            }
        });

    }
}
