/*
 * Tests MyFragment inside MainActivity and the activities it starts. openMine builds MainActivity,
 * switches to the mine page and returns that page's view. click taps a view and returns the intent
 * the activity recorded as started. Tests either check that intent or pass it to
 * Robolectric.buildActivity to bring up RecentActivity, CommentActivity or WebViewActivity with
 * the same extras. Preferences written with SPUtil before openMine determine the counts and lists
 * the page is expected to show.
 */
package com.dalvenor.duoduoring;

import static com.dalvenor.duoduoring.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvenor.duoduoring.activity.CommentActivity;
import com.dalvenor.duoduoring.activity.MainActivity;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.activity.QingModeActivity;
import com.dalvenor.duoduoring.activity.RecentActivity;
import com.dalvenor.duoduoring.activity.WebViewActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.fragment.MyFragment;
import com.dalvenor.duoduoring.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The mine page (MainActivity page 3) and the screens it opens: RecentActivity, the feedback form
 * and the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Kept from openMine, so a test can later pause and resume the same MainActivity to check that
     * the page refreshes.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.server();
        // Set before any activity is built in a test.
        SPUtil.set("qingKnown", "1");
    }

    /** Starts the app's home screen and goes to the mine page by its bottom navigation item. */
    private View openMine() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Taps the navigation item rather than setting the pager, so the page is reached the same
        // way a user reaches it.
        main.findViewById(R.id.my).performClick();
        // The fragment manager also holds the other pages, so the mine page is found by its type
        // rather than its position.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    private Intent click(View page, int id) {
        page.findViewById(id).performClick();
        // Each call removes the intent it returns from Robolectric's queue of started activities,
        // so calls must match taps one to one; it is null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineShowsVersionCountsAndTeenModeStatus() throws Exception {
        // Values are comma-separated entries, and the expected counts are entry counts: 3 for
        // zuijin, 2 for changting (entries of the form number_id such as "3_101"), 1 for shoucang,
        // and 0 for xiazai, which is unset.
        SPUtil.set("zuijin", "103,101,102");
        SPUtil.set("changting", "3_101,1_104");
        SPUtil.set("shoucang", "104");
        View page = openMine();
        // Read from the package manager, so the expected label follows whatever versionName the
        // build sets; the non-empty check keeps the comparison meaningful.
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        assertFalse(version.isEmpty());
        assertEquals("当前版本：" + version, text(page, R.id.tv_version));
        assertEquals("3", text(page, R.id.tv_zuijin_count));
        assertEquals("2", text(page, R.id.tv_changting_count));
        assertEquals("1", text(page, R.id.tv_shoucang_count));
        assertEquals("0", text(page, R.id.tv_xiazai_count));
        assertEquals("未开启", text(page, R.id.tv_qing_status));

        // Changes made in other screens show on return.
        SPUtil.set("xiazai", "105,101");
        // A non-empty qingPwd is what the test expects to switch the status label.
        SPUtil.set("qingPwd", "1234");
        // Pause then resume runs onResume again on the same activity; the assertions expect the
        // page to update from this alone, without a rebuild.
        controller.pause().resume();
        assertEquals("2", text(page, R.id.tv_xiazai_count));
        assertEquals("已开启", text(page, R.id.tv_qing_status));
    }

    @Test
    public void eachMineEntryOpensItsScreen() {
        View page = openMine();
        // Parallel arrays: entry i must open RecentActivity with flags[i] as its "flag" extra.
        int[] lists = {R.id.ll_zuijin, R.id.ll_changting, R.id.ll_shoucang, R.id.ll_xiazai};
        String[] flags = {"zuijin", "changting", "shoucang", "xiazai"};
        for (int i = 0; i < lists.length; i++) {
            Intent recent = click(page, lists[i]);
            assertEquals(RecentActivity.class.getName(), recent.getComponent().getClassName());
            assertEquals(flags[i], recent.getStringExtra("flag"));
        }
        assertEquals(CommentActivity.class.getName(), click(page, R.id.ll_comment).getComponent().getClassName());
        assertEquals(QingModeActivity.class.getName(), click(page, R.id.ll_qingshaonian).getComponent().getClassName());
        Intent privacy = click(page, R.id.ll_privacy);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // Only the path ending is checked, so the host part of the url can come from wherever the
        // app builds it.
        assertTrue(privacy.getStringExtra("url").endsWith("/privacy_policy.html"));
        Intent user = click(page, R.id.ll_user_xieyi);
        assertEquals(WebViewActivity.class.getName(), user.getComponent().getClassName());
        assertTrue(user.getStringExtra("url").endsWith("/user_policy.html"));
        // The beian entry leaves the app: it fires a plain ACTION_VIEW with the site url instead
        // of starting WebViewActivity.
        Intent beian = click(page, R.id.tv_beian);
        assertEquals(Intent.ACTION_VIEW, beian.getAction());
        assertEquals("https://beian.miit.gov.cn", beian.getDataString());
    }

    @SuppressWarnings("unchecked")
    private static List<RingInfo> rows(RecentActivity recent) {
        RecyclerView list = recent.findViewById(R.id.recycler_view);
        // The cast is unchecked because getAdapter is typed only as RecyclerView.Adapter; getData
        // returns the adapter's own row list, including the ad row.
        return ((BaseQuickAdapter<RingInfo, ?>) list.getAdapter()).getData();
    }

    @Test
    public void recentListsTheSavedRingsOrTheEmptyView() {
        // The counts are deliberately not in id order, so the expected order 101, 104, 105 shows
        // the rows follow the ring list and not play counts.
        SPUtil.set("changting", "3_105,2_101,1_104");
        View page = openMine();
        // The expected rows come from the ring list held in appViewModel, so the test polls until
        // the home load has filled it.
        waitFor(() -> !BaseApp.appViewModel.ringList.isEmpty());

        // The intent returned by click carries the flag, so the activity gets the same extras a
        // real tap would give it.
        RecentActivity recent = Robolectric.buildActivity(RecentActivity.class, click(page, R.id.ll_changting))
                .setup().get();
        assertEquals("常听列表", text(recent.getWindow().getDecorView(), R.id.tv_title));
        List<RingInfo> rows = rows(recent);
        // In the ring list's order (101, 104, 105), with the ad row inserted at index 1.
        assertEquals(4, rows.size());
        assertEquals(101, rows.get(0).getArticleId());
        // Content type 1 marks the ad row at index 1; the other rows are the saved ids in
        // ring-list order.
        assertEquals(1, rows.get(1).getContentType());
        assertEquals(104, rows.get(2).getArticleId());
        assertEquals(105, rows.get(3).getArticleId());
        assertEquals(View.GONE, recent.findViewById(R.id.ll_empty).getVisibility());
        recent.findViewById(R.id.rl_play_all).performClick();
        assertEquals(PlayActivity.class.getName(),
                shadowOf(recent).getNextStartedActivity().getComponent().getClassName());
        // assertSame: play-all must hand over this exact list object as the play list.
        assertSame(rows, BaseApp.appViewModel.playList);

        // xiazai was never set, so this list is empty and the empty view is shown in place of the
        // recycler.
        RecentActivity empty = Robolectric.buildActivity(RecentActivity.class, click(page, R.id.ll_xiazai))
                .setup().get();
        assertEquals("下载列表", text(empty.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recycler_view).getVisibility());
        assertTrue(rows(empty).isEmpty());
    }

    @Test
    public void feedbackSwitchesChoiceReportsEmptyFieldsAndSubmits() {
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
                click(openMine(), R.id.ll_comment)).setup().get();
        int[] choices = {R.id.tv_comment1, R.id.tv_comment2, R.id.tv_comment3};
        // After each tap, only the tapped choice has the selected background and white text; the
        // other two keep the default background and black text.
        for (int chosen : choices) {
            comment.findViewById(chosen).performClick();
            for (int id : choices) {
                TextView choice = comment.findViewById(id);
                assertEquals(id == chosen ? R.drawable.bg_btn_comment_select : R.drawable.bg_btn_comment_default,
                        shadowOf(choice.getBackground()).getCreatedFromResId());
                assertEquals(id == chosen ? Color.WHITE : Color.BLACK, choice.getCurrentTextColor());
            }
        }

        View submit = comment.findViewById(R.id.tv_submit);
        // Submit checks et_input1 and then et_input2, shows one toast for the first empty field,
        // and finishes the activity only once both are filled.
        submit.performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.et_input1)).setText("播放时没有声音");
        submit.performClick();
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
        ((EditText) comment.findViewById(R.id.et_input2)).setText("13800000000");
        submit.performClick();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());
    }

    @Test
    public void webPageLoadsTheUrlAndBackOrCloseFinish() {
        View page = openMine();
        // Each pair is an entry and the button that should close the page it opens: back for the
        // privacy page, close for the user page.
        int[][] entries = {{R.id.ll_privacy, R.id.iv_back}, {R.id.ll_user_xieyi, R.id.iv_close}};
        for (int[] entry : entries) {
            Intent intent = click(page, entry[0]);
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            WebView view = web.findViewById(R.id.webview);
            // The url extra must reach loadUrl unchanged; getLastLoadedUrl is Robolectric's record
            // of that call.
            assertEquals(intent.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
            assertFalse(web.isFinishing());
            web.findViewById(entry[1]).performClick();
            assertTrue(web.isFinishing());
        }
    }
}
