/*
 * Shows several independent lists one after another in a single RecyclerView. holders and sections
 * are parallel lists indexed by section number, and a flat adapter position is mapped back to a
 * section and an offset by subtracting the sizes of earlier sections. The section number doubles
 * as the view type, so onCreateViewHolder picks the IViewHolder for a row by type. bindHolder must
 * run for a section before setData, addDataAll or getData use that index, or the list access
 * throws. Every mutator ends with notifyDataSetChanged.
 */
package com.lannelix.base.view.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * XRecyclerView 的分段适配器。每次 bindHolder 增加一段，段号即绑定的顺序（从 0 起），
 * 列表依次显示各段的数据，每段用自己的 IViewHolder。
 */
public class XSectionAdapter extends RecyclerView.Adapter<XViewHolder> {

    private final Context mContext;
    private final List<IViewHolder> holders = new ArrayList<>();
    /**
     * Holds one list per bound holder; an empty section contributes no rows.
     */
    private final List<List<Object>> sections = new ArrayList<>();

    public XSectionAdapter(Context context) {
        mContext = context;
    }

    /**
     * 增加一段，用 holder 显示
     */
    public void bindHolder(IViewHolder holder) {
        // Gives the holder this adapter's context and the adapter itself before it is used to
        // create rows.
        holder.mContext = mContext;
        holder.adapter = this;
        holders.add(holder);
        sections.add(new ArrayList<>());
        notifyDataSetChanged();
    }

    /**
     * 替换一段的数据，null 为空
     */
    public void setData(int section, List<?> list) {
        // Stores a copy, so later changes to the caller's list are not seen; null becomes an empty
        // section.
        sections.set(section, list == null ? new ArrayList<>() : new ArrayList<>(list));
        notifyDataSetChanged();
    }

    /**
     * 一段只有一条数据（如列表头），null 为空
     */
    public void setData(int section, Object item) {
        List<Object> list = new ArrayList<>();
        if (item != null) {
            list.add(item);
        }
        sections.set(section, list);
        notifyDataSetChanged();
    }

    /**
     * 在一段末尾追加数据（加载更多）
     */
    public void addDataAll(int section, List<?> list) {
        if (list != null) {
            // Appends in place to the stored list, so a list obtained earlier from getData also
            // sees the new items.
            sections.get(section).addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 一段的数据（列表本身，非拷贝）
     */
    public List getData(int section) {
        // Returns the live list; changing it directly does not notify the RecyclerView.
        return sections.get(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<Object> list : sections) {
            count += list.size();
        }
        return count;
    }

    /**
     * 类型即段号
     */
    @Override
    public int getItemViewType(int position) {
        int section = 0;
        // Sections of size 0 are skipped, because position is never below 0. With sizes [1, 0, 3]
        // and position 2: 2 >= 1 leaves 1 in section 1, 1 >= 0 leaves 1 in section 2, and 1 < 3
        // stops, giving type 2. A position past the total runs off the end of sections and throws.
        while (position >= sections.get(section).size()) {
            position -= sections.get(section).size();
            section++;
        }
        return section;
    }

    @NonNull
    @Override
    public XViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IViewHolder holder = holders.get(viewType);
        // Inflates the holder's layout against the parent without attaching it, then calls
        // initView once before returning the row.
        XViewHolder viewHolder = holder.create(LayoutInflater.from(parent.getContext()).inflate(holder.getLayout(), parent, false), this);
        viewHolder.initView(viewHolder.itemView);
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull XViewHolder holder, int position) {
        int section = getItemViewType(position);
        // Subtracts the sizes of earlier sections to turn the flat position into an index within
        // the section.
        for (int i = 0; i < section; i++) {
            position -= sections.get(i).size();
        }
        holder.onBindData(sections.get(section).get(position));
    }
}
