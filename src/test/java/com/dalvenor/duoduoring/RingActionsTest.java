/*
 * Tests setting a ring, downloading and favourites, both from PlayActivity and from a home row's
 * more popup. setUp builds MainActivity, polls until the home list has rows, and empties the
 * folder at AppViewModel.DOWN_ROOT_PATH, so each test starts with no saved files. Rows are reached
 * by laying the home RecyclerView out tall and looking up their view holders, and a popup is taken
 * as the latest PopupWindow Robolectric recorded. Results are checked in four places: saved files
 * against the ring server's data, SPUtil values, the server's use counts, and the counts and lists
 * shown through MyFragment and RecentActivity.
 */
package com.dalvenor.duoduoring;

import static com.dalvenor.duoduoring.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvenor.duoduoring.activity.MainActivity;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.activity.RecentActivity;
import com.dalvenor.duoduoring.base.AppViewModel;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.fragment.MyFragment;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import ringserver.RingServer;

/**
 * Set as ring (SetRingPopWindow and the host's picker), download and favourites, from the
 * player and from a home row's "more" popup, as listed in RecentActivity and counted in MyFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class RingActionsTest {

    /**
     * The ring server from TestSupport; its clicks count is compared before and after downloads.
     */
    private RingServer server;
    private File music;
    private MainActivity main;
    private RecyclerView home;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // The host's part: a device keeps its shared Music folder, while DOWN_ROOT_PATH stays fixed at
        // the first test's Robolectric temp folder, which may be gone by now.
        music = new File(AppViewModel.DOWN_ROOT_PATH);
        // Created before listFiles, which returns null for a folder that does not exist.
        music.mkdirs();
        for (File left : music.listFiles()) {
            left.delete();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        // The tests use rows 0 to 4, so more than four rows must be loaded.
        waitFor(() -> home.getAdapter().getItemCount() > 4);
    }

    @Test
    public void setRingDownloadsAndStartsPickerForEachType() throws IOException {
        // Audio permission is granted first; the ungranted path is covered by the download test.
        TestSupport.grantAudio();
        PlayActivity play = openPlay(0);
        play.findViewById(R.id.ll_set_ring).performClick();
        PopupWindow set = latestPopup();
        click(set, R.id.tv_set1);
        assertFalse(set.isShowing());
        // tv_set1, tv_set2 and tv_set3 map to request codes 1001, 1002 and 1003 and to the
        // ringtone, notification and alarm picker types.
        pick(play, 1001, RingtoneManager.TYPE_RINGTONE, ring(0));

        click(more(2), R.id.ll_set_ring);
        click(latestPopup(), R.id.tv_set2);
        pick(main, 1002, RingtoneManager.TYPE_NOTIFICATION, ring(2));
        click(more(3), R.id.ll_set_ring);
        click(latestPopup(), R.id.tv_set3);
        pick(main, 1003, RingtoneManager.TYPE_ALARM, ring(3));

        // A ring the server lacks: the download fails and nothing is set.
        RingInfo lost = ring(4);
        // ring returns the adapter's own object, so the popup for row 4 uses this missing path.
        lost.setImageUrl("/files/missing.wav");
        click(more(4), R.id.ll_set_ring);
        click(latestPopup(), R.id.tv_set1);
        // Gives the failed download time to run its callbacks, then checks that no picker request
        // was made.
        settle();
        assertTrue(noResultRequest());
        assertFalse(new File(music, lost.getTitle() + ".wav").exists());

        // Both the cancel text and the empty area around the sheet must close the popup without
        // starting anything.
        for (int close : new int[]{R.id.tv_cancel, R.id.rl_empty}) {
            click(more(0), R.id.ll_set_ring);
            set = latestPopup();
            assertTrue(set.isShowing());
            click(set, close);
            assertFalse(set.isShowing());
        }
        settle();
        assertTrue(noResultRequest());
    }

    @Test
    public void downloadAsksPermissionThenSavesAndRecords() throws IOException {
        RingInfo a = ring(0);
        RingInfo b = ring(2);
        // Use counts before any download; each successful save is expected to add one.
        int useA = server.clicks(a.getTitle(), "use");
        int useB = server.clicks(b.getTitle(), "use");
        PlayActivity play = openPlay(0);
        play.findViewById(R.id.ll_xiazai).performClick();
        // Without the permission, the tap asks for READ_MEDIA_AUDIO and goes no further.
        assertAudioRequested(play);
        PopupWindow more = more(2);
        click(more, R.id.ll_down);
        assertAudioRequested(main);
        // The more popup stays open while permission is asked, unlike after a download starts.
        assertTrue(more.isShowing());
        settle();
        // Nothing is recorded, saved or counted while the permission is missing.
        assertEquals("", SPUtil.get("xiazai"));
        assertEquals(0, music.list().length);
        assertEquals(useA, server.clicks(a.getTitle(), "use"));

        TestSupport.grantAudio();
        play.findViewById(R.id.ll_xiazai).performClick();
        // awaitSaved polls until SPUtil maps the url to the saved path and the server count
        // reaches the expected number.
        awaitSaved(a, useA + 1);
        // The player then plays the saved copy.
        assertEquals(new File(music, a.getTitle() + ".wav").getAbsolutePath(), BaseApp.appViewModel.getCurPlayUrl());
        assertEquals("" + a.getArticleId(), SPUtil.get("xiazai"));
        more = more(2);
        click(more, R.id.ll_down);
        assertFalse(more.isShowing());
        awaitSaved(b, useB + 1);
        // xiazai puts the newest download first: b, then a.
        assertEquals(b.getArticleId() + "," + a.getArticleId(), SPUtil.get("xiazai"));
        play.findViewById(R.id.ll_xiazai).performClick();
        // Downloading a again moves it to the front without a duplicate and counts another use.
        awaitSaved(a, useA + 2);
        assertEquals(a.getArticleId() + "," + b.getArticleId(), SPUtil.get("xiazai"));

        assertEquals("2", myCount(R.id.tv_xiazai_count));
        // The list keeps the server's order, with the ad row inserted as its second row.
        List<RingInfo> rows = recent(R.id.ll_xiazai);
        assertEquals(3, rows.size());
        // Rows follow ascending id order, with the ad row (content type 1) second.
        assertEquals(Math.min(a.getArticleId(), b.getArticleId()), rows.get(0).getArticleId());
        assertEquals(1, rows.get(1).getContentType());
        assertEquals(Math.max(a.getArticleId(), b.getArticleId()), rows.get(2).getArticleId());

        // Without the Music folder the file cannot be saved, and no completion is reported.
        for (File left : music.listFiles()) {
            left.delete();
        }
        // With the folder deleted the save cannot happen: the toast stays at the in-progress text
        // through settle, and the folder is not recreated.
        music.delete();
        play.findViewById(R.id.ll_xiazai).performClick();
        assertEquals("正在下载", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("正在下载", ShadowToast.getTextOfLatestToast());
        assertFalse(music.exists());
    }

    @Test
    public void favouritesToggleInPlayerAddFromMoreListedAndCounted() {
        RingInfo a = ring(0);
        RingInfo b = ring(2);
        RingInfo c = ring(3);
        PlayActivity play = openPlay(0);
        ImageView icon = play.findViewById(R.id.iv_shoucang);
        assertEquals(R.mipmap.play_shoucang_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
        play.findViewById(R.id.ll_shoucang).performClick();
        assertEquals("" + a.getArticleId(), SPUtil.get("shoucang"));
        assertEquals(R.mipmap.play_shoucang_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
        play.findViewById(R.id.ll_shoucang).performClick();
        // A second tap removes the id; an empty list is stored as an empty string.
        assertEquals("", SPUtil.get("shoucang"));
        assertEquals(R.mipmap.play_shoucang_default, shadowOf(icon.getDrawable()).getCreatedFromResId());

        PopupWindow more = more(2);
        click(more, R.id.ll_shoucang);
        assertFalse(more.isShowing());
        click(more(3), R.id.ll_shoucang);
        play.findViewById(R.id.ll_shoucang).performClick();
        // The newest favourite comes first: b from row 2, then c from row 3, then a from the
        // player gives a, c, b.
        assertEquals(a.getArticleId() + "," + c.getArticleId() + "," + b.getArticleId(), SPUtil.get("shoucang"));
        assertEquals(R.mipmap.play_shoucang_select, shadowOf(icon.getDrawable()).getCreatedFromResId());

        assertEquals("3", myCount(R.id.tv_shoucang_count));
        // Server order (by id), with the ad row inserted as the second row.
        List<RingInfo> rows = recent(R.id.ll_shoucang);
        int[] ids = {a.getArticleId(), b.getArticleId(), c.getArticleId()};
        // Sorted because the list follows server order, which these expectations take as ascending
        // id.
        java.util.Arrays.sort(ids);
        assertEquals(4, rows.size());
        assertEquals(ids[0], rows.get(0).getArticleId());
        assertEquals(1, rows.get(1).getContentType());
        assertEquals(ids[1], rows.get(2).getArticleId());
        assertEquals(ids[2], rows.get(3).getArticleId());
    }

    private static void assertAudioRequested(Activity activity) {
        // Only the most recent request is checked, and it must ask for exactly this one
        // permission.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @SuppressWarnings("unchecked")
    private RingInfo ring(int row) {
        // Returns the adapter's own RingInfo, so changing it changes what that row uses.
        return ((BaseQuickAdapter<RingInfo, ?>) home.getAdapter()).getData().get(row);
    }

    /** Lays the home list out tall enough to hold every row, then finds a view in one. */
    private View rowView(int row, int id) {
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 20000);
        // Rows that are not laid out have no view holder, which is why the layout is made so tall.
        return home.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** Taps a home row, as the user opens the player. */
    private PlayActivity openPlay(int row) {
        rowView(row, R.id.ll_root).performClick();
        // Taken from main's start record, where the start made by the home page's row is logged.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    private PopupWindow more(int row) {
        rowView(row, R.id.rl_more).performClick();
        return latestPopup();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void click(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
    }

    /** Robolectric logs every start here, newest last; plain starts carry request code -1. */
    private boolean noResultRequest() {
        // peek leaves the entry in place, so pick can still take it afterwards.
        IntentForResult last = shadowOf(main).peekNextStartedActivityForResult();
        return last == null || last.requestCode == -1;
    }

    private byte[] serverFile(RingInfo ring) throws IOException {
        // The path is relative to the working directory; these are the bytes the server sends, so
        // equal bytes show a complete download.
        return Files.readAllBytes(new File("stubs/ringserver/data" + ring.getImageUrl()).toPath());
    }

    /** Checks the picker request for the saved ring and returns the host's choice. */
    private void pick(Activity activity, int code, int type, RingInfo ring) throws IOException {
        // The picker is expected only after the download, so the test polls until a start with a
        // request code appears.
        waitFor(() -> !noResultRequest());
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        File saved = new File(music, ring.getTitle() + ".wav");
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, request.intent.getAction());
        assertEquals(code, request.requestCode);
        assertEquals(type, request.intent.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1));
        // The existing-uri extra must point at the saved file, whose bytes are checked next.
        assertEquals(Uri.fromFile(saved), request.intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        assertArrayEquals(serverFile(ring), Files.readAllBytes(saved.toPath()));
        Uri picked = Uri.parse("content://media/external/audio/media/" + code);
        // Sends a picked uri back as the picker's result for this request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        // Read back through RingtoneManager, so the result must have been stored as the default
        // for the same type.
        assertEquals(picked, RingtoneManager.getActualDefaultRingtoneUri(activity, type));
    }

    private void awaitSaved(RingInfo ring, int uses) throws IOException {
        File saved = new File(music, ring.getTitle() + ".wav");
        // A finished download shows up as SPUtil mapping the full remote url to the saved path,
        // together with the server's use count reaching the expected value.
        waitFor(() -> saved.getAbsolutePath().equals(SPUtil.get(server.baseUrl() + ring.getImageUrl()))
                && server.clicks(ring.getTitle(), "use") == uses);
        assertArrayEquals(serverFile(ring), Files.readAllBytes(saved.toPath()));
    }

    private MyFragment myTab() {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.my);
        shadowOf(Looper.getMainLooper()).idle();
        // Found by type, because the fragment manager holds every page.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no MyFragment");
    }

    private String myCount(int id) {
        return ((TextView) myTab().getView().findViewById(id)).getText().toString();
    }

    /** Opens the list from the "my" tab, as the user does. */
    @SuppressWarnings("unchecked")
    private List<RingInfo> recent(int entry) {
        // Taps the entry and builds RecentActivity from the intent it started.
        myTab().getView().findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RecentActivity recent = Robolectric.buildActivity(RecentActivity.class, intent).setup().get();
        RecyclerView list = recent.findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<RingInfo, ?>) list.getAdapter()).getData();
    }

    /** Runs the main looper for a second, for callbacks that should change nothing. */
    private static void settle() {
        // A wall-clock loop that idles the main looper every 20 ms for one second, so work
        // finishing on other threads can post back and run; one idle could return too early.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupt into an unchecked failure, because settle declares no checked
                // exceptions.
                throw new IllegalStateException(e);
            }
        }
    }
}
