/*
 * Generic RecyclerView adapter over a fixed list and a single row layout. onCreateViewHolder
 * inflates that layout into a RecyclerViewHolder, onBindViewHolder passes the holder and the item
 * at that position to the subclass's convert, and getItemCount reports the list size. A subclass
 * only fills one row.
 */
package com.lormeno.beita.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormeno.beita.common.holder.RecyclerViewHolder;

import java.util.List;

/**
 * 描述：RecyclerView 适配器基类，子类只需在 convert 中填充一行
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    private List<T> mData;
    private int mLayoutResId;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutResId) {
        mContext = context;
        // Kept by reference: later changes to the list appear only after the caller notifies the
        // adapter.
        mData = data;
        mLayoutResId = layoutResId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the row layout's own layout params, and
        // RecyclerView adds the view itself.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // Throws if the list was null; the record screens build an adapter only for a non-empty
        // list.
        return mData.size();
    }

    public abstract void convert(RecyclerViewHolder holder, T item);
}
