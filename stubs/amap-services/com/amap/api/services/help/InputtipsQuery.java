// Stand-in for the AMap search SDK (needs AMap's servers): what Inputtips looks for.
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    /** @param city city to keep to, "" for anywhere */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
