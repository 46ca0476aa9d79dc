/*
 * Tests MainActivity's home shell under Robolectric, building a fresh, fully set-up activity
 * before each test. Each test then drives it through back presses, bottom navigation clicks,
 * direct pager moves or EventBus posts, and checks the visible result. pressBack is the shared
 * step that opens the exit dialog and returns it, so a test can press its buttons. setUp calls
 * TestSupport.server() and writes the "qingKnown" preference before the activity is built, because
 * setup() runs create through resume at once.
 */
package com.dalvenor.duoduoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalvenor.duoduoring.activity.MainActivity;
import com.dalvenor.duoduoring.bus.EventMessage;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home shell: exit dialog on back, bottom navigation kept in step with the pages, and the
 * permission layer driven by EventMessage on the EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Rebuilt before every test, so no test sees another test's dialogs, page or layer state.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.server();
        // Written before the build, so anything the activity reads during creation already sees
        // this value.
        SPUtil.set("qingKnown", "1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Dialog pressBack() {
        // Clears Robolectric's dialog record, so getLatestDialog below can only return a dialog
        // opened by this press and not one left from an earlier press.
        ShadowDialog.reset();
        main.onBackPressed();
        // Drains posted main-thread work, so a dialog shown from a posted task is already showing
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backOpensExitDialogWhoseButtonsCloseOrExit() {
        Dialog dialog = pressBack();
        // Close and cancel both dismiss without finishing the activity, and a new back press is
        // needed after each one because the dialog is gone.
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        dialog = pressBack();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        View exit = pressBack().findViewById(R.id.btn_exit);
        // The exit click runs through TestSupport.exitStatusOf, and the test expects 0; after that
        // the activity must be finishing and the dialog closed.
        Integer status = TestSupport.exitStatusOf(exit::performClick);
        assertEquals(Integer.valueOf(0), status);
        assertTrue(main.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bottomNavigationAndPagesStayInStep() {
        ViewPager pager = main.findViewById(R.id.viewpager);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // Indexed by page number, so items[p] is the menu item for pager page p.
        int[] items = {R.id.home, R.id.ring, R.id.local_ring, R.id.my};
        // Pages are visited out of order (3, 1, 2, 0), so most clicks move the pager away from a
        // neighbouring page.
        for (int page : new int[]{3, 1, 2, 0}) {
            main.findViewById(items[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(items[page], nav.getSelectedItemId());
        }
        // The other direction: setting the pager directly must update the selected navigation
        // item, so the link works both ways.
        for (int page : new int[]{2, 3, 0, 1}) {
            pager.setCurrentItem(page);
            assertEquals(items[page], nav.getSelectedItemId());
        }
    }

    @Test
    public void permissionLayerFollowsEventMessages() {
        View layer = main.findViewById(R.id.layer_permission);
        assertEquals(View.GONE, layer.getVisibility());
        // Code 1 shows the layer, 3 must leave it showing, and 2 hides it; each check runs
        // directly after its post.
        EventBus.getDefault().post(new EventMessage(1));
        assertEquals(View.VISIBLE, layer.getVisibility());
        EventBus.getDefault().post(new EventMessage(3));
        assertEquals(View.VISIBLE, layer.getVisibility());
        EventBus.getDefault().post(new EventMessage(2));
        assertEquals(View.GONE, layer.getVisibility());
    }
}
