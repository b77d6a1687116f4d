/*
 * LessonAdapter that starts with no data and no listener; clear empties it through a refresh.
 */
package com.velrivel.meishi.adapter;

import java.util.ArrayList;

/**
 * 计划页的视频列表，行与 LessonAdapter 相同
 */
public class TopAdapter1 extends LessonAdapter {

    public TopAdapter1() {
        super(null, null);
    }

    public void clear() {
        setList(new ArrayList<>(), true);
    }
}
