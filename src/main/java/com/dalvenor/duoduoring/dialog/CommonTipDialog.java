/*
 * Shows a modal confirmation dialog whose title, message and two button labels are given at
 * construction and applied when onCreate builds the layout. The cancel button only closes it. The
 * confirm button closes it and then forwards the click to the optional listener.
 */
package com.dalvenor.duoduoring.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalvenor.duoduoring.R;

public class CommonTipDialog extends Dialog {

    private String cancelText;
    private String confirmText;
    private String title;
    private String content;
    /**
     * May be null, in which case confirm only closes the dialog.
     */
    private View.OnClickListener onClickListener;

    public CommonTipDialog(@NonNull Context context, String title, String content, String cancelText, String confirmText, View.OnClickListener onClickListener) {
        super(context);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.title = title;
        this.content = content;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tip);
        // A transparent window background, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with setCancelable(false), neither a touch outside nor the back key closes the
        // dialog, so only the two buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ((TextView)findViewById(R.id.tv_title)).setText(title);
        ((TextView)findViewById(R.id.tv_content)).setText(content);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the listener runs, so the listener sees this dialog already
                // closing.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
    }
}
