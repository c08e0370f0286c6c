/*
 * Leaner page holder with only the records and the page count; unlike XResultPageData it carries
 * no total and no extra block.
 */
package com.lannelix.base.net;

import java.util.List;

/**
 * 分页数据（字典、异地服务等列表）
 *
 * @param <T> 记录的类型
 */
public class XResultPageData1<T> {

    private List<T> records;
    private int totalPage;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
