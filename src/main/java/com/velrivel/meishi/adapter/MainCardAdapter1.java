package com.velrivel.meishi.adapter;

/**
 * 计划页曾用的卡片列表，现只余字段类型
 */
public class MainCardAdapter1 {
}
