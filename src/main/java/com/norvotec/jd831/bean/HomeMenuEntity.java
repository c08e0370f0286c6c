/*
 * Groups five independent lists of MenuEntity under separate getters and setters, with no state
 * shared between them and no required order of calls.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class HomeMenuEntity {
    /**
     * No list is initialized, so each getter returns null until its setter runs. The stored
     * reference is the caller's own list, so check for null before iterating, and expect later
     * changes to that list to show here.
     */
    private List<MenuEntity> banners;
    private List<MenuEntity> homes;
    private List<MenuEntity> homeRwzxs;
    private List<MenuEntity> rwzxs;
    private List<MenuEntity> yjzxs;

    public List<MenuEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<MenuEntity> banners) {
        this.banners = banners;
    }

    public List<MenuEntity> getHomes() {
        return homes;
    }

    public void setHomes(List<MenuEntity> homes) {
        this.homes = homes;
    }

    public List<MenuEntity> getHomeRwzxs() {
        return homeRwzxs;
    }

    public void setHomeRwzxs(List<MenuEntity> homeRwzxs) {
        this.homeRwzxs = homeRwzxs;
    }

    public List<MenuEntity> getRwzxs() {
        return rwzxs;
    }

    public void setRwzxs(List<MenuEntity> rwzxs) {
        this.rwzxs = rwzxs;
    }

    public List<MenuEntity> getYjzxs() {
        return yjzxs;
    }

    public void setYjzxs(List<MenuEntity> yjzxs) {
        this.yjzxs = yjzxs;
    }
}
