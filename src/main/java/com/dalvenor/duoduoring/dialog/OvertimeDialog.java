/*
 * Shows a modal dialog that neither the back key nor an outside touch can close. Its two views,
 * ll_qing_mode and tv_known, both forward their click to one optional listener, which can tell
 * them apart by the view passed in. Neither handler dismisses the dialog, so it stays open unless
 * the listener closes it.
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

public class OvertimeDialog extends Dialog {

    private View.OnClickListener onClickListener;

    public OvertimeDialog(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_overtime);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With setCancelable(false) as well, the dialog has no built-in way to close itself.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        LinearLayout linearLayout = findViewById(R.id.ll_qing_mode);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only forwards the click; a null listener makes the tap do nothing.
                if (onClickListener != null) onClickListener.onClick(view);
            }
        });

        TextView tvKnown = findViewById(R.id.tv_known);
        tvKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) onClickListener.onClick(view);
            }
        });

    }
}
