/*
 * Tests the local ring page of MainActivity against a fake media store. MediaProvider is
 * registered under the "media" authority and returns the SONGS rows as a MatrixCursor. A tap on
 * ll_scan starts the scan, and the tests check the rows shown, the Gson cache that SPUtil stores
 * under "localRings", and that a later start rebuilds the list from that cache without a new
 * query. Static fields pass state between the provider and the test, so setUp resets them, and the
 * gate latch lets a test hold a query open while it destroys the activity.
 */
package com.dalvenor.duoduoring;

import static com.dalvenor.duoduoring.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvenor.duoduoring.activity.MainActivity;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.LocalRingCache;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.fragment.LocalRingFragment;
import com.dalvenor.duoduoring.utils.PlayService;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/**
 * The local ring page (MainActivity page 2): the scan of the host's media store, its cache under
 * "localRings", and playing a scanned file.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalRingTest {

    /**
     * The cursor's four columns, in the order each SONGS row gives its values.
     */
    private static final String[] COLUMNS = {MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST};

    /**
     * The host's media store: answers every query with the rows set here, and records the queried
     * address and the querying thread. A set gate holds the answer until it opens.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Replaced by setUp for each test; a test that changes it does so before the scan starts,
         * since the query reads it on the scanning thread.
         */
        static List<Object[]> rows = new ArrayList<>();
        static Uri queried;
        /**
         * volatile because the scanning thread writes it while waitFor polls it on the test
         * thread.
         */
        static volatile Thread scanner;
        /**
         * When null, a query answers at once; a latch with count 1 holds the query until the test
         * counts it down.
         */
        static CountDownLatch gate;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Records the uri and thread before any blocking, so the test can see that the scan
            // began and which thread to join while the answer is held back.
            queried = uri;
            scanner = Thread.currentThread();
            try {
                if (gate != null) {
                    gate.await();
                }
            } catch (InterruptedException e) {
                // query cannot throw InterruptedException, so an interruption becomes an unchecked
                // exception.
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            // Each query returns every row, whatever the projection, selection or sort order asked
            // for.
            rows.forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is used; the other operations do nothing and return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Display name, file path, duration in milliseconds and artist, in the order the list shows
     * them.
     */
    private static final Object[][] SONGS = {
            {"morning.mp3", "/sdcard/Music/morning.mp3", 125000, "Anna"},
            {"rain.ogg", "/sdcard/Ringtones/rain.ogg", 45000, "Lee"},
            {"bell.wav", "/sdcard/Music/bell.wav", 120000, "Kai"},
    };

    @Before
    public void setUp() {
        TestSupport.server();
        // "media" is MediaStore's authority, so the app's queries on MediaStore URIs reach this
        // provider.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // A mutable copy, so a test can clear it without changing SONGS.
        MediaProvider.rows = new ArrayList<>(Arrays.asList(SONGS));
        MediaProvider.queried = null;
        MediaProvider.scanner = null;
        MediaProvider.gate = null;
    }

    private static MainActivity startMain() {
        // Switches the bottom navigation to the local page and idles so its fragment is attached
        // and has a view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.local_ring);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View page(MainActivity main) {
        // get throws if the local ring fragment has not been added.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocalRingFragment).findFirst().get().getView();
    }

    @SuppressWarnings("unchecked")
    private static List<RingInfo> rows(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<RingInfo, ?>) list.getAdapter()).getData();
    }

    /** Titles shown, the ad row (contentType 1) as "[ad]". */
    private static List<String> titles(View page) {
        return rows(page).stream().map(r -> r.getContentType() == 1 ? "[ad]" : r.getTitle()).collect(Collectors.toList());
    }

    /**
     * The three files as shown, with the ad row inserted after the first.
     */
    private static final List<String> SHOWN = Arrays.asList("morning.mp3", "[ad]", "rain.ogg", "bell.wav");

    private static View scan(MainActivity main) {
        View page = page(main);
        // Idling runs only main-thread work posted by the click, and the query runs on its own
        // thread, so callers still wait for the result.
        page.findViewById(R.id.ll_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void scanListsMediaStoreAudioAndNextStartRestoresIt() {
        // Without the grant, the scan only requests the permission, as
        // scanWithoutPermissionOnlyRequestsIt shows.
        TestSupport.grantAudio();
        View page = scan(startMain());
        // Waits for the completion toast, which comes only after the asynchronous scan delivers.
        waitFor(() -> "扫描完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaProvider.queried);
        assertEquals(SHOWN, titles(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_empty).getVisibility());

        // The cache maps each column to a RingInfo field: display name to title, path to imageUrl,
        // duration to commentNum and artist to author.
        List<RingInfo> cached = new Gson().fromJson(SPUtil.get("localRings"), LocalRingCache.class).getRingInfos();
        assertEquals(SONGS.length, cached.size());
        for (int i = 0; i < SONGS.length; i++) {
            assertEquals(SONGS[i][0], cached.get(i).getTitle());
            assertEquals(SONGS[i][1], cached.get(i).getImageUrl());
            assertEquals(SONGS[i][2], cached.get(i).getCommentNum());
            assertEquals(SONGS[i][3], cached.get(i).getAuthor());
        }

        // Cleared so that a null after the restart proves the second start read the cache instead
        // of querying.
        MediaProvider.queried = null;
        View restored = page(startMain());
        assertEquals(SHOWN, titles(restored));
        assertEquals(View.VISIBLE, restored.findViewById(R.id.recycler_view).getVisibility());
        assertNull(MediaProvider.queried);
    }

    @Test
    public void scanOutlivingItsScreenStillCachesAndDoesNotCrash() throws InterruptedException {
        TestSupport.grantAudio();
        // The gate blocks the query so the screen can be destroyed while the scan is still
        // waiting.
        MediaProvider.gate = new CountDownLatch(1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.local_ring);
        shadowOf(Looper.getMainLooper()).idle();
        scan(main.get());
        // Confirms the query has started and is blocked before the screen goes away.
        waitFor(() -> MediaProvider.scanner != null);
        // The user leaves while the media store is still answering.
        main.pause().stop().destroy();
        Throwable[] crash = new Throwable[1];
        // An exception on the scanning thread is caught here instead of going unnoticed.
        MediaProvider.scanner.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        MediaProvider.gate.countDown();
        // Waits at most 5 seconds for the scan to finish; if it is still running, the checks below
        // judge the state as it is.
        MediaProvider.scanner.join(5000);
        assertNull(crash[0]);
        // The cache must still hold all three files even though the page it would fill is gone.
        assertEquals(SONGS.length, new Gson().fromJson(SPUtil.get("localRings"), LocalRingCache.class).getRingInfos().size());
    }

    @Test
    public void scanFindingNothingToastsAndShowsEmptyView() {
        TestSupport.grantAudio();
        // The query then returns an empty cursor.
        MediaProvider.rows.clear();
        View page = scan(startMain());
        // An empty scan must show its own toast text, different from the normal one.
        waitFor(() -> "扫描完成，暂无本地铃声".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recycler_view).getVisibility());
        assertTrue(rows(page).isEmpty());
    }

    @Test
    public void scanWithoutPermissionOnlyRequestsIt() {
        MainActivity main = startMain();
        // No grant in this test, so the scan must request READ_MEDIA_AUDIO, show the permission
        // layer, show no toast and never query.
        View page = scan(main);
        // MainActivity's own layer: the ring tabs in its pager hold views with the same id.
        ViewGroup root = (ViewGroup) main.findViewById(R.id.viewpager).getParent();
        View layer = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            // If no direct child has this id, layer stays null and the visibility check below
            // throws.
            if (root.getChildAt(i).getId() == R.id.layer_permission) {
                layer = root.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, layer.getVisibility());
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_AUDIO));
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(MediaProvider.queried);
        assertTrue(rows(page).isEmpty());
    }

    @Test
    public void tappingScannedRowPlaysItAsLocal() {
        TestSupport.grantAudio();
        MainActivity main = startMain();
        View page = scan(main);
        // Four rows: three files plus the ad row.
        waitFor(() -> rows(page).size() == 4);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The layout gives the list bound children, so a view holder exists for position 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        // Position 3 is bell.wav: the artist, then 120000 ms shown as 2 whole minutes.
        assertEquals("Kai | 2分", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        row.findViewById(R.id.ll_root).performClick();

        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("local", play.getStringExtra("type"));
        assertTrue(BaseApp.appViewModel.isLocal);
        // A local ring's play url is the file path from the DATA column.
        assertEquals(SONGS[2][1], BaseApp.appViewModel.getCurPlayUrl());

        // Building the player from the recorded intent must start PlayService with the local play
        // type.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        Intent service = shadowOf(player).getNextStartedService();
        assertEquals(PlayService.class.getName(), service.getComponent().getClassName());
        assertEquals("play_local", service.getStringExtra("type"));
    }
}
