/*
 * Checks the chart screens, the ring-type tabs and the search screen against lists worked out
 * independently from the server's JSON data file. setUp reads that file with Gson into the small
 * Data, Type and Ring classes and adds the clicks the server has recorded. expected then filters,
 * sorts and cuts those rings down to the titles a screen should show. withAd adds the ad row to
 * that list, and rows plus titles read the same form back out of a RecyclerView's
 * BaseQuickAdapter, so each check compares two lists of strings. Screens reached from MainActivity
 * or SearchActivity are built from the intents those activities recorded.
 */
package com.dalvenor.duoduoring;

import static com.dalvenor.duoduoring.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvenor.duoduoring.activity.BangdanActivity;
import com.dalvenor.duoduoring.activity.MainActivity;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.activity.SearchActivity;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.fragment.HomeFragment;
import com.dalvenor.duoduoring.fragment.RingFragment;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Charts, categories and search, reached from MainActivity, against the ring server stand-in.
 * Expected lists are worked out from the server's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** The server's data file, as far as these lists read it. */
    static class Data {
        /**
         * Gson fills only the fields declared here; other keys in the file are ignored, and a
         * missing key leaves the field null or 0.
         */
        List<Type> types;
        List<Ring> rings;
    }

    static class Type {
        int typeId;
        String typeName;
    }

    static class Ring {
        String title;
        String keyWord;
        /**
         * Compared as a string in the new-songs chart, so that order is lexicographic; it matches
         * time order only while every value uses one fixed-width format.
         */
        String createTime;
        int type;
        int praiseCount;
        int clickNum;
    }

    /**
     * Read again from the file for each test by setUp.
     */
    private Data data;

    @Before
    public void setUp() throws IOException {
        TestSupport.server();
        // The path is relative to the working directory, so the tests must run from the directory
        // that contains stubs.
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/ringserver/data/rings.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        // The server adds the clicks it received to each ring's count.
        for (Ring ring : data.rings) {
            // Totals are looked up by title, so two rings with the same title would both get the
            // same clicks added; the rising chart sorts on the adjusted clickNum.
            ring.clickNum += TestSupport.server().clicks(ring.title, "click");
        }
    }

    private List<String> expected(Predicate<Ring> filter, Comparator<Ring> order, int limit) {
        // Filters, sorts, then keeps the first limit titles; for example, clickNum descending with
        // limit 10 gives the top ten. Sorting an ordered stream is stable, so rings that compare
        // equal keep their file order, and a comparator that always returns 0 keeps file order
        // throughout.
        return data.rings.stream().filter(filter).sorted(order).limit(limit).map(r -> r.title).collect(Collectors.toList());
    }

    /** What a list screen shows for these titles: the ad row (contentType 1) is inserted at index 1. */
    private static List<String> withAd(List<String> titles) {
        // Copies the list so the caller's expected titles stay unchanged.
        List<String> shown = new ArrayList<>(titles);
        // [a, b] becomes [a, [ad], b]; a single title [a] becomes [a, [ad]]; an empty list becomes
        // [[ad]].
        if (shown.size() > 1) {
            shown.add(1, "[ad]");
        } else {
            shown.add("[ad]");
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static List<RingInfo> rows(View list) {
        // The unchecked cast holds only while the adapter's items are RingInfo; the ad row is part
        // of the data.
        return ((BaseQuickAdapter<RingInfo, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    private static List<String> titles(List<RingInfo> rows) {
        // Produces the same form as withAd: each row's title, or [ad] for contentType 1.
        return rows.stream().map(r -> r.getContentType() == 1 ? "[ad]" : r.getTitle()).collect(Collectors.toList());
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the view model's lingdanList has been set, so home data has arrived before a
        // test reads any list.
        waitFor(() -> BaseApp.appViewModel.lingdanList.getValue() != null);
        return main;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Picks the first attached fragment of the given class; get throws NoSuchElementException
        // when none is attached.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    private static SearchActivity openSearch(MainActivity main) {
        // Robolectric only records started activities, so the recorded intent is checked and then
        // used to build the search screen.
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void search(SearchActivity search, String key) {
        ((TextView) search.findViewById(R.id.et_input)).setText(key);
        search.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            // Every direct child of the row must be a TextView, or the cast fails.
            texts.add(((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void assertPlaysAll(android.app.Activity activity, List<RingInfo> list) {
        // The player must get the shown list itself (assertSame, not just equal contents), start
        // at index 0 and play as remote, not local.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertSame(list, BaseApp.appViewModel.playList);
        assertEquals(0, BaseApp.appViewModel.playIndex);
        assertFalse(BaseApp.appViewModel.isLocal);
    }

    @Test
    public void homeChartButtonsOpenEachChartWithItsListAndPlayAll() {
        MainActivity main = startMain();
        // Each entry holds the button id, the flag extra it must send, the chart title and the
        // expected titles. Rising keeps 10 rings, the others 100, and laidian keeps only rings
        // whose keyWord is "1".
        Object[][] charts = {
                {R.id.iv_xinge, "xinge", "新歌榜", expected(r -> true,
                        Comparator.comparing((Ring r) -> r.createTime).reversed(), 100)},
                {R.id.iv_biaoshen, "biaosheng", "飙升榜", expected(r -> true,
                        Comparator.comparingInt((Ring r) -> r.clickNum).reversed(), 10)},
                {R.id.iv_liuxing, "liuxing", "流行榜", expected(r -> true,
                        Comparator.comparingInt((Ring r) -> r.praiseCount).reversed(), 100)},
                {R.id.iv_laidian, "laidian", "来电榜", expected(r -> "1".equals(r.keyWord),
                        Comparator.comparingInt((Ring r) -> r.praiseCount).reversed(), 100)},
        };
        for (Object[] chart : charts) {
            main.findViewById((Integer) chart[0]).performClick();
            // Taking the intent consumes it, so each chart's click is checked on its own.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(BangdanActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(chart[1], intent.getStringExtra("flag"));

            BangdanActivity bangdan = Robolectric.buildActivity(BangdanActivity.class, intent).setup().get();
            assertEquals(chart[2], ((TextView) bangdan.findViewById(R.id.tv_title)).getText().toString());
            List<RingInfo> shown = rows(bangdan.findViewById(R.id.recycler_view));
            @SuppressWarnings("unchecked")
            List<String> titles = (List<String>) chart[3];
            // The flag is the assertion message, so a failure names the chart.
            assertEquals((String) chart[1], withAd(titles), titles(shown));

            // Play all must pass the shown list, ad row included, to the player.
            bangdan.findViewById(R.id.ll_play_all).performClick();
            assertPlaysAll(bangdan, shown);
        }
    }

    @Test
    public void ringPageShowsOneTabPerTypeWithOnlyItsRings() {
        MainActivity main = startMain();
        View page = fragment(main, RingFragment.class).getView();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        ViewPager pager = page.findViewById(R.id.viewPager);
        // One tab per type, in file order, with the type name as its text.
        assertEquals(data.types.size(), tabs.getTabCount());
        boolean sawEmpty = false;
        for (int i = 0; i < data.types.size(); i++) {
            Type type = data.types.get(i);
            assertEquals(type.typeName, tabs.getTabAt(i).getText().toString());
            // Selecting the tab and idling lets the pager attach that page. isAdded must then hold
            // for what getItem returns, so the adapter has to hand back the attached instance.
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(tab.isAdded());

            // This type's rings by praiseCount descending, at most 100.
            List<String> titles = expected(r -> r.type == type.typeId,
                    Comparator.comparingInt((Ring r) -> r.praiseCount).reversed(), 100);
            View list = tab.getView().findViewById(R.id.recycler_view);
            View empty = tab.getView().findViewById(R.id.ll_empty);
            // A type with no rings must show the empty view and hide the list; other types list
            // their rings with the ad row.
            if (titles.isEmpty()) {
                sawEmpty = true;
                assertEquals(View.VISIBLE, empty.getVisibility());
                assertEquals(View.GONE, list.getVisibility());
            } else {
                assertEquals(View.GONE, empty.getVisibility());
                assertEquals(type.typeName, withAd(titles), titles(rows(list)));
            }
        }
        // The empty branch above runs only while the data file keeps a type that has no rings.
        assertTrue("the data file has a type without rings", sawEmpty);

        // The system recreates the screen (a configuration change): the restored first tab keeps
        // its type and lists its rings again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Recreation saves and restores the fragments, so the first tab is rebuilt from saved
        // state and not by the pager's first pass.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the restored page 0.
        Fragment restored = controller.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        List<String> first = expected(r -> r.type == data.types.get(0).typeId,
                Comparator.comparingInt((Ring r) -> r.praiseCount).reversed(), 100);
        assertEquals(withAd(first), titles(rows(restored.getView().findViewById(R.id.recycler_view))));
    }

    @Test
    public void searchShowsMatchesOrEmptyViewAndRejectsBlankInput() {
        SearchActivity search = openSearch(startMain());
        View results = search.findViewById(R.id.rl_search_list);
        View list = search.findViewById(R.id.recycler_view);
        View empty = search.findViewById(R.id.ll_empty);
        // Results stay hidden until a search runs.
        assertEquals(View.GONE, results.getVisibility());

        String key = "钢琴";
        List<String> matches = expected(r -> r.title.contains(key), (a, b) -> 0, 100);
        // More than one match is needed so the ad row falls between rings and not after them.
        assertTrue(matches.size() > 1);
        search(search, key);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(withAd(matches), titles(rows(list)));

        String none = "没有这首";
        // Confirms the no-match key really has no match in the data file before the empty view is
        // checked.
        assertTrue(expected(r -> r.title.contains(none), (a, b) -> 0, 100).isEmpty());
        search(search, none);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // A key of only spaces must just show the toast and stay out of the history. The history
        // still holds the two earlier keys, newest first and joined by commas.
        search(search, "   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(none + "," + key, SPUtil.get("historyKey"));
    }

    @Test
    public void searchHistoryKeepsSixNewestSearchesAgainAndClears() {
        MainActivity main = startMain();
        SearchActivity search = openSearch(main);
        // Tracing the history: after k1 to k6 it reads k6,k5,k4,k3,k2,k1. The repeated k2 moves to
        // the front, giving k2,k6,k5,k4,k3,k1. The last key then goes first and the limit of six
        // drops k1.
        for (String key : new String[]{"k1", "k2", "k3", "k4", "k5", "k6", "k2", "钢琴"}) {
            search(search, key);
        }
        assertEquals("钢琴,k2,k6,k5,k4,k3", SPUtil.get("historyKey"));

        // A new SearchActivity reads the stored history and lays it out in two rows of three,
        // newest first.
        search = openSearch(main);
        assertEquals(Arrays.asList("钢琴", "k2", "k6"), texts(search.findViewById(R.id.ll_history1)));
        assertEquals(Arrays.asList("k5", "k4", "k3"), texts(search.findViewById(R.id.ll_history2)));
        ((ViewGroup) search.findViewById(R.id.ll_history1)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("钢琴", ((TextView) search.findViewById(R.id.et_input)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_search_list).getVisibility());
        assertEquals(withAd(expected(r -> r.title.contains("钢琴"), (a, b) -> 0, 100)),
                titles(rows(search.findViewById(R.id.recycler_view))));

        // Deleting must store an empty string and hide both rows, and a new screen then builds no
        // history entries.
        search.findViewById(R.id.iv_del).performClick();
        assertEquals("", SPUtil.get("historyKey"));
        assertEquals(View.GONE, search.findViewById(R.id.ll_history1).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_history2).getVisibility());
        search = openSearch(main);
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.ll_history1)).getChildCount());
    }

    @Test
    public void searchShowsNumberedRisingChartAndPlaysIt() {
        SearchActivity search = openSearch(startMain());
        // The search page shows the rising chart, numbered from 1 as "<n> <title>" in descending
        // clickNum order.
        List<String> top = expected(r -> true, Comparator.comparingInt((Ring r) -> r.clickNum).reversed(), 10);
        List<String> numbered = new ArrayList<>();
        for (int i = 0; i < top.size(); i++) {
            numbered.add((i + 1) + " " + top.get(i));
        }
        assertEquals(numbered, texts(search.findViewById(R.id.ll_bangdan_list)));

        // Play must queue biaoshengList itself, and its titles must equal the top ten with no ad
        // row.
        search.findViewById(R.id.iv_play).performClick();
        assertPlaysAll(search, BaseApp.appViewModel.biaoshengList.getValue());
        assertEquals(top, titles(BaseApp.appViewModel.playList));
    }
}
