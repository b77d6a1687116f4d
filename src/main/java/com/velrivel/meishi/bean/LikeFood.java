/*
 * Favourite row that stores a whole FoodItem as JSON text in one column. FoodItemConverter turns
 * the object into text on write and back into an object on read, so FoodItem's field names define
 * the stored format.
 */
package com.velrivel.meishi.bean;

import com.velrivel.meishi.http.GsonUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 收藏（greenDAO 实体，表 LIKE_FOOD）。id 为菜谱 id，同一菜谱可被多个手机号（number）各收藏一次，
 * 所以主键是单独的 likeId；food 以 JSON 文本存储。
 */
public class LikeFood {

    public Long likeId;
    public Long id;
    public String number;
    public FoodItem food;

    public LikeFood() {
    }

    public LikeFood(Long likeId, Long id, String number, FoodItem food) {
        this.likeId = likeId;
        this.id = id;
        this.number = number;
        this.food = food;
    }

    public static class FoodItemConverter implements PropertyConverter<FoodItem, String> {
        @Override
        public FoodItem convertToEntityProperty(String databaseValue) {
            // A null column maps to a null food without calling the parser. Renaming a FoodItem
            // field leaves that field null when older rows are read.
            return databaseValue == null ? null : GsonUtil.getInstance().fromJson(databaseValue, FoodItem.class);
        }

        @Override
        public String convertToDatabaseValue(FoodItem entityProperty) {
            return entityProperty == null ? null : GsonUtil.getInstance().toJson(entityProperty);
        }
    }
}
