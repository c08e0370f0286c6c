package com.norvotec.jd831.bean;

/**
 * 巡检上报检查内容
 */
public class PlaceCodeAddPostEntity {
}
