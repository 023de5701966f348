/*
 * Row holder with one helper that writes text into a child TextView found by id.
 */
package com.lormeno.beita.common.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks the view up on every call; throws if the id is missing or the view is not a TextView.
     */
    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
