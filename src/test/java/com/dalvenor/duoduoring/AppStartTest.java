/*
 * Drives the app's first screens under Robolectric and checks them through the UI. It covers the
 * policy dialog that SplashActivity shows on a first start, agreeing to it or declining it, a
 * later start that skips it, and the teen-mode dialog on MainActivity. Each test builds its
 * activities with Robolectric controllers and advances the main looper by hand, so posted work,
 * delays and animations run only when a test idles the looper. Preferences written by one activity
 * in a test are read by a later one in the same test, and the second-start and teen-mode tests
 * depend on that.
 */
package com.dalvenor.duoduoring;

import static com.dalvenor.duoduoring.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvenor.duoduoring.activity.MainActivity;
import com.dalvenor.duoduoring.activity.SplashActivity;
import com.dalvenor.duoduoring.activity.WebViewActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The start as the host runs it: BaseApp, then the launcher SplashActivity, against the ring
 * server stand-in. Also the README's start command, which prints what the home list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        // Runs before every test so the screens that load rings have a server to reach; the handle
        // it returns is not needed here.
        TestSupport.server();
    }

    /**
     * Looks up a view id by resource name at run time in the app package; getIdentifier returns 0
     * when the name is not defined, so the findViewById that follows then finds nothing.
     */
    private static int id(Dialog dialog, String name) {
        return dialog.getContext().getResources().getIdentifier(name, "id", "com.dalvenor.duoduoring");
    }

    /**
     * setup runs create, start and resume, and idling then runs anything the splash posted, so a
     * dialog shown from a posted task is up. The result is the latest dialog Robolectric recorded,
     * or null if none was shown, which secondStartSkipsPolicyDialog relies on.
     */
    private static Dialog startSplashUntilPolicy(ActivityController<SplashActivity> splash) {
        splash.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Lets the splash's loading animation run to its end and returns the activity it started. */
    private static Intent runLoading(SplashActivity splash) {
        // Moves the paused looper's clock 20 seconds ahead and runs every delayed message due in
        // that time; if the animation ended later, no start would be recorded and the result would
        // be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartAgreeOpensHomeWithServerRings() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        Dialog policy = startSplashUntilPolicy(splash);
        assertTrue(policy.isShowing());
        // Agreeing must dismiss the dialog before the loading runs.
        policy.findViewById(id(policy, "tv_agree")).performClick();
        assertFalse(policy.isShowing());

        Intent next = runLoading(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must have called finish after starting MainActivity.
        assertTrue(splash.get().isFinishing());

        // MainActivity is built from the exact intent the splash started, so it gets that intent's
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Takes the first fragment the manager holds as the home page, so the order of
        // getFragments decides which list is read.
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.recycler_view);
        // Rings load asynchronously; more than two rows means at least two rings plus the ad row.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        List<RingInfo> rows = BaseApp.appViewModel.jingxuanList.getValue();
        // Row 1 must be the ad row, marked by contentType 1, while row 0 matches the view model's
        // first ring.
        assertEquals(1, ((RingInfo) rowsOf(list).get(1)).getContentType());
        assertEquals(rows.get(0).getTitle(), ((RingInfo) rowsOf(list).get(0)).getTitle());
        // The ad row is inserted: the second ring follows it and every ring is shown.
        assertEquals(rows.get(1).getTitle(), ((RingInfo) rowsOf(list).get(2)).getTitle());
        // One ad row only: for example, 5 rings give 6 adapter items.
        assertEquals(rows.size() + 1, list.getAdapter().getItemCount());

        // Without a measure and a layout the RecyclerView has no child views; a 1080 by 20000 area
        // lets it bind as many rows as fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        StringBuilder shown = new StringBuilder("Home list:\n");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // A row with no name view, or a name that is hidden or not shown, prints as [ad];
            // other rows print lines such as "0. " followed by the title.
            shown.append(i).append(". ").append(name == null || name.getVisibility() != View.VISIBLE
                    || !name.isShown() ? "[ad]" : name.getText()).append('\n');
        }
        // Printed so the run's output shows what the home list displays.
        System.out.print(shown);
        assertTrue(shown.toString().contains(rows.get(0).getTitle()));
        // Glide clears the layout's own src when a load starts, so a drawable is one it loaded.
        ImageView cover = list.getChildAt(0).findViewById(R.id.iv_cover);
        // Waits for the asynchronous image load to reach the first row's cover.
        waitFor(() -> cover.getDrawable() != null);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> rowsOf(RecyclerView list) {
        // Reads the adapter's data with the ad row included; the cast goes through List<?> because
        // a list of unknown element type cannot be cast straight to List<Object>.
        return (List<Object>) (List<?>) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void disagreeClosesSplashAndPolicyLinksOpenWebPages() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        Dialog policy = startSplashUntilPolicy(splash);
        TextView content = policy.findViewById(id(policy, "tv_privacy_content"));
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) content.getText())
                .getSpans(0, content.getText().length(), android.text.style.ClickableSpan.class);
        // The policy text must hold exactly two clickable spans, and each must open
        // WebViewActivity with a url extra.
        assertEquals(2, links.length);
        for (android.text.style.ClickableSpan link : links) {
            // Calls the span's onClick directly, with no tap or layout needed.
            link.onClick(content);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the page its own link opened.
            Intent page = shadowOf(splash.get()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertNotNull(page.getStringExtra("url"));
        }
        policy.findViewById(id(policy, "tv_not_agree")).performClick();
        assertTrue(splash.get().isFinishing());
        // Both link pages were taken above, so null here means declining started nothing, and
        // MainActivity in particular.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void secondStartSkipsPolicyDialog() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class);
        // The first run agrees and lets the loading finish, so the agreement is stored before the
        // second splash starts.
        startSplashUntilPolicy(first).findViewById(id(ShadowDialog.getLatestDialog(), "tv_agree")).performClick();
        runLoading(first.get());
        // Clears the recorded dialogs, so a null latest dialog below proves the second splash
        // showed none.
        ShadowDialog.reset();

        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class);
        assertNull(startSplashUntilPolicy(second));
        assertEquals(MainActivity.class.getName(), runLoading(second.get()).getComponent().getClassName());
    }

    @Test
    public void teenModeDialogShowsUntilKnown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog teen = ShadowDialog.getLatestDialog();
        assertTrue(teen.isShowing());
        teen.findViewById(R.id.tv_known).performClick();
        assertFalse(teen.isShowing());
        // SPUtil stores only strings, so the flag reads as the text "1".
        assertEquals("1", SPUtil.get("qingKnown"));
        ShadowDialog.reset();
        // After the reset, any dialog made by this second MainActivity would be the latest one;
        // null means the stored flag made it skip the dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(main);
    }
}
