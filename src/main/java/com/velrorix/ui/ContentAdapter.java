/*
 * Fills a list with fifteen fixed rows, each an item_content view whose text is "content" followed
 * by its position.
 */
package com.velrorix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;

public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentView(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates ContentView holders.
        ContentView contentView = (ContentView) holder;
        contentView.textView.setText("content" + position);
    }

    @Override
    public int getItemCount() {
        // Constant count with no backing data: positions run 0 to 14, so the last row reads
        // content14.
        return 15;
    }

    public class ContentView extends RecyclerView.ViewHolder {
        private TextView textView;

        public ContentView(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.context_text);
        }
    }
}
