package com.applovin.exoplayer2.a;

import com.bridatia.symbols.fragments.SymbolsFragment;

import adapters.DialogStyleAdapter;

/**
 * The popular dialog's item listener (its name is the one the fragment uses): appends the tapped
 * entry to the symbol editor and closes the dialog.
 */
public class q_2 implements DialogStyleAdapter.ItemClickListener {
    public final SymbolsFragment fragment;

    public q_2(SymbolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.symbolEditor.append(fragment.popularItems.get(position).mojiText);
        fragment.dialog.dismiss();
    }
}
