/*
 * Holder for one page of a paged response: the records, a total count and a page count, plus an
 * extra block with start and end time strings and a nested type whose only field is a name. Every
 * member is a plain getter or setter with no checks, so any field that is not filled stays null or
 * zero, and callers must check extra and rwRwlxEnum for null before reading through them.
 */
package com.lannelix.base.net;

import java.util.List;

/**
 * 分页数据，extra 为当前任务周期
 *
 * @param <T> 记录的类型
 */
public class XResultPageData<T> {

    private List<T> records;
    private int total;
    private int totalPage;
    private ExtraBean extra;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean {

        /**
         * Times are kept as the raw strings received; XDateUtil.getDateByFormat can turn them into
         * Date values given a matching pattern.
         */
        private String startTime;
        private String endTime;
        private RwRwlxEnumBean rwRwlxEnum;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public RwRwlxEnumBean getRwRwlxEnum() {
            return rwRwlxEnum;
        }

        public void setRwRwlxEnum(RwRwlxEnumBean rwRwlxEnum) {
            this.rwRwlxEnum = rwRwlxEnum;
        }
    }

    /**
     * 任务类型
     */
    public static class RwRwlxEnumBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
