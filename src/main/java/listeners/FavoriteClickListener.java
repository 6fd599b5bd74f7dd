/*
 * Appends the tapped favourite's text to the end of the symbol editor, then dismisses the
 * fragment's shared dialog.
 */
package listeners;

import com.bridatia.symbols.fragments.SymbolsFragment;
import com.bridatia.symbols.model.MenuItem;

import java.util.ArrayList;

import adapters.DialogStyleAdapter;

/**
 * Appends the tapped favourite to the symbol editor and closes the dialog.
 */
public class FavoriteClickListener implements DialogStyleAdapter.ItemClickListener {
    public final SymbolsFragment fragment;
    public final ArrayList<MenuItem> items;

    public FavoriteClickListener(SymbolsFragment fragment, ArrayList<MenuItem> items) {
        this.fragment = fragment;
        // Positions come from the adapter, so this must be the list that adapter shows.
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        fragment.symbolEditor.append(items.get(position).mojiText);
        fragment.dialog.dismiss();
    }
}
