package com.jr.android.model;

/**
 * 淘宝频道首页：轮播、菜单、广告位，与京东/拼多多/唯品会频道同形。
 */
public class TaoBaoModel extends JDPModel {
}
