package com.velrivel.meishi.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.OldPagesCase;
import com.velrivel.meishi.R;
import com.velrivel.meishi.StubServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Selector: card types and the server's spots of a category; a tap reports (type, spot id)
 * once, until the host calls setFree(true).
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SelectorFragmentTest extends OldPagesCase {
    private final List<String> reported = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        StubServerRule.start();
    }

    @After
    public void stopServer() {
        StubServerRule.stop();
    }

    private static View cell(RecyclerView rv, int position) {
        return rv.getChildAt(position).findViewById(R.id.tv_sel);
    }

    @Test
    public void aTapReportsOnceUntilFree() {
        SelectorFragment selector = new SelectorFragment();
        SpotClassifyFragmentTest.host(selector);
        selector.getData(1, (type, id) -> reported.add(type + ":" + id));
        idle();
        RecyclerView cards = selector.getView().findViewById(R.id.recycle1);
        RecyclerView spots = selector.getView().findViewById(R.id.recycle2);
        assertEquals("储值卡", text(cards.getChildAt(2), R.id.tv_sel));
        assertEquals(3, spots.getChildCount());
        assertEquals("海淀店", text(spots.getChildAt(1), R.id.tv_sel));

        cell(spots, 1).performClick();
        cell(cards, 2).performClick();
        idle();
        assertTrue(cell(spots, 1).isSelected());
        selector.setFree(true);
        cell(cards, 2).performClick();
        assertEquals(Arrays.asList("3:101", "3:102", "1:102"), reported);

        selector.getData(9, (type, id) -> reported.add("none"));
        idle();
        assertEquals(3, spots.getChildCount());
        assertEquals(3, reported.size());

        // a shorter list, loaded after its last spot was chosen, starts again at its first spot
        selector.setFree(true);
        cell(spots, 2).performClick();
        selector.getData(2, (type, id) -> reported.add(type + ":" + id));
        idle();
        selector.setFree(true);
        cell(cards, 1).performClick();
        idle();
        assertTrue(cell(spots, 0).isSelected());
        assertEquals(Arrays.asList("3:101", "3:102", "1:102", "none", "3:201", "2:201"), reported);
    }
}
