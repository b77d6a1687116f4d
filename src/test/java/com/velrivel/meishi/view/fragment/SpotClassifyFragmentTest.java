package com.velrivel.meishi.view.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.OldPagesCase;
import com.velrivel.meishi.R;
import com.velrivel.meishi.view.activity.VideoListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Video classes from food/food_classify2.json; a tap opens VideoListActivity with id and
 * title. Also Kind1, another page for a host: its title.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SpotClassifyFragmentTest extends OldPagesCase {

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    @Test
    public void classesListedAndATapOpensItsVideos() {
        SpotClassifyFragment fragment = SpotClassifyFragment.get(1, "视频");
        FragmentActivity host = host(fragment);
        RecyclerView rv = fragment.getView().findViewById(R.id.recycler_view);
        assertEquals(3, rv.getChildCount());
        assertEquals("汤粥", text(rv.getChildAt(2), android.R.id.text1));

        rv.getChildAt(1).performClick();
        Intent intent = next(host, VideoListActivity.class);
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        assertEquals("烘焙", text(videos, R.id.base_title));
        assertEquals("id：2", text(videos, R.id.tv_desc));
    }

    @Test
    public void kind1ShowsItsTitle() {
        Kind1 kind1 = new Kind1();
        host(kind1);
        assertEquals("精选", text(kind1.getView(), R.id.tv_title));
        assertEquals(View.GONE, kind1.getView().findViewById(R.id.fl_back).getVisibility());
    }
}
