package com.velrivel.meishi.bean;

/**
 * Title bar of a BaseActivity: blue, white, or none (the screen draws its own).
 */
public enum APP_THEME {
    THEME_BLUE, THEME_NONE, THEME_WHITE
}
