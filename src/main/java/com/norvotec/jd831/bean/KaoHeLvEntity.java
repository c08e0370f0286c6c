/*
 * Models a three-level tree for Java serialization: the outer object holds a list of ListBean
 * rows, each row holds a zx list of ZxBean children, and each child repeats the row's fields but
 * types its own zx as Object, so typed nesting stops at the second level. All three classes only
 * store and return what they are given, and lists are kept by reference, so a caller that edits a
 * list after setting it changes the entity too.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

public class KaoHeLvEntity implements Serializable {


    /**
     * Null until setList runs; the List interface is not Serializable by itself, so serializing
     * works only when the list implementation passed in is serializable, as ArrayList is.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it needs no outer KaoHeLvEntity instance, and KaoHeLvEventEntity uses it
     * directly as its element type.
     */
    public static class ListBean implements Serializable{

        private double ysz;
        private String khv;
        private String khx;
        private double zwm;
        private int sfzh;
        private String khllx;
        private List<ZxBean> zx;

        public double getYsz() {
            return ysz;
        }

        public void setYsz(double ysz) {
            this.ysz = ysz;
        }

        public String getKhv() {
            return khv;
        }

        public void setKhv(String khv) {
            this.khv = khv;
        }

        public String getKhx() {
            return khx;
        }

        public void setKhx(String khx) {
            this.khx = khx;
        }

        public double getZwm() {
            return zwm;
        }

        public void setZwm(double zwm) {
            this.zwm = zwm;
        }

        public int getSfzh() {
            return sfzh;
        }

        public void setSfzh(int sfzh) {
            this.sfzh = sfzh;
        }

        public String getKhllx() {
            return khllx;
        }

        public void setKhllx(String khllx) {
            this.khllx = khllx;
        }

        public List<ZxBean> getZx() {
            return zx;
        }

        public void setZx(List<ZxBean> zx) {
            this.zx = zx;
        }

        public static class ZxBean implements Serializable{

            private double ysz;
            private String khv;
            private String khx;
            private double zwm;
            private int sfzh;
            /**
             * Typed as Object, so whatever a caller stores here comes back unchanged with no type
             * check; serializing a ZxBean throws NotSerializableException if that object is not
             * serializable.
             */
            private Object zx;
            private String khllx;

            public double getYsz() {
                return ysz;
            }

            public void setYsz(double ysz) {
                this.ysz = ysz;
            }

            public String getKhv() {
                return khv;
            }

            public void setKhv(String khv) {
                this.khv = khv;
            }

            public String getKhx() {
                return khx;
            }

            public void setKhx(String khx) {
                this.khx = khx;
            }

            public double getZwm() {
                return zwm;
            }

            public void setZwm(double zwm) {
                this.zwm = zwm;
            }

            public int getSfzh() {
                return sfzh;
            }

            public void setSfzh(int sfzh) {
                this.sfzh = sfzh;
            }

            public Object getZx() {
                return zx;
            }

            public void setZx(Object zx) {
                this.zx = zx;
            }

            public String getKhllx() {
                return khllx;
            }

            public void setKhllx(String khllx) {
                this.khllx = khllx;
            }
        }
    }
}
