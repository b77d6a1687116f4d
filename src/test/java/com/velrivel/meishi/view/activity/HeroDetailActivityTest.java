/*
 * Opens the hero detail screen with a hand-built hero and reads the rows of its skill page and its
 * play-way page. rows gathers the text1 of every laid-out row from each fragment of a given class.
 */
package com.velrivel.meishi.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.OldPagesCase;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.HeroDetailBean;
import com.velrivel.meishi.view.fragment.HeroDetailOne;
import com.velrivel.meishi.view.fragment.HeroDetailThree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hero detail: the hero's skills and only its own play ways from tblplayway/total/total.json.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HeroDetailActivityTest extends OldPagesCase {

    /**
     * The hero's name is 英雄 plus the id, and the skills become its skill list, which may be empty.
     */
    private static HeroDetailActivity open(String id, String... skills) {
        HeroDetailBean.DataBean hero = new HeroDetailBean.DataBean();
        hero.id = id;
        hero.name = "英雄" + id;
        hero.skills = Arrays.asList(skills);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeroDetailActivity.class).putExtra("bean", hero);
        HeroDetailActivity activity = Robolectric.buildActivity(HeroDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Reads only the rows currently laid out as children of each matching fragment's list, not
     * every adapter item, taking android.R.id.text1 from each row.
     */
    private static List<String> rows(HeroDetailActivity activity, Class<?> page) {
        List<String> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!page.isInstance(f)) continue;
            RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
            for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), android.R.id.text1));
        }
        return out;
    }

    @Test
    public void skillsAndPlayWaysOfThatHero() {
        HeroDetailActivity activity = open("1", "技能一", "技能二");
        assertEquals("英雄1", text(activity, R.id.base_title));
        assertEquals(Arrays.asList("技能一", "技能二"), rows(activity, HeroDetailOne.class));
        // Only the play ways that name hero 1 appear, in this order.
        assertEquals(Arrays.asList("前期发育", "团战切入"), rows(activity, HeroDetailThree.class));
        // a hero that no play way names: the list stays empty
        assertEquals(0, rows(open("9"), HeroDetailThree.class).size());
    }
}
