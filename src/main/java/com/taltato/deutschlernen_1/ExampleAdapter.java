/*
 * Binds each ExampleItem of the caller's list to one inflated row, and reports a tap on a row to
 * the listener as the row's current adapter position. The adapter holds the caller's list object
 * itself, not a copy, so getItemCount and onBindViewHolder read it as it is now, and the caller
 * must notify the adapter after changing it. ExampleViewHolder looks up the image and two text
 * views once, and each bind writes into them.
 */
package com.taltato.deutschlernen_1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows ExampleItems in the row layout internit_raw_gardview. A tap on a row reports its position
 * to the listener set with setOnItemClickListener.
 */
public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {
    private final ArrayList<ExampleItem> mExampleList;
    /**
     * May stay null; it is read at tap time, so a listener set after rows were created still gets
     * their taps.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ExampleAdapter(ArrayList<ExampleItem> exampleList) {
        mExampleList = exampleList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.internit_raw_gardview, parent, false);
        ExampleViewHolder holder = new ExampleViewHolder(v);
        // The click handler is set once per holder, not on each bind. A holder is reused for other
        // positions, so the position is read when the tap happens.
        v.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed, or its data changed and no layout has
            // run yet; such a tap is dropped, as is any tap while no listener is set.
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        // position lies in 0 to getItemCount() - 1; the list throws for anything outside that
        // range.
        ExampleItem currentItem = mExampleList.get(position);
        holder.mImageView.setImageResource(currentItem.getImageResource());
        holder.mTextView1.setText(currentItem.getText1());
        holder.mTextView2.setText(currentItem.getText2());
    }

    @Override
    public int getItemCount() {
        return mExampleList.size();
    }

    static class ExampleViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImageView;
        final TextView mTextView1;
        final TextView mTextView2;

        ExampleViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.imageView);
            mTextView1 = itemView.findViewById(R.id.textView);
            mTextView2 = itemView.findViewById(R.id.textView2);
        }
    }
}
