/*
 * Shows each Moji's text in an item_symbol cell and reports taps, and optionally long presses, as
 * the tapped Moji. One listener field serves both: a long press is delivered only when that object
 * also implements LongClickListener, which is tested with instanceof on every press. The list
 * passed in is kept as is, so changes to it need a notify call before they show.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.R;
import com.bridatia.symbols.model.Moji;

import java.util.ArrayList;

/**
 * Shows each Moji's text in a cell. A tap goes to the listener; a long press too, when the
 * listener is also a LongClickListener.
 */
public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.ViewHolder> {
    public interface ClickListener {
        void onSymbolClick(Moji moji);
    }

    public interface LongClickListener {
        void onSymbolLongClick(Moji moji);
    }

    public final ArrayList<Moji> mojis;
    public ClickListener listener;

    public SymbolAdapter(ArrayList<Moji> mojis) {
        this.mojis = mojis;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_symbol, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(mojis.get(position).mojiText);
    }

    @Override
    public int getItemCount() {
        return mojis.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View view) {
            super(view);
            // The inflated item_symbol root is used as the text view directly, so that layout's
            // root must be a TextView or this cast throws.
            text = (TextView) view;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSymbolClick(mojis.get(getAdapterPosition()));
                }
            });
            view.setOnLongClickListener(v -> {
                if (!(listener instanceof LongClickListener)) {
                    // Returning false leaves the long press unhandled, which is what happens under
                    // TabListFragment, since it implements only ClickListener.
                    return false;
                }
                ((LongClickListener) listener).onSymbolLongClick(mojis.get(getAdapterPosition()));
                return true;
            });
        }
    }
}
