/*
 * Shows a splash screen with a progress bar while a pre-check runs, then either starts a timed
 * loading animation or first asks the user to accept a policy dialog. preCheckLoading feeds
 * progress into the bar and, when it finishes, branches on RiskManager.canGotoStartLoading.
 * startLoading drives a ValueAnimator; on every frame it calls StepProcessor.stepLoadingCheck,
 * whose listener can pause, resume or cancel that same animator or reopen the policy dialog. The
 * first natural end restarts the animator once for a longer single pass. A later end, or a cancel,
 * opens MainActivity and finishes the splash.
 */
package com.dalvenor.duoduoring.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.databinding.ActivitySplashBinding;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;
import com.xiaozhou.gremorelib.risk.manager.RiskManager;
import com.xiaozhou.gremorelib.utils.GlobalAppUtils;
import com.xiaozhou.gremorelib.utils.PolicyDialogHelper;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding mBind;
    /**
     * Shared by startLoading, the ISplashListener callbacks, the policy dialog and gotoMainPage.
     * It stays null until startLoading runs, which is why each callback checks it before use.
     */
    ValueAnimator animator;

    protected void hideBottomUIMenu() {
        //隐藏虚拟按键
        int uiOptions;
        // From KITKAT on, the immersive and layout flags keep the navigation bar hidden until the
        // user swipes. Older versions only hide the navigation bar and lay content out beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs once the activity's window is attached, so the flags are set on the decor view of
        // that window.
        hideBottomUIMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivitySplashBinding.inflate(LayoutInflater.from(this));

        setContentView(mBind.getRoot());

        // Only the pre-check starts here. The animator is not created until startLoading, so it is
        // still null if the dialog is shown from the pre-check.
        preCheckLoading();
    }

    public void preCheckLoading() {
        StepProcessor.preCheckLoading(new StepProcessor.IPreCheckLoading() {
            @Override
            public void onFinish() {
                // When loading is allowed it starts at once. Otherwise the dialog opens with
                // isRisk2Check false, so accepting it calls startLoading rather than resuming an
                // animator.
                if (RiskManager.canGotoStartLoading()) {
                    startLoading();
                } else {
                    showPrivacyDialog(false);
                }
            }

            @Override
            public void onProgress(int progress) {
                mBind.progressbarLoad.setProgress(progress);
                // The SSID text is written only while the view is still empty, so later progress
                // ticks leave it alone.
                if (TextUtils.isEmpty(mBind.tvDevInfo.getText())) {
                    mBind.tvDevInfo.setText(OutCommProcessor.getSsid());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        //do not allow to close

    }

    /**
     * 开始加载则进行跳转
     */
    void startLoading() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, this passes true when the system has animator durations switched off.
            GlobalAppUtils.setAnimClose(!ValueAnimator.areAnimatorsEnabled());
        }

        StepProcessor.stepInLoadingStart(this);

        // Animates 0 to 100 over 3300 ms. A repeat count of 2 gives three passes, about 9.9 s in
        // total, each one slowing toward its end.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3300);
        animator.setRepeatCount(2);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBind.progressbarLoad.setProgress((Integer) animation.getAnimatedValue());

                if (!TextUtils.isEmpty(OutCommProcessor.getSsid())) {
                    mBind.tvDevInfo.setText(OutCommProcessor.getSsid());
                }

                // This runs on every animation frame, so the listener methods below can be called
                // many times. Each one checks that animator is not null before using it.
                StepProcessor.stepLoadingCheck(SplashActivity.this, mBind.adContainer, new ISplashListener() {

                    @Override
                    public void showRisk2PrivacyDialog() {
                        // Passing true lets the dialog's onSure resume the paused animator instead
                        // of starting loading over.
                        showPrivacyDialog(true);
                    }

                    @Override
                    public void cancelProgressLoading() {
                        if (animator != null) {
                            // Cancelling fires onAnimationCancel below, which opens the main page.
                            animator.cancel();
                        }
                    }

                    @Override
                    public void pauseProgressLoading() {
                        if (animator != null) {
                            animator.pause();
                        }
                    }

                    @Override
                    public void resumeProgressLoading() {
                        if (animator != null) {
                            animator.resume();
                        }
                    }
                });
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On the first end the flag is not yet set. The same animator then restarts as one
                // 4000 ms pass, the flag is set and the bar goes back to 0. When that pass ends
                // the flag is found set and MainActivity opens, so the whole wait is about 9.9 s
                // plus 4 s.
                if (StepProcessor.isSplashLoadEnd()) {
                    gotoMainPage();
                } else {
                    animator.setDuration(4000);
                    animator.setRepeatCount(0);
                    animator.start();
                    StepProcessor.setSplashLoadEnd();
                    mBind.progressbarLoad.setProgress(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                gotoMainPage();
            }
        });
        animator.start();
    }

    private void gotoMainPage() {
        // The callback strips the animator's end and cancel listeners, so a later callback cannot
        // run gotoMainPage a second time.
        StepProcessor.stepInLoadingEnd(new IRemoveProgressListener() {
            @Override
            public void removeProgressListener() {
                if (animator != null) {
                    animator.removeAllListeners();
                }
            }
        });

        // 跳转到主界面
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);

        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    private void showPrivacyDialog(boolean isRisk2Check) {
        PolicyDialogHelper.showPolicyDialog(this, new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                StepProcessor.stepAgreePolicy();
                // The animator is resumed only when the dialog came from the loading check and the
                // animator is paused. Every other case, including the pre-check path where
                // animator is null, starts loading from the beginning.
                if (isRisk2Check && animator != null && animator.isPaused()) {
                    animator.resume();
                } else {
                    startLoading();
                }

            }

            @Override
            public void onCancel() {
                // Declining the policy closes the splash.
                SplashActivity.this.finish();
            }

            @Override
            public void onClickUserPolicy() {
                // Both policy links open in WebViewActivity, which reads the address from the
                // "url" extra.
                Intent intent = new Intent();
                intent.putExtra("url", "http://www.policy-site.example/html/06lingshengduoduo/user_policy.html");
                intent.setClass(SplashActivity.this, WebViewActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent();
                intent.putExtra("url", "http://www.policy-site.example/html/06lingshengduoduo/privacy_policy.html");
                intent.setClass(SplashActivity.this, WebViewActivity.class);
                startActivity(intent);

            }
        });
    }
}
