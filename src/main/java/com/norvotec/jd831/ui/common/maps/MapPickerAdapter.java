/*
 * Adapts AMap POI search results for a ListView, showing each POI's title and its province, city,
 * district and snippet text. A check icon is shown only on the row whose position equals
 * notifyTip. The list object is owned by the caller, which fills it and then calls setNotifyTip
 * and notifyDataSetChanged.
 */
package com.norvotec.jd831.ui.common.maps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.norvotec.jd831.R;

import java.util.List;

public class MapPickerAdapter extends BaseAdapter {
    private List<PoiItem> resultList;
    private Context context;
    /**
     * Position of the row that shows the icon, starting at 0. A value outside the list simply
     * leaves every row without the icon.
     */
    private int notifyTip;

    public MapPickerAdapter(Context context, List<PoiItem> resultList) {
        this.resultList = resultList;
        this.context = context;
        this.notifyTip = 0;
    }

    /**
     * Only stores the index; the caller must call notifyDataSetChanged for visible rows to update.
     */
    public void setNotifyTip(int notifyTip) {
        this.notifyTip = notifyTip;
    }

    @Override
    public int getCount() {
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row layout params come from
            // the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_address_pick, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
            myViewHolder.subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
            myViewHolder.iconView = (ImageView) convertView.findViewById(R.id.iconView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        PoiItem bean = resultList.get(position);
        myViewHolder.titleView.setText(bean.getTitle());
        // Built the same way as the activity's address text, so the row shows exactly the address
        // that gets posted.
        String subtitle = bean.getProvinceName() + bean.getCityName() + bean.getAdName() + bean.getSnippet();
        myViewHolder.subtitleView.setText(subtitle);
        // The icon is set in both branches because recycled rows keep their last visibility.
        if(notifyTip==position){
            myViewHolder.iconView.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iconView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView titleView;
        TextView subtitleView;
        ImageView iconView;
    }
}
