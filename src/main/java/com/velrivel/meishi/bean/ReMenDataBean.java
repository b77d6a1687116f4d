/*
 * One page of recipe cells for a hot category, scene or cuisine group. Each cell wraps
 * line_recipe_cell. That holds the recipe (name, description, image ident, label texts, and an
 * author with a name and an image ident) beside impression events whose properties give the target
 * id. The nesting resembles HomeDataBean's but uses its own classes, so the two can change
 * independently.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * 热门分类、场景、菜系的分页数据 classify/<分组>_<页>.json
 */
public class ReMenDataBean {

    public List<CellsBean> cells;

    public static class CellsBean {
        public LineRecipeCellBean line_recipe_cell;

        public static class LineRecipeCellBean {
            public RecipeBean recipe;
            public List<ImpressionSensorEventsBean> impression_sensor_events;

            public static class RecipeBean {
                public String name;
                public String desc;
                public ImageBean image;
                public List<LabelsBean> labels;
                public AuthorBean author;

                public static class ImageBean {
                    public String ident;
                }

                public static class LabelsBean {
                    public String text;
                }

                public static class AuthorBean {
                    public String name;
                    public ImageBeanX image;

                    public static class ImageBeanX {
                        public String ident;
                    }
                }
            }

            public static class ImpressionSensorEventsBean {
                public PropertiesBean properties;

                public static class PropertiesBean {
                    /**
                     * A primitive int, so a cell without this property reads 0.
                     */
                    public int target_id;
                }
            }
        }
    }
}
