// Stand-in for the jigsaw library's layout list adapter: each item of the given layout shows a
// preview of its layout (in the item's PuzzleView, added when the layout has none); a tap reports it.
package com.valtaza.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout, int themeId);
    }

    private final int layoutId;
    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener listener;

    public PuzzleLayoutAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void setListDatas(List<PuzzleLayout> list) {
        layouts.clear();
        layouts.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if (find(item) == null && item instanceof ViewGroup) {
            ((ViewGroup) item).addView(new PuzzleView(parent.getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        PuzzleView preview = find(holder.itemView);
        if (preview != null) preview.setPuzzleLayout(layout);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(layout, layout.getTheme());
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    private static PuzzleView find(View view) {
        if (view instanceof PuzzleView) return (PuzzleView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PuzzleView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
