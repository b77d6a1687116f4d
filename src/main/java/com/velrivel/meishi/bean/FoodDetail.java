/*
 * Parsed detail of one dish under data: picture, title, description, nutrition figures and their
 * percentages as text, plus ingredients, method and tips. Only kcal is numeric, and it defaults to
 * 0.
 */
package com.velrivel.meishi.bean;

public class FoodDetail {

    public DataBean data;

    public static class DataBean {
        public String imgUrl;
        public String title;
        public String description;
        public String appraise;
        public String unit;
        public int kcal;
        public String protein;
        public String fat;
        public String carbohydrate;
        public String protein_percent;
        public String fat_percent;
        public String carb_percent;
        public String ingredients;
        public String practice;
        public String tips;
    }
}
