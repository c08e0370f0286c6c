/*
 * RecyclerView adapter that lists FileBean items as name, size and date rows in item_file_select.
 * Taps are reported as positions to a single optional listener. The listener is read at bind time,
 * so rows bound before it is set do not respond until they are bound again. On Lollipop and later
 * each row's icon is clipped to a rounded rectangle.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.FileBean;

import java.util.List;

public class FileSelectAdapter extends RecyclerView.Adapter<FileSelectAdapter.Holder> {

    /**
     * Stays null until the first holder is created, then holds the parent's context.
     */
    private Context context;
    private List<FileBean> list;
    private int type;

    /**
     * The list is kept by reference, so callers that change it must notify the adapter themselves.
     */
    public FileSelectAdapter(List<FileBean> data) {
        this.list = data;
    }

    @Override
    public FileSelectAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_file_select, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        holder.name.setText(list.get(position).getName());
        holder.size.setText(list.get(position).getFileSize());
        holder.date.setText(list.get(position).getDate());
        // Without a listener no click handler is attached, and a recycled row keeps the handler
        // from its previous binding.
        if (onItemClickListener != null) {
            // Passes the position captured at bind time; the receiver maps it back to its own
            // list.
            holder.view.setOnClickListener(view -> onItemClickListener.onClick(position)
            );
        }
    }

    @Override
    public int getItemCount() {
        // Unlike the ListView adapters, this has no null check, so the list must be non-null.
        return list.size();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * At most one listener is kept, and each call to the setter replaces it.
     */
    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }

    class Holder extends RecyclerView.ViewHolder {
        View view;
        ImageView icon;
        TextView name, size, date;

        Holder(View view) {
            super(view);
            this.view = view;
            icon = (ImageView) view.findViewById(R.id.file_select_item_icon);
            name = (TextView) view.findViewById(R.id.file_select_item_name);
            size = (TextView) view.findViewById(R.id.file_select_item_length);
            date = (TextView) view.findViewById(R.id.file_select_item_date);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                icon.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Queried with the icon's current size, so the 6-pixel corner radius
                        // follows any later resize.
                        outline.setRoundRect(0, 0, icon.getWidth(), icon.getHeight(), 6);
                    }
                });
                // Clipping is what applies the rounded outline to the drawn image; without it the
                // outline only shapes shadows.
                icon.setClipToOutline(true);
            }

        }
    }

}
