/*
 * Does the same as CloseFavoritesListener: it dismisses whichever dialog SymbolsFragment.dialog
 * refers to at click time, not one of its own.
 */
package listeners;

import android.view.View;

import com.bridatia.symbols.fragments.SymbolsFragment;

/**
 * Closes the popular dialog.
 */
public class ClosePopularListener implements View.OnClickListener {
    public final SymbolsFragment fragment;

    public ClosePopularListener(SymbolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
