/*
 * Lists styled texts in item_style rows, with the style's name in style_name and the text in
 * style_text, and hands the tapped MenuItem itself to a StyleClickListener. items starts empty and
 * is a public field, so a caller may fill it or replace it outright; either way RecyclerView
 * redraws only after the adapter is notified.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.R;
import com.bridatia.symbols.model.MenuItem;

import java.util.ArrayList;

/**
 * One row per styled text: the style's name (mojiId) above the text in that style.
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.ViewHolder> {
    public interface StyleClickListener {
        void onStyleClick(MenuItem item);
    }

    public ArrayList<MenuItem> items = new ArrayList<>();
    public StyleClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_style, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(items.get(position).mojiId);
        holder.text.setText(items.get(position).mojiText);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView text;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.style_name);
            text = view.findViewById(R.id.style_text);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    // The item is looked up from the row's position at tap time, so it matches
                    // what the row shows after the list has changed.
                    listener.onStyleClick(items.get(getAdapterPosition()));
                }
            });
        }
    }
}
