/*
 * One page of a popularity chart. content holds cells, each with a recipe giving its url, two
 * title lines, an image ident and an author with a name and an image ident. Unlike ReMenDataBean,
 * the list sits under content and carries no target id.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * 人气榜单的分页数据 classify/<榜单>_<页>.json
 */
public class RenQiBangDanBean {

    public ContentBean content;

    public static class ContentBean {
        public List<CellsBean> cells;

        public static class CellsBean {
            public RecipeBean recipe;

            public static class RecipeBean {
                public String url;
                public String title_1st;
                public String title_2nd;
                public ImageBean image;
                public AuthorBean author;

                public static class ImageBean {
                    public String ident;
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
    }
}
