/*
 * Reads the symbol editor's text at the moment of the click and puts it on the clipboard as plain
 * text labelled "text", replacing the previous clip; an empty editor copies an empty string.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.bridatia.symbols.fragments.SymbolsFragment;

/**
 * Copies the composed symbols to the clipboard.
 */
public class CopyClickListener implements View.OnClickListener {
    public final SymbolsFragment fragment;

    public CopyClickListener(SymbolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", fragment.symbolEditor.getText().toString()));
    }
}
