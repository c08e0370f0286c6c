/*
 * Shows a list of check items, each row with a title and a nested RecyclerView of its options run
 * by PaiChaCodeXmChoiceAdapter. onBindViewHolder builds the title from pcxm and the sfdx type
 * label, then attaches the cached option adapter for that item. Answers held inside an option
 * adapter therefore survive scrolling. getList returns the same list whose option beans the nested
 * adapters write choices into.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PlaceTypeXmEntity;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 排查码 列表
 **/
public class PaiChaCodeXmAdapter extends RecyclerView.Adapter<PaiChaCodeXmAdapter.Holder> {
    private List<PlaceTypeXmEntity> list;
    private Context context;
    /**
     * Keyed by identity, so each PlaceTypeXmEntity instance keeps one option adapter for as long
     * as this adapter lives.
     */
    private final Map<PlaceTypeXmEntity, PaiChaCodeXmChoiceAdapter> choiceAdapters = new IdentityHashMap<>();

    public PaiChaCodeXmAdapter(Context context, List<PlaceTypeXmEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_code_xm_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlaceTypeXmEntity entity = this.list.get(position);
        // For example, pcxm "A" with sfdx 1 gives "A(" plus the multi-choice label plus ")". An
        // sfdx other than 0 or 1 gives "A()" because getQuesType returns an empty string.
        String title = entity.getPcxm()+"("+getQuesType(entity.getSfdx())+")";
        holder.tvTitle.setText(title);
        // One choice adapter is made per check item and reused on later binds. It gets sfdx as its
        // answer type, so 0 gives single choice and anything else gives multi-choice.
        PaiChaCodeXmChoiceAdapter adapter = choiceAdapters.get(entity);
        if (adapter == null) {
            adapter = new PaiChaCodeXmChoiceAdapter(entity.getPcnrVOS(),entity.getSfdx());
            choiceAdapters.put(entity, adapter);
        }
        holder.mRecycleChoice.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<PlaceTypeXmEntity> getList() {
        return list;
    }

    class Holder extends RecyclerView.ViewHolder {
        View view;
        protected TextView tvTitle;
        protected RecyclerView mRecycleChoice;


        Holder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tv_title);
            mRecycleChoice = view.findViewById(R.id.mRecycle_choice);
            // Each nested list gets its layout manager once, when the holder is built, because a
            // RecyclerView lays out no items without one.
            mRecycleChoice.setLayoutManager(new LinearLayoutManager(context));

        }
    }

    /**0 : 单选题   1：多选题*/
    private String getQuesType(int sfdx) {
        String title="";
        switch (sfdx) {
            case 0:
                title = "单选题";
                break;
            case 1:
                title = "多选题";
                break;
        }
        return title;
    }
}
