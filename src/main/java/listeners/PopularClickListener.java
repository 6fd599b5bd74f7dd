/*
 * Unlike FavoriteClickListener it keeps no list: the position indexes fragment.popularItems, so
 * that field must hold the list the popular dialog's adapter shows.
 */
package listeners;

import com.bridatia.symbols.fragments.SymbolsFragment;

import adapters.DialogStyleAdapter;

/**
 * The popular dialog's item listener: appends the tapped entry to the symbol editor and closes the
 * dialog.
 */
public class PopularClickListener implements DialogStyleAdapter.ItemClickListener {
    public final SymbolsFragment fragment;

    public PopularClickListener(SymbolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.symbolEditor.append(fragment.popularItems.get(position).mojiText);
        fragment.dialog.dismiss();
    }
}
