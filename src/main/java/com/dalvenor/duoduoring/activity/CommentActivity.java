/*
 * Feedback form in which three comment-type buttons behave as a single choice and a submit button
 * checks two text fields before closing. The choice is kept only in the buttons' look: each click
 * handler restyles all three buttons. Submit shows a toast naming the first empty field and stays
 * open. When both fields hold text, it shows a success toast and finishes.
 */
package com.dalvenor.duoduoring.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.databinding.ActivityCommentBinding;

public class CommentActivity extends BaseActivity {

    private ActivityCommentBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind= ActivityCommentBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // floatRoot is inherited from BaseActivity and is pointed at this layout's rlFloat
        // container.
        floatRoot=mBind.rlFloat;
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each of the three handlers sets all three buttons outright, not just the clicked one.
        // That way exactly one button has the select background and white text, whatever was
        // chosen before. The choice is not stored anywhere else and submit does not read it.
        mBind.tvComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment1.setTextColor(Color.parseColor("#ffffff"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
            }
        });
        mBind.tvComment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment2.setTextColor(Color.parseColor("#ffffff"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
            }
        });
        mBind.tvComment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment3.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        mBind.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feedback text is checked first. Each failed check returns at once, so at
                // most one warning toast is shown per tap.
                if (TextUtils.isEmpty(mBind.etInput1.getText().toString())){
                    Toast.makeText(CommentActivity.this,"请填写反馈内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when the feedback text is present. A contact field holding only
                // spaces passes, because TextUtils.isEmpty checks just for zero length.
                if (TextUtils.isEmpty(mBind.etInput2.getText().toString())){
                    Toast.makeText(CommentActivity.this,"请输入您的联系方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                //模拟提交，提示信息，并关闭页面
                Toast.makeText(CommentActivity.this,"提交成功！",Toast.LENGTH_SHORT).show();
                // Closing right after the toast is allowed because a Toast stays on screen after
                // its activity finishes.
                finish();
            }
        });
    }

}
