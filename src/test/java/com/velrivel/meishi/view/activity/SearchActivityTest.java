/*
 * Tests `SearchActivity` on the app's seeded database with io() work run in place. A search is
 * typed with an IME search action, or started by tapping a hot word or history entry, and is
 * checked against a `FoodItemDao` scan for titles or tags containing the word. It must also leave
 * one `HisBean` row per word, with its time refreshed on repeats. `SearchView` shows hot words and
 * then history, newest first, and is hidden while results are listed. `settle` advances the fake
 * clock so rows lay out before they are read.
 */
package com.velrivel.meishi.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.HisBean;
import com.velrivel.meishi.dao.HisBeanDao;
import com.velrivel.meishi.view.widget.SearchView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Rebuilt in setUp, together with the two views below, for each test.
     */
    private SearchActivity activity;
    private SearchView searchView;
    private RecyclerView results;

    // App.onCreate seeds before any @Before runs, so its io() work is made to run in place here
    @BeforeClass
    public static void ioInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetIo() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Before
    public void setUp() {
        // Drains work left on the main looper from application startup before the screen is built.
        shadowOf(getMainLooper()).idle();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle();
        searchView = activity.findViewById(R.id.search_view);
        results = activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void typedSearchListsMatchesAndRecordsHistory() {
        // 热门搜索, the 12 hot words, 历史记录 and no history yet
        assertEquals("热门搜索", texts(searchView).get(0));
        // 1 heading, 12 hot words and 1 history heading make 14 texts when history is empty.
        assertEquals(14, texts(searchView).size());

        type("川菜");

        // Having results hides the hot-word and history panel.
        assertEquals(View.INVISIBLE, searchView.getVisibility());
        List<String> expected = matching("川菜");
        assertTrue(expected.size() >= 2);
        assertEquals(expected.size(), results.getAdapter().getItemCount());
        assertTrue(shownTitles().size() > 0);
        // Only laid-out rows are children, so the test asks that the shown titles be a non-empty
        // subset of the expected ones.
        assertTrue(new HashSet<>(expected).containsAll(shownTitles()));
        assertEquals(1, his("川菜").size());
        // The searched word becomes the last text, the only history entry.
        assertEquals("川菜", last(texts(searchView)));
    }

    @Test
    public void searchMatchesTitlesToo() {
        type("蛋挞");

        // Every shown row is titled exactly with the word, so the match here comes from titles.
        assertEquals(new HashSet<>(Arrays.asList("蛋挞")), new HashSet<>(shownTitles()));
        assertEquals(matching("蛋挞").size(), results.getAdapter().getItemCount());
    }

    @Test
    public void repeatedWordKeepsOneRowWithNewerTimeAndHistoryIsNewestFirst() {
        // The time is pushed back to 1, so the repeat search below must write a newer time into
        // the same row.
        type("川菜");
        HisBean first = his("川菜").get(0);
        first.time = 1;
        App.getContext().getDaoSession().getHisBeanDao().update(first);
        type("蛋挞");
        type("川菜");

        List<HisBean> rows = his("川菜");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).time > 1);
        List<String> shown = texts(searchView);
        // History lists newest first: the second 川菜 search moves it ahead of 蛋挞, with no duplicate
        // row.
        assertEquals(Arrays.asList("历史记录", "川菜", "蛋挞"), shown.subList(shown.size() - 3, shown.size()));
    }

    @Test
    public void madeUpWordToastsAndShowsHistory() {
        type("川菜");
        // No matches: a toast, an empty adapter, and the panel shown again with the new word at
        // the top of history.
        type("火星菜");

        assertEquals("未找到相应内容~", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, searchView.getVisibility());
        assertEquals(0, results.getAdapter().getItemCount());
        List<String> shown = texts(searchView);
        assertEquals(Arrays.asList("历史记录", "火星菜", "川菜"), shown.subList(shown.size() - 3, shown.size()));
    }

    @Test
    public void hotWordAndHistoryTapsSearch() {
        // The hot word comes before history, so index 0 is the hot-word view; its tap fills the
        // box and runs the search.
        find(searchView, "日料").get(0).performClick();
        settle();

        assertEquals("日料", activity.mViewBinding.etSearch.getText().toString());
        assertEquals(matching("日料").size(), results.getAdapter().getItemCount());
        assertEquals(1, his("日料").size());

        // A search with no results brings the panel back so the history entry can be tapped.
        type("火星菜");
        HisBean row = his("日料").get(0);
        row.time = 1;
        App.getContext().getDaoSession().getHisBeanDao().update(row);
        // History follows the hot words, so the last view reading "日料" is its history entry.
        List<TextView> hisItems = find(searchView, "日料");
        hisItems.get(hisItems.size() - 1).performClick();
        settle();

        assertEquals("日料", activity.mViewBinding.etSearch.getText().toString());
        assertEquals(View.INVISIBLE, searchView.getVisibility());
        assertTrue(his("日料").get(0).time > 1);
        // History now lists 日料 first and 火星菜 last, so 日料 sits second from the end.
        assertEquals("日料", texts(searchView).get(texts(searchView).size() - 2));
    }

    @Test
    public void tapOnResultOpensDetail() {
        type("川菜");

        // Child 0 is the first laid-out row, whose title is compared with the parcel below.
        results.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        FoodItem bean = next.getParcelableExtra("bean");
        assertEquals(shownTitles().get(0), bean.title);
    }

    private void type(String word) {
        activity.mViewBinding.etSearch.setText(word);
        // The IME search action is what runs the search; setting the text alone does not.
        activity.mViewBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    // lets the list lay out its rows (fake clock, no real waiting)
    private static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Scans every `FoodItem` with plain contains on title or tag and returns the matching titles
     * in load order.
     */
    private static List<String> matching(String word) {
        List<String> titles = new ArrayList<>();
        for (FoodItem item : App.getContext().getDaoSession().getFoodItemDao().loadAll()) {
            if (item.title.contains(word) || item.tag.contains(word)) titles.add(item.title);
        }
        return titles;
    }

    /**
     * Every history row whose stored string equals the word; more than one row would mean a
     * duplicate.
     */
    private static List<HisBean> his(String word) {
        return App.getContext().getDaoSession().getHisBeanDao().queryBuilder()
                .where(HisBeanDao.Properties.Str.eq(word)).list();
    }

    /**
     * Reads only the rows currently laid out as children, not the whole adapter.
     */
    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            titles.add(((TextView) results.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static String last(List<String> list) {
        return list.get(list.size() - 1);
    }

    /**
     * Texts of all TextViews under the view, in depth-first child order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView tv : find(view, null)) out.add(tv.getText().toString());
        return out;
    }

    /**
     * A null text matches every TextView; any other text must equal the view's text exactly.
     */
    private static List<TextView> find(View view, String text) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView) {
            if (text == null || text.equals(((TextView) view).getText().toString())) out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return out;
    }
}
