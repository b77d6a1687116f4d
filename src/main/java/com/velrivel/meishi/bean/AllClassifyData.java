/*
 * Holds classification data as a list of cells, each wrapping a titled group of icon entries.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * classify/all_classify.json
 */
public class AllClassifyData {

    public List<CellsBean> cells;

    public static class CellsBean {
        public GuessRankingListCellBean guess_ranking_list_cell;

        public static class GuessRankingListCellBean {
            public String title;
            public List<IconsBean> icons;
        }
    }
}
