/*
 * Handles a tap in the saved-texts dialog: the position indexes items, that entry's text goes to
 * the clipboard, and only then is styleDialog dismissed.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bridatia.symbols.fragments.FancyTextFragment;
import com.bridatia.symbols.model.MenuItem;

import java.util.ArrayList;

import adapters.DialogStyleAdapter;

/**
 * Copies the tapped saved text and closes the dialog.
 */
public class DialogStyleClickListener implements DialogStyleAdapter.ItemClickListener {
    public final FancyTextFragment fragment;
    public final ArrayList<MenuItem> items;

    public DialogStyleClickListener(FancyTextFragment fragment, ArrayList<MenuItem> items) {
        this.fragment = fragment;
        // Must be the same list the dialog's DialogStyleAdapter shows, or a position would copy
        // another row's text or fall outside this list.
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", items.get(position).mojiText));
        fragment.styleDialog.dismiss();
    }
}
