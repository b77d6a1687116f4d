/*
 * One page of home feed data as a list of cells. Each cell has three title lines, an image ident,
 * an author with a name and an image ident, and impression events whose properties carry the
 * target id.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * 首页分页数据 home/home_<页>.json
 */
public class HomeDataBean {

    public List<CellsBean> cells;

    public static class CellsBean {
        public String title_1st;
        public String title_2nd;
        public String title_3rd;
        public ImageBean image;
        public List<ImpressionSensorEventsBean> impression_sensor_events;
        public AuthorBean author;

        public static class ImageBean {
            public String ident;
        }

        public static class ImpressionSensorEventsBean {
            public PropertiesBean properties;

            public static class PropertiesBean {
                /**
                 * A primitive int, so a missing value reads as 0 rather than null.
                 */
                public int target_id;
            }
        }

        public static class AuthorBean {
            public String name;
            public ImageBeanX image;

            public static class ImageBeanX {
                public String ident;
            }
        }
    }
}
