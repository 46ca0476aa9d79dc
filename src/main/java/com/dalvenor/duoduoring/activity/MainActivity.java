/*
 * Main screen: four tab fragments in a ViewPager, kept in step with the bottom navigation bar in
 * both directions. onCreate runs the home start-up step with policy-dialog callbacks, starts the
 * shared view model's check and registers for EventBus messages. It may then show the child-mode
 * dialog and calls the two-ad routine, whose end triggers the auto-agree step. Ad calls are also
 * tied to tab changes, the exit dialog and returning from another page. The return case works
 * through isJumpPage, which onStop sets and onResume clears. Back presses always open an exit
 * confirmation instead of closing.
 */
package com.dalvenor.duoduoring.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.adapter.ViewPagerAdapter;
import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.bus.EventMessage;
import com.dalvenor.duoduoring.databinding.ActivityMainBinding;
import com.dalvenor.duoduoring.databinding.DialogExitBinding;
import com.dalvenor.duoduoring.dialog.QingModeDialog;
import com.dalvenor.duoduoring.fragment.HomeFragment;
import com.dalvenor.duoduoring.fragment.LocalRingFragment;
import com.dalvenor.duoduoring.fragment.MyFragment;
import com.dalvenor.duoduoring.fragment.RingFragment;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.IShowListener;
import com.xiaozhou.gremorelib.base.BasePolicyBindingDialog;
import com.xiaozhou.gremorelib.outmanager.OutActivityManager;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBind;
    /**
     * Index of the last tab handled by onPageSelected. It starts at 0, so the first page shown
     * fires no tab ad.
     */
    private int currentPage=0;
    /**
     * Set in onStop when another BaseActivity is on top, and consumed once by the next onResume.
     */
    private boolean isJumpPage=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind=ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // Cancelling the policy dialog finishes this activity. Each policy link opens
        // WebViewActivity with the page address in the "url" extra.
        StepProcessor.stepInitHome(this, new IPolicyDialogCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onClickUserPolicy() {
                Intent intent=new Intent();
                intent.putExtra("url","http://www.policy-site.example/html/app/user_policy.html");
                intent.setClass(MainActivity.this,WebViewActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent=new Intent();
                intent.putExtra("url","http://www.policy-site.example/html/app/privacy_policy.html");
                intent.setClass(MainActivity.this,WebViewActivity.class);
                startActivity(intent);
            }
        });
        floatRoot=mBind.rlFloat;
        BaseApp.appViewModel.startCheck();
        // The order of this list fixes page indices 0 to 3, and both the navigation and
        // page-change listeners below rely on it.
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new RingFragment());
        fragments.add(new LocalRingFragment());
        fragments.add(new MyFragment());
        ViewPagerAdapter adapter=new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        mBind.viewpager.setAdapter(adapter);
        mBind.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning true marks the tapped item as selected. An unknown id returns false
                // and leaves the selection as it was.
                switch (item.getItemId()){
                    case R.id.home:
                        mBind.viewpager.setCurrentItem(0);
                        return true;
                    case R.id.ring:
                        mBind.viewpager.setCurrentItem(1);
                        return true;
                    case R.id.local_ring:
                        mBind.viewpager.setCurrentItem(2);
                        return true;
                    case R.id.my:
                        mBind.viewpager.setCurrentItem(3);
                        return true;
                    default:
                        return false;
                }
            }
        });
        mBind.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Setting the navigation item runs the navigation listener, which asks for this
                // same page. That page is already current.
                switch (position){
                    case 0:
                        mBind.bottomNavigation.setSelectedItemId(R.id.home);
                        break;
                    case 1:
                        mBind.bottomNavigation.setSelectedItemId(R.id.ring);
                        break;
                    case 2:
                        mBind.bottomNavigation.setSelectedItemId(R.id.local_ring);
                        break;
                    case 3:
                        mBind.bottomNavigation.setSelectedItemId(R.id.my);
                        break;
                }
                // Fires only on a real change. For example, moving from page 0 to 2 sets
                // currentPage to 2 and sends "tab_local_ring"; selecting the current page again
                // sends nothing.
                if (currentPage!=position){
                    currentPage=position;
                    // The default covers page 0; the branches below cover pages 1 to 3.
                    String pageEvent="tab_home";
                    if (currentPage==1){
                        pageEvent="tab_online_ring";
                    }else if(currentPage==2){
                        pageEvent="tab_local_ring";
                    }else if(currentPage==3){
                        pageEvent="tab_mine";
                    }
                    OutIntAdProcessor.showSingleIntAd(MainActivity.this,pageEvent);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //设置页面底部导航栏文本颜色
        ColorStateList colorStateList=new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked},new int[]{}},
                new int[]{Color.parseColor("#40E6FF"),Color.parseColor("#000000")});
        // The checked state set comes first because ColorStateList uses the first matching set.
        // The empty set matches every state, so checked items get #40E6FF and all others #000000.
        mBind.bottomNavigation.setItemTextColor(colorStateList);
        // Pairs with the unregister in onDestroy, so this activity only receives messages while it
        // exists.
        EventBus.getDefault().register(this);
        checkShowQingModeDialog();
        // stepAutoAgree runs only from onAdEnd, so it waits until this ad sequence has finished.
        OutIntAdProcessor.showTwoIntAd(this, "home_page", new IShowListener() {
            @Override
            public void onAdEnd() {
                super.onAdEnd();
                StepProcessor.stepAutoAgree(MainActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The home step teardown runs after unregistering from EventBus.
        StepProcessor.stepDestroyHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBusEvent(EventMessage message) {
        // Same mapping as the other screens: 1 shows the permission layer, 2 hides it, other ids
        // are ignored.
        if (message.messageId == 1) {
            showPermissionTips(true);
        }else if(message.messageId ==2){
            showPermissionTips(false);
        }
    }

    private void showPermissionTips(boolean isShow){
        if (isShow){
            mBind.layerPermission.setVisibility(View.VISIBLE);
        }else{
            mBind.layerPermission.setVisibility(View.GONE);
        }
    }

    private void checkShowQingModeDialog(){
        // Any non-empty stored value means the dialog was dismissed before. Only tapping tv_known
        // writes "1". Choosing the child mode writes nothing, so the dialog comes back on the next
        // launch.
        String isKnown=SPUtil.get("qingKnown");
        if (!TextUtils.isEmpty(isKnown)){
            return;
        }
        QingModeDialog dialog=new QingModeDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.ll_qing_mode:
                        // QingModeActivity opens only from onRewardEnd, after the reward ad flow
                        // reports its end.
                        OutRewardAdProcessor.showRewardAd(MainActivity.this, "goto_child_mode", new IOutRewardCallback() {
                            @Override
                            public void onRewardEnd() {
                                Intent intent=new Intent(MainActivity.this,QingModeActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case R.id.tv_known:
                        SPUtil.set("qingKnown","1");
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this,"child_mode_cancel");
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes this screen directly; leaving goes through
        // the dialog's exit button.
        showExitTipsDialog();
    }

    private void showExitTipsDialog(){
        // The anonymous subclass supplies the layout through getViewBinding. initData then wires
        // the inherited dialogBinding's buttons and ad container.
        BasePolicyBindingDialog<DialogExitBinding> dialog=new BasePolicyBindingDialog<DialogExitBinding>(this) {
            @Override
            public DialogExitBinding getViewBinding() {
                return DialogExitBinding.inflate(getLayoutInflater());
            }
            @Override
            public void initData() {
                // Close and cancel do the same thing: dismiss, then request the "exit_dialog" ad.
                dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this,"exit_dialog");
                    }
                });
                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        finish();
                        // After finish, System.exit ends the whole process, not just this
                        // activity.
                        System.exit(0);
                    }
                });
                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this,"exit_dialog");
                    }
                });
                // A native ad is placed into the dialog's adContainer each time the dialog is
                // built.
                OutNativeProcessor.showNativeAd(MainActivity.this,dialogBinding.adContainer,"exit_dialog");
            }
        };
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Activity topActivity=OutActivityManager.getTopActivity();
        // The flag is set only when the reported top activity is a BaseActivity other than this
        // one. A top activity of any other type leaves it unchanged.
        if (!(topActivity instanceof MainActivity) && topActivity instanceof BaseActivity){
            isJumpPage=true;
        }
        StepProcessor.stepStopHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the ad call, so each return from another page triggers at
        // most one two-ad request.
        if (isJumpPage){
            isJumpPage=false;
            OutIntAdProcessor.showTwoIntAd(this, "home_page");
        }
    }
}
