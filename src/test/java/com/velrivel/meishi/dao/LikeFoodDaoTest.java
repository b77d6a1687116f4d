/*
 * Stores two LikeFood rows for one FoodItem under two phone numbers. It then reads them back
 * through a second DaoSession on meishi.db and checks both numbers and the nested food fields.
 */
package com.velrivel.meishi.dao;

import static org.junit.Assert.assertEquals;

import com.velrivel.meishi.App;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.LikeFood;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LikeFoodDaoTest {

    @Test
    public void twoPhonesCollectOneRecipeAndReopeningReadsTheFoodBack() {
        App app = (App) RuntimeEnvironment.getApplication();
        LikeFoodDao dao = app.getDaoSession().getLikeFoodDao();
        FoodItem item = new FoodItem(7L, "1001", "蛋挞", "简单好做", "r/1001.jpg", "", "小厨娘", "a/1.jpg", "首页");
        for (String phone : new String[]{"13800000001", "13800000002"}) {
            LikeFood like = new LikeFood();
            // Both rows get the food's id 7; the test needs two rows back, so the table must allow
            // a repeated id with different numbers.
            like.id = item.id;
            like.food = item;
            like.number = phone;
            dao.insert(like);
        }

        // a new session on the same file: nothing comes from the first session's cache
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, "meishi.db");
        // The query filters on Id 7 only, so both phones' rows are expected; the food fields
        // asserted below therefore came back from storage.
        List<LikeFood> rows = new DaoMaster(helper.getWritableDb()).newSession().getLikeFoodDao()
                .queryBuilder().where(LikeFoodDao.Properties.Id.eq(7L)).list();
        helper.close();

        assertEquals(2, rows.size());
        assertEquals(new HashSet<>(Arrays.asList("13800000001", "13800000002")),
                new HashSet<>(Arrays.asList(rows.get(0).number, rows.get(1).number)));
        // Each row must carry the full FoodItem, checked on id, targetId, title and header.
        for (LikeFood row : rows) {
            assertEquals(Long.valueOf(7L), row.food.id);
            assertEquals("1001", row.food.targetId);
            assertEquals("蛋挞", row.food.title);
            assertEquals("a/1.jpg", row.food.header);
        }
    }
}
