/*
 * Adapts a list of AMap input tips for a ListView, one row per tip with the tip name as the title
 * and its district and address as the subtitle. Each row's child views are looked up once when the
 * row is inflated and kept in a view holder stored as the row's tag. Recycled rows are then
 * re-bound through that tag.
 */
package com.norvotec.jd831.ui.common.maps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.norvotec.jd831.R;

import java.util.List;

public class MapPickSearchAdapter extends BaseAdapter {
    private List<Tip> resultList;
    private LayoutInflater mInflater;

    public MapPickSearchAdapter(Context context, List<Tip> resultList) {
        this.resultList = resultList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView never calls getItem or getView and
        // nothing is drawn.
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must tell rows apart by position, not by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // saved in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_map_address_mark, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_gk_name);
            myViewHolder.subtitleView = (TextView) convertView.findViewById(R.id.tv_gk_addr);
            myViewHolder.btDel = (TextView) convertView.findViewById(R.id.bt_del);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        Tip bean = resultList.get(position);
        myViewHolder.titleView.setText(bean.getName());
        // District and address are joined with no separator between them.
        String subtitle = bean.getDistrict() + bean.getAddress();
        myViewHolder.subtitleView.setText(subtitle);

        // The delete control is hidden on every bind, so no recycled row can show it.
        myViewHolder.btDel.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Returns the same list reference given to the constructor, so a caller's changes show up
     * after notifyDataSetChanged.
     */
    public List<Tip> getResultList() {
        return resultList;
    }

    private class MyViewHolder {
        TextView titleView;
        TextView subtitleView;
        TextView btDel;
    }
}
