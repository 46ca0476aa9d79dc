/*
 * Tests ring playback from the list screens through PlayService, with Robolectric's shadowed
 * MediaPlayer. setUp registers a 10 s media entry for each chime file on the ring server and
 * captures every MediaPlayer the app creates into player. Robolectric does not run started
 * services by itself, so runService passes each started PlayService intent to one
 * ServiceController and then idles the main looper; tests call it after every UI action that sends
 * the service a command. Other helpers lay lists out so rows exist and open PlayActivity from a
 * tapped row. assertPlaying checks BaseApp.appViewModel, the player's data source and state, and
 * the title on screen together.
 */
package com.dalvenor.duoduoring;

import static com.dalvenor.duoduoring.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvenor.duoduoring.activity.BangdanActivity;
import com.dalvenor.duoduoring.activity.MainActivity;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.activity.RecentActivity;
import com.dalvenor.duoduoring.activity.SearchActivity;
import com.dalvenor.duoduoring.base.AppViewModel;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.fragment.MyFragment;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.dalvenor.duoduoring.utils.PlayService;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Playback: ring lists open PlayActivity, PlayService plays on MediaPlayer, the player
 * screen, the play-list popup and the floating bar drive it, and plays are recorded for the My page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * Every registered file reports this duration, so a ring ends only when the looper clock moves
     * past it; the seekbar maximum and the "00:10" label both follow from it.
     */
    private static final int RING_MS = 10000;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the first intent and reused afterwards, so the service gets one create and many
     * start commands, as on a device.
     */
    private ServiceController<PlayService> service;
    /**
     * The newest MediaPlayer the app created; the create listener overwrites it, so assertions
     * always look at the latest instance.
     */
    private MediaPlayer player;
    /**
     * Incremented for each start, so every onStartCommand gets a distinct start id.
     */
    private int startId;

    @Before
    public void setUp() {
        for (String name : new String[]{"chime_a", "chime_c", "chime_e", "chime_g"}) {
            // ShadowMediaPlayer prepares only data sources it has info for; each wav url gets a
            // RING_MS duration and a preparation delay of 0.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestSupport.server().baseUrl()
                    + "/files/" + name + ".wav"), new MediaInfo(RING_MS, 0));
        }
        // Keeps each player as it is created, so tests can check its data source, state and
        // position.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = mp);
        // Animations off, as the host's setting allows: Robolectric runs the cover's 20 s spin at
        // each idle by moving the clock on, and the rings would end by themselves.
        ValueAnimator.setDurationScale(0f);
    }

    /** Runs the service as the system would for every intent the app started it with. */
    private void runService() {
        Intent intent;
        // Loops until the queue of started services is empty, so several starts from one action
        // are all delivered in order.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(PlayService.class.getName(), intent.getComponent().getClassName());
            if (service == null) {
                service = Robolectric.buildService(PlayService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        // Runs the work posted during the start commands, so it has finished before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        // A fixed 1080 by 20000 px size, tall enough for the tapped rows to be laid out;
        // findViewHolderForAdapterPosition returns null for rows that have no bound view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The chart "xinge" as HomeFragment's button opens it, once the lists are loaded. */
    private static BangdanActivity xinge() {
        // Starts the load and polls until xinggeList is set, so the chart already has its rows
        // when the activity is set up.
        BaseApp.appViewModel.getMusicList();
        waitFor(() -> BaseApp.appViewModel.xinggeList.getValue() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BangdanActivity.class);
        // The "flag" extra with the value "xinge" selects this chart.
        return Robolectric.buildActivity(BangdanActivity.class, intent.putExtra("flag", "xinge")).setup().get();
    }

    private PlayActivity tapRing(RecyclerView list, int position) {
        // The tap must start PlayActivity; runService then delivers any service starts that the
        // tap or the player's setup made.
        row(list, position).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        runService();
        return play;
    }

    private static String url(RingInfo ring) {
        // getImageUrl is a path relative to the server; adding the server base gives the exact
        // data source the player is expected to use.
        return TestSupport.server().baseUrl() + ring.getImageUrl();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View root, int id) {
        // Drawables are compared by the resource id they were created from.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The ring at index is the current one, the service plays it and the screen shows it. */
    private void assertPlaying(View screen, int index) {
        AppViewModel vm = BaseApp.appViewModel;
        RingInfo ring = vm.playList.get(index);
        // Model, screen and player are checked together, so the test fails if the screen moves on
        // while the service does not, or the other way round.
        assertEquals(index, vm.playIndex);
        assertEquals(ring.getTitle(), text(screen, R.id.tv_name));
        assertEquals(DataSource.toDataSource(url(ring)), shadowOf(player).getDataSource());
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertTrue(vm.isPlaying && vm.isServiceRunning);
    }

    private static void click(View screen, int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void homeRowOpensPlayerThatPlaysPausesAndSeeks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        // The load is asynchronous, and rows can only be tapped once the adapter holds them.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        PlayActivity play = tapRing(list, 0);
        View screen = play.getWindow().getDecorView();
        assertPlaying(screen, 0);
        // 10000 ms shown as minutes and seconds.
        assertEquals("00:10", text(screen, R.id.tv_time2));
        SeekBar seekbar = play.findViewById(R.id.seekbar);
        assertEquals(RING_MS, seekbar.getMax());
        // The cover as Glide loaded it (it clears the layout's own src when a load starts).
        ImageView cover = play.findViewById(R.id.iv_cover);
        // Polls until Glide's asynchronous load puts a drawable back on the cover.
        waitFor(() -> cover.getDrawable() != null);

        click(screen, R.id.iv_bofang);
        // The icon changes as soon as the button is tapped, before the service runs, while the
        // player's state changes only after runService delivers the command.
        assertEquals(R.mipmap.play_zanting, icon(screen, R.id.iv_bofang));
        runService();
        assertEquals(State.PAUSED, shadowOf(player).getState());
        assertFalse(BaseApp.appViewModel.isPlaying);
        click(screen, R.id.iv_bofang);
        assertEquals(R.mipmap.play_bofang, icon(screen, R.id.iv_bofang));
        runService();
        assertEquals(State.STARTED, shadowOf(player).getState());

        // There is no real touch drag, so the listener is called by hand in the order a drag calls
        // it: start, progress change, stop.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekbar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekbar);
        seekbar.setProgress(6000);
        drag.onStopTrackingTouch(seekbar);
        // The seek happens in the service, so the position is checked only after runService.
        runService();
        assertEquals(6000, player.getCurrentPosition());
        // While playing, the position is posted about once a second: 2 s on, it is past 7 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        int shown = seekbar.getProgress();
        assertTrue(shown > 7000 && shown <= 8100);
        // The time label must show the same value as the bar, formatted by
        // CommonUtil.stringForTime.
        assertEquals(CommonUtil.stringForTime(shown), text(screen, R.id.tv_time1));
    }

    @Test
    public void nextPreviousAndCompletionFollowThePlayMode() {
        RecyclerView rows = xinge().findViewById(R.id.recycler_view);
        // Starting from the last row lets the test cover both the step back and the wrap to 0 at
        // the end.
        int last = rows.getAdapter().getItemCount() - 1;
        PlayActivity play = tapRing(rows, last);
        View screen = play.getWindow().getDecorView();
        assertPlaying(screen, last);

        // 0, list loop: back one, forward, wrap at the end, stop at 0 going back.
        click(screen, R.id.iv_shang);
        runService();
        assertPlaying(screen, last - 1);
        click(screen, R.id.iv_xia);
        runService();
        assertPlaying(screen, last);
        // Moving the clock past RING_MS ends the ring, and in list loop the completion moves
        // playback to index 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RING_MS + 500));
        assertPlaying(screen, 0);
        click(screen, R.id.iv_shang);
        runService();
        // Previous at index 0 stays at 0 instead of wrapping to the last row.
        assertPlaying(screen, 0);

        // 1, single loop: the ring starts again at its end.
        click(screen, R.id.iv_xunhuan);
        assertEquals(R.mipmap.play_danquan, icon(screen, R.id.iv_xunhuan));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RING_MS + 500));
        assertPlaying(screen, 0);
        // Index 0 with a position near the start shows the ring restarted rather than moving on.
        assertTrue(player.getCurrentPosition() < 1000);

        // 2, random: every pick, by button or at the end of a ring, is a row of the list.
        click(screen, R.id.iv_xunhuan);
        assertEquals(R.mipmap.play_suiji, icon(screen, R.id.iv_xunhuan));
        // Ten rounds alternate next and previous, each followed by a full ring length, so picks
        // made by button and picks made at completion are both range-checked.
        for (int i = 0; i < 10; i++) {
            click(screen, i % 2 == 0 ? R.id.iv_xia : R.id.iv_shang);
            runService();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RING_MS + 500));
            assertTrue(BaseApp.appViewModel.playIndex >= 0 && BaseApp.appViewModel.playIndex <= last);
        }
        // A third tap cycles the mode back to 0, list loop.
        click(screen, R.id.iv_xunhuan);
        assertEquals(R.mipmap.play_xunhuan, icon(screen, R.id.iv_xunhuan));
        assertEquals(0, BaseApp.appViewModel.playMode);
    }

    @Test
    public void coverSpinStopsOnPauseAfterSkipsAndWhenPlayerCloses() {
        // Spins run here and stay registered: the clock moves only when a test says so.
        ValueAnimator.setDurationScale(1f);
        // With the choreographer paused, started animators stay registered with AnimationHandler,
        // so its count shows how many spins are live.
        ShadowChoreographer.setPaused(true);
        RecyclerView rows = xinge().findViewById(R.id.recycler_view);
        // Playback starts at row 2 and then skips twice, restarting the spin each time; a count of
        // 1 afterwards shows that earlier spins were not left running.
        row(rows, 2).performClick();
        ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        runService();
        View screen = play.get().getWindow().getDecorView();
        click(screen, R.id.iv_xia);
        runService();
        click(screen, R.id.iv_xia);
        runService();
        assertEquals(1, AnimationHandler.getAnimationCount());
        click(screen, R.id.iv_bofang);
        assertEquals(0, AnimationHandler.getAnimationCount());
        click(screen, R.id.iv_bofang);
        assertEquals(1, AnimationHandler.getAnimationCount());
        // Taking the activity down through its lifecycle must remove the remaining spin.
        play.pause().stop().destroy();
        assertEquals(0, AnimationHandler.getAnimationCount());
    }

    /** Shows the play-list popup from its button, checks the mark and taps a row. */
    private void pickFromPlayList(View screen, int marked, int pick) {
        // The popup is taken as the newest PopupWindow Robolectric recorded, so it must be the one
        // this click opened.
        click(screen, R.id.iv_liebiao);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = popup.getContentView().findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Only the marked row's play flag may be visible.
            assertEquals(i == marked, row(rows, i).findViewById(R.id.iv_play_flag).getVisibility() == View.VISIBLE);
        }
        row(rows, pick).performClick();
        // Tapping a row must close the popup before the service plays the chosen ring.
        assertFalse(popup.isShowing());
        runService();
        assertPlaying(screen, pick);
    }

    @Test
    public void playListPopupMarksCurrentRingAndPlaysTappedOne() {
        PlayActivity play = tapRing(xinge().findViewById(R.id.recycler_view), 3);
        pickFromPlayList(play.getWindow().getDecorView(), 3, 5);
    }

    @Test
    public void floatingBarShowsWhileServiceRunsAndControlsPlayback() {
        BangdanActivity chart = xinge();
        // assertNotEquals accepts either GONE or INVISIBLE while the service has not started.
        assertNotEquals(View.VISIBLE, chart.findViewById(R.id.rl_float).getVisibility());
        tapRing(chart.findViewById(R.id.recycler_view), 2);

        // A new SearchActivity, built after playback starts, must show the bar as soon as it is
        // created.
        View bar = Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.rl_float);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertPlaying(bar, 2);
        click(bar, R.id.iv_bofang);
        // The floating bar uses its own float_ icon set, not the player's play_ icons.
        assertEquals(R.mipmap.float_zanting, icon(bar, R.id.iv_bofang));
        runService();
        assertEquals(State.PAUSED, shadowOf(player).getState());
        click(bar, R.id.iv_bofang);
        assertEquals(R.mipmap.float_bofang, icon(bar, R.id.iv_bofang));
        runService();
        assertPlaying(bar, 2);
        click(bar, R.id.iv_xia);
        runService();
        assertPlaying(bar, 3);
        // After next, index 3 is the marked row, and row 6 is chosen.
        pickFromPlayList(bar, 3, 6);

        // Destroying the service is enough to keep a newly built screen from showing the bar.
        service.destroy();
        View after = Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.rl_float);
        assertNotEquals(View.VISIBLE, after.getVisibility());
    }

    @Test
    public void playsAreRecordedForMyPageAndRecentLists() {
        PlayActivity play = tapRing(xinge().findViewById(R.id.recycler_view), 2);
        View screen = play.getWindow().getDecorView();
        // Starting from row 2: next to 3, next to 4, then back to 3, so b plays twice and a and c
        // once each.
        click(screen, R.id.iv_xia);
        runService();
        click(screen, R.id.iv_xia);
        runService();
        click(screen, R.id.iv_shang);
        runService();
        List<RingInfo> rings = BaseApp.appViewModel.playList;
        int a = rings.get(2).getArticleId();
        int b = rings.get(3).getArticleId();
        int c = rings.get(4).getArticleId();
        // zuijin lists each id once, most recent first: b, then c, then a.
        assertEquals(b + "," + c + "," + a, SPUtil.get("zuijin"));
        // changting holds number_id entries in the same order, and b's entry carries the count 2.
        assertEquals("2_" + b + ",1_" + c + ",1_" + a, SPUtil.get("changting"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.my);
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get();
        assertEquals("3", text(my.getView(), R.id.tv_zuijin_count));
        assertEquals("3", text(my.getView(), R.id.tv_changting_count));

        // RecentActivity lists them in the server's order, with the ad entry inserted at slot 1.
        List<String> played = BaseApp.appViewModel.ringList.stream()
                .filter(r -> r.getArticleId() == a || r.getArticleId() == b || r.getArticleId() == c)
                .map(RingInfo::getTitle).collect(Collectors.toList());
        // null stands for the ad row's title at index 1.
        played.add(1, null);
        // Both lists must show the same rows in the same, server-given order, whatever order the
        // rings were played in.
        for (int id : new int[]{R.id.ll_zuijin, R.id.ll_changting}) {
            my.getView().findViewById(id).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            RecentActivity recent = Robolectric.buildActivity(RecentActivity.class, intent).setup().get();
            RecyclerView list = recent.findViewById(R.id.recycler_view);
            List<String> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                    .map(r -> ((RingInfo) r).getTitle()).collect(Collectors.toList());
            assertEquals(played, shown);
        }
    }
}
