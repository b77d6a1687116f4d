/*
 * Opens the equipment detail screen with a hand-built bean in two cases and checks its texts and
 * that both related sections stay hidden.
 */
package com.velrivel.meishi.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.velrivel.meishi.OldPagesCase;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.TotalZhuangBeiBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Equipment detail: name, price, description with "\n" as line breaks; no catalogue, so
 * both related sections hide whether or not the bean names related items.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EquipDetailActivityTest extends OldPagesCase {

    /**
     * Builds the bean passed as the bean extra. descs holds a literal backslash followed by n (two
     * characters in the string), and the screen must turn it into a real line break, as the
     * description check shows.
     */
    private static EquipDetailActivity open(String base, String skip) {
        TotalZhuangBeiBean.DataBean bean = new TotalZhuangBeiBean.DataBean();
        bean.name = "铁剑";
        bean.gold = "250";
        bean.descs = "+20物理攻击\\n唯一被动";
        bean.base_equip = base;
        bean.skip_equip = skip;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipDetailActivity.class).putExtra("bean", bean);
        EquipDetailActivity activity = Robolectric.buildActivity(EquipDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void showsTheEquipmentAndHidesTheRelatedSections() {
        EquipDetailActivity activity = open("1,2", "3");
        assertEquals("铁剑", text(activity, R.id.tv_name));
        assertEquals("250", text(activity, R.id.tv_price1));
        assertEquals("+20物理攻击\n唯一被动", text(activity, R.id.tv_desc));
        assertEquals(View.GONE, activity.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll2).getVisibility());

        // A null base list and an empty skip list must also hide both sections, without failing on
        // the missing values.
        EquipDetailActivity plain = open(null, "");
        assertEquals(View.GONE, plain.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.ll2).getVisibility());
    }
}
