/*
 * Lets the user switch the mode stored under the "qingPwd" key on or off with a four-character
 * password. The password is typed into one field and mirrored into four boxes. onCreate reads the
 * stored value once to choose the mode: an empty value means setting a new password, and any other
 * value means entering the password to clear it. Every text change runs checkPwd. It redraws the
 * boxes and, once four characters are entered, either records the first entry, checks the
 * confirmation and saves it, or checks the entry against the stored value and clears it. The open
 * flag and firstPwd carry state between calls.
 */
package com.dalvenor.duoduoring.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.databinding.ActivityQingPwdBinding;
import com.dalvenor.duoduoring.utils.SPUtil;

public class QingPwdActivity extends BaseActivity {

    private ActivityQingPwdBinding mBind;

    /**
     * True while in set-password mode. It is fixed in onCreate by whether a password is already
     * stored, and it chooses the branch checkPwd takes at four characters.
     */
    private boolean open = false;

    /**
     * The first of the two entries in set mode. Null or empty means the next full entry is the
     * first one; otherwise the next full entry is the confirmation.
     */
    private String firstPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityQingPwdBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        floatRoot = mBind.rlFloat;
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing or empty stored value puts the screen in set mode, and any stored value puts
        // it in clear mode.
        String code = SPUtil.get("qingPwd");
        if (TextUtils.isEmpty(code)) {
            mBind.tvStatus.setText("设置密码");
            mBind.tvTip.setText("输入密码开启青少年模式");
            open = true;
        } else {
            mBind.tvStatus.setText("关闭青少年模式");
            mBind.tvTip.setText("输入密码即可关闭青少年模式");
            open = false;
        }
        mBind.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clears made by checkPwd itself. Each clear
                // comes back here with an empty string and resets all four boxes.
                checkPwd(s.toString());
            }
        });
    }

    /**
     * For each position below the text length, shows that character in its box and marks its
     * underline as selected; the remaining boxes are blanked. A length above four matches no
     * branch and leaves the display as it was.
     */
    private void checkPwd(String text) {
        if (text.length() == 0) {
            mBind.tvPwd1.setText("");
            mBind.tvPwd2.setText("");
            mBind.tvPwd3.setText("");
            mBind.tvPwd4.setText("");

            mBind.tvLine1.setBackgroundResource(R.drawable.bg_line_default);
            mBind.tvLine2.setBackgroundResource(R.drawable.bg_line_default);
            mBind.tvLine3.setBackgroundResource(R.drawable.bg_line_default);
            mBind.tvLine4.setBackgroundResource(R.drawable.bg_line_default);
        }
        if (text.length() == 1) {
            mBind.tvPwd1.setText(text);
            mBind.tvPwd2.setText("");
            mBind.tvPwd3.setText("");
            mBind.tvPwd4.setText("");

            mBind.tvLine1.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine2.setBackgroundResource(R.drawable.bg_line_default);
            mBind.tvLine3.setBackgroundResource(R.drawable.bg_line_default);
            mBind.tvLine4.setBackgroundResource(R.drawable.bg_line_default);
        }
        if (text.length() == 2) {
            mBind.tvPwd1.setText(text.substring(0, 1));
            mBind.tvPwd2.setText(text.substring(1, 2));
            mBind.tvPwd3.setText("");
            mBind.tvPwd4.setText("");

            mBind.tvLine1.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine2.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine3.setBackgroundResource(R.drawable.bg_line_default);
            mBind.tvLine4.setBackgroundResource(R.drawable.bg_line_default);
        }
        if (text.length() == 3) {
            mBind.tvPwd1.setText(text.substring(0, 1));
            mBind.tvPwd2.setText(text.substring(1, 2));
            mBind.tvPwd3.setText(text.substring(2, 3));
            mBind.tvPwd4.setText("");

            mBind.tvLine1.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine2.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine3.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine4.setBackgroundResource(R.drawable.bg_line_default);
        }
        if (text.length() == 4) {
            mBind.tvPwd1.setText(text.substring(0, 1));
            mBind.tvPwd2.setText(text.substring(1, 2));
            mBind.tvPwd3.setText(text.substring(2, 3));
            mBind.tvPwd4.setText(text.substring(3, 4));

            mBind.tvLine1.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine2.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine3.setBackgroundResource(R.drawable.bg_line_select);
            mBind.tvLine4.setBackgroundResource(R.drawable.bg_line_select);
        }
        // Only a full four-character entry is acted on; shorter input just updates the boxes.
        if (text.length() == 4) {
            if (open) {
                if (TextUtils.isEmpty(firstPwd)) {
                    firstPwd = text;
                    // Clearing the field re-enters afterTextChanged with empty text, which resets
                    // the boxes for the confirmation entry.
                    mBind.etPwd.setText("");
                    mBind.tvStatus.setText("设置密码");
                    mBind.tvTip.setText("请再次确认密码开启青少年模式");
                } else {
                    if (text.equals(firstPwd)) {
                        // The password is saved only after two equal entries, e.g. 1234 then 1234.
                        // An entry of 1234 followed by 1243 takes the else branch instead.
                        SPUtil.set("qingPwd", text);
                        Toast.makeText(QingPwdActivity.this, "已开启青少年模式", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Emptying firstPwd makes the next full entry count as a first entry
                        // again, since TextUtils.isEmpty treats "" as empty.
                        firstPwd = "";
                        mBind.etPwd.setText("");
                        mBind.tvStatus.setText("设置密码");
                        mBind.tvTip.setText("输入密码开启青少年模式");
                        Toast.makeText(QingPwdActivity.this, "两次输入的密码不一致，请重新设置", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                String pwd = SPUtil.get("qingPwd");
                if (text.equals(pwd)) {
                    // Storing an empty value is what puts the screen back in set mode the next
                    // time it opens.
                    SPUtil.set("qingPwd", "");
                    Toast.makeText(QingPwdActivity.this, "已关闭青少年模式", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    mBind.etPwd.setText("");
                    Toast.makeText(QingPwdActivity.this, "密码错误，请重新输入", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
