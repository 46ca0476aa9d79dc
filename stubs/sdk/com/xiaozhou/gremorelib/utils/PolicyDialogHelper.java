// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;

/**
 * Plain policy dialog on the app's splash_privacy layout, found by name since a library cannot see
 * the app's R. Agree and disagree dismiss it and answer onSure / onCancel; two links in the text
 * open the user agreement and the privacy policy. Back does not close it.
 */
public class PolicyDialogHelper {

    public static void showPolicyDialog(Activity activity, IPolicyDialogCallback callback) {
        Resources res = activity.getResources();
        String pkg = activity.getPackageName();
        View root = LayoutInflater.from(activity)
                .inflate(res.getIdentifier("splash_privacy", "layout", pkg), null);
        TextView tvContent = root.findViewById(res.getIdentifier("tv_privacy_content", "id", pkg));
        TextView tvAgree = root.findViewById(res.getIdentifier("tv_agree", "id", pkg));
        TextView tvNotAgree = root.findViewById(res.getIdentifier("tv_not_agree", "id", pkg));

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        SpannableStringBuilder text = new SpannableStringBuilder("请您阅读并同意");
        appendLink(text, "《用户协议》", callback::onClickUserPolicy);
        text.append("和");
        appendLink(text, "《隐私政策》", callback::onClickPrivacyPolicy);
        text.append("后开始使用。");
        tvContent.setText(text);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onSure();
        });
        tvNotAgree.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancel();
        });
        dialog.show();
    }

    private static void appendLink(SpannableStringBuilder text, String label, Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
