/*
 * Lists XuanJiaoScInfoEntity records, each with a title built from its getLrsj value and a grid of
 * its media. For each row, the videos from getSp and then the photos from getZp are merged into
 * one new list. That list goes to a fresh ImaVideoShowAdapter set on the row's
 * XGridViewForScrollView.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.SendFileEntity;
import com.norvotec.jd831.bean.XuanJiaoScInfoEntity;
import com.norvotec.jd831.widget.XGridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class XuanJiaoAllFileAdapter extends RecyclerView.Adapter<XuanJiaoAllFileAdapter.Holder>{

    private List<XuanJiaoScInfoEntity> list;
    private Context context;

    public XuanJiaoAllFileAdapter(Context context,List<XuanJiaoScInfoEntity> list){
        this.list=list;
        this.context=context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_xuan_jiao_all_file,parent,false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        XuanJiaoScInfoEntity bean=list.get(position);
        // The getLrsj value is shown inside the parentheses of the fixed title text.
        holder.mTvTitle.setText("现场视频照片("+bean.getLrsj()+")");

        // A new list and adapter are built on every bind, so a recycled grid never holds the
        // previous row's files. Videos come first, then photos. ArrayList.addAll throws on null,
        // so both getSp and getZp must return a list, even an empty one.
        List<SendFileEntity> dataAll=new ArrayList<>();
        dataAll.addAll(bean.getSp());
        dataAll.addAll(bean.getZp());
        holder.mGridAll.setAdapter(new ImaVideoShowAdapter(dataAll));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list==null?0:list.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        TextView mTvTitle;
        XGridViewForScrollView mGridAll;

        Holder(View itemView) {
            super(itemView);
            mTvTitle=itemView.findViewById(R.id.tv_title);
            mGridAll=itemView.findViewById(R.id.grid_all);
        }
    }

}
