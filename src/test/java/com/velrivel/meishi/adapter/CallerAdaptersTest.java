/*
 * Drives seven list adapters on a bare FragmentActivity host. Rows are parsed from lenient JSON or
 * built directly, laid out in a fresh RecyclerView, checked field by field, then tapped. The card,
 * partner and lesson adapters start their detail screens with the row id, which is caught from the
 * shadow activity. The video, hero, icon and recipe adapters pass the tapped bean to a listener
 * that appends it to one list, checked in order at the end.
 */
package com.velrivel.meishi.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.OldPagesCase;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.ClassifyBean2;
import com.velrivel.meishi.bean.HZBean;
import com.velrivel.meishi.bean.HomeCardBean;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.bean.KCBean;
import com.velrivel.meishi.bean.TotalHeroBean;
import com.velrivel.meishi.bean.VideoInfoBean;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.view.activity.CardDetailActivity;
import com.velrivel.meishi.view.activity.HZDetailActivity;
import com.velrivel.meishi.view.activity.KCDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists for a caller: each adapter binds its rows; a tap opens its target with the row's id,
 * or hands the row's bean to the caller.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallerAdaptersTest extends OldPagesCase {
    /**
     * Receives beans from every listener in the second test, in tap order; the final assertion
     * compares it as a whole.
     */
    private final List<Object> clicked = new ArrayList<>();
    private FragmentActivity host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Each call makes a new RecyclerView and replaces the host's content, so the returned view
     * holds only this adapter's rows; idle lets the layout pass create the row children.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(adapter);
        host.setContentView(rv);
        idle();
        return rv;
    }

    /**
     * Gson reads a String leniently, so the single-quoted JSON with unquoted names below parses;
     * fields absent from a string are left unset by Gson.
     */
    private static <T> List<T> beans(Class<T> type, String... json) {
        List<T> out = new ArrayList<>();
        for (String s : json) out.add(GsonUtil.getInstance().fromJson(s, type));
        return out;
    }

    @Test
    public void cardPartnerAndLessonRowsOpenTheirDetailById() {
        HomeAdapter cards = new HomeAdapter(host);
        RecyclerView rv = show(cards);
        // The data is set after the adapter is attached, so the idle that follows is what lays out
        // these rows.
        cards.setListBeans(beans(HomeCardBean.ContentListBean.class,
                "{id:'7',card_name:'月卡',name:'张三',card_type:2}", "{id:'8',card_name:'储值',name:'李四',card_type:1}"));
        idle();
        // card_type 2 and card_type 1 give different tv_type labels that differ from the card_name
        // strings, so the label is derived from the type code.
        assertEquals("次卡", text(rv.getChildAt(0), R.id.tv_type));
        assertEquals("储值卡", text(rv.getChildAt(1), R.id.tv_type));
        rv.getChildAt(0).performClick();
        Intent card = next(host, CardDetailActivity.class);
        // Building the detail screen from the captured intent proves the id travelled in it:
        // tv_desc shows id 7.
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, card).setup().get();
        assertEquals("id：7", text(detail, R.id.tv_desc));

        HeZuoAdapter partners = new HeZuoAdapter(host);
        rv = show(partners);
        partners.setList(beans(HZBean.ListBean.class, "{id:'3',title:'鲜蔬坊',phone:'1234'}", "{id:'4',title:'面点铺',phone:'5678'}"));
        idle();
        assertEquals("联系电话：1234", text(rv.getChildAt(0), R.id.tv_num));
        // Of the two partner rows, only the second shows rl_footer.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.rl_footer).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.rl_footer).getVisibility());
        // The tap goes to the inner ll view rather than to the row root.
        rv.getChildAt(1).findViewById(R.id.ll).performClick();
        assertEquals("4", next(host, HZDetailActivity.class).getStringExtra("id"));

        KeChengAdapter lessons = new KeChengAdapter(host);
        rv = show(lessons);
        lessons.setListBeans(beans(KCBean.ContentListBean.class, "{id:'5',lessonName:'烘焙课',typeName:'甜点',discountprice:'99'}",
                "{id:'6',lessonName:'刀工课',typeName:'基础',discountprice:'49'}"));
        idle();
        // discountprice 49 is shown with a ￥ prefix.
        assertEquals("￥49", text(rv.getChildAt(1), R.id.tv_price));
        rv.getChildAt(1).performClick();
        assertEquals("6", next(host, KCDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void videoHeroAndRecipeRowsHandTheirBeanToTheCaller() {
        List<VideoInfoBean> videoRows = new ArrayList<>(Arrays.asList(new VideoInfoBean(1L, "", "减脂入门", 2, "15", "1"),
                new VideoInfoBean(2L, "", "核心训练", 4, "20", "1")));
        LessonAdapter videos = new LessonAdapter((position, bean) -> clicked.add(bean));
        RecyclerView rv = show(videos);
        videos.setList(videoRows, true);
        idle();
        // The second video, at level 4, shows that number in tv_level.
        assertEquals("Y4挑战", text(rv.getChildAt(1), R.id.tv_level));
        rv.getChildAt(1).performClick();

        List<TotalHeroBean.DataBean> heroRows = beans(TotalHeroBean.DataBean.class,
                "{name:'剑客',herotype:'2',price_gold:'0',price_countout:'0',price_diamond:'888'}", "{name:'游侠',herotype:'9',price_text:'活动获得'}",
                "{name:'刺客',price_gold:'450'}");
        // Rows come in through the constructor, so show alone lays them out and no second idle is
        // needed.
        HeroAdapter heroes = new HeroAdapter(heroRows);
        heroes.setOnItemClickListener((position, bean) -> clicked.add(bean));
        rv = show(heroes);
        // First hero: a gold price of 0 hides tv_price1, and the diamond price 888 fills
        // tv_price2. The second hero has only price_text, which is shown in tv_price4.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tv_price1).getVisibility());
        assertEquals("888", text(rv.getChildAt(0), R.id.tv_price2));
        assertEquals("活动获得", text(rv.getChildAt(1), R.id.tv_price4));
        rv.getChildAt(0).performClick();
        assertEquals("刺客", text(rv.getChildAt(2), R.id.tv_title));
        rv.getChildAt(2).performClick();

        List<IconsBean> iconRows = beans(IconsBean.class, "{text:'家常菜'}");
        rv = show(new IconAdapter(iconRows, (position, bean) -> clicked.add(bean)));
        assertEquals("家常菜", text(rv.getChildAt(0), R.id.tv_title));
        rv.getChildAt(0).performClick();

        List<ClassifyBean2.DataBean.RecipeBean> recipeRows = beans(ClassifyBean2.DataBean.RecipeBean.class,
                "{imgUrl:'',mainId:'10'}", "{imgUrl:'',mainId:'11'}");
        // null is passed as the first argument; the rows arrive later through setList.
        FoodClassifyAdapter recipes = new FoodClassifyAdapter(null, (position, bean) -> clicked.add(bean));
        rv = show(recipes);
        recipes.setList(recipeRows, true);
        idle();
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(1).performClick();

        // The expected order follows the taps above: video 2, heroes 1 and 3, the only icon, then
        // recipe 2.
        assertEquals(Arrays.asList(videoRows.get(1), heroRows.get(0), heroRows.get(2), iconRows.get(0), recipeRows.get(1)), clicked);
    }
}
