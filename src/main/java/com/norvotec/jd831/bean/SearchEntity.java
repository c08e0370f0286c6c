/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package com.norvotec.jd831.bean;

public class SearchEntity {
}
