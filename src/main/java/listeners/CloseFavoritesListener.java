/*
 * Dismisses whatever dialog the fragment's shared dialog field holds at click time, the same field
 * PopularClickListener and FavoriteClickListener close.
 */
package listeners;

import android.view.View;

import com.bridatia.symbols.fragments.SymbolsFragment;

/**
 * Closes the favourites dialog.
 */
public class CloseFavoritesListener implements View.OnClickListener {
    public final SymbolsFragment fragment;

    public CloseFavoritesListener(SymbolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
