/*
 * Shows a list of MenuItem texts in the platform's one-line row layout and reports taps by
 * position, not by item. Each row's click handler is set once, in the holder's constructor, and
 * reads the adapter's listener field only when tapped, so listener may be assigned or swapped
 * after rows exist. Whoever receives the position must index the same list that items holds.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.model.MenuItem;

import java.util.ArrayList;

/**
 * The list of a dialog: one text per row; a tap hands the row's position to the listener.
 */
public class DialogStyleAdapter extends RecyclerView.Adapter<DialogStyleAdapter.ViewHolder> {
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The caller's list itself, not a copy; rows follow its order and size, and changes show only
     * after the adapter is notified.
     */
    public final ArrayList<MenuItem> items;
    public ItemClickListener listener;

    public DialogStyleAdapter(ArrayList<MenuItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(items.get(position).mojiText);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
