/*
 * Base RecyclerView adapter that owns an item list, inflates one layout for every row and sends
 * taps and long presses to a single listener. Subclasses give the layout id and fill each inflated
 * view in bindView. Callers change the data only through refreshList, appendToList and clear, and
 * each of these redraws the whole list.
 */
package com.ixvera.tracingsource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list; a subclass gives the item layout and fills an item view.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /**
     * Items are copied in by addAll. getList returns this live list, so direct edits appear only
     * after a notify call.
     */
    private final List<T> mList = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public AFinalRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getItemLayoutId();

    protected abstract void bindView(View itemView, int position, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. viewType is
        // ignored, so every row uses the same layout.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = mList.get(position);
        bindView(holder.itemView, position, item);
        // Listeners are set again on every bind and capture this position and item. The listener
        // field is read at tap time, so a listener set after binding still works.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemLongClick(v, position, item);
            }
            // A long press is always reported as consumed, even when no listener is set.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refreshList(List<T> list) {
        mList.clear();
        // Reuses appendToList, so one notify covers both the clear and the add.
        appendToList(list);
    }

    public void appendToList(List<T> list) {
        // The list passed in must not be null; an empty list just clears or keeps the rows and
        // redraws.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);

        void onItemLongClick(View view, int position, T t);
    }
}
