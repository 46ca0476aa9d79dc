/*
 * Shows whether youth mode is on, judged only by whether a "qingPwd" value is stored in SPUtil,
 * and labels its single button to open or close the mode to match. Tapping the button starts
 * QingPwdActivity and finishes this screen, so the status is read again the next time it opens.
 */
package com.dalvenor.duoduoring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.databinding.ActivityQingModeBinding;
import com.dalvenor.duoduoring.utils.SPUtil;

public class QingModeActivity extends BaseActivity {

    private ActivityQingModeBinding mBind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityQingModeBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // Hands the rlFloat container to the floatRoot field inherited from BaseActivity.
        floatRoot = mBind.rlFloat;
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any non-empty stored value counts as on; an absent or empty value counts as off.
        if(TextUtils.isEmpty(SPUtil.get("qingPwd"))){
            mBind.tvModeStatus.setText("青少年模式未开启");
            mBind.tvOpen.setText("开启青少年模式");
        } else {
            mBind.tvModeStatus.setText("青少年模式已开启");
            mBind.tvOpen.setText("关闭青少年模式");
        }
        mBind.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QingModeActivity.this, QingPwdActivity.class));
                finish();
            }
        });
    }
}
