package com.velrivel.meishi.bean;

/**
 * Kind of the right-hand title bar buttons: BUTTON_STRING makes one text button per string.
 */
public enum RIGHT_BUTTON {
    BUTTON_STRING
}
