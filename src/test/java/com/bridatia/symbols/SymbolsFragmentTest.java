/*
 * Exercises the start screen: the 8-column grid of 48 symbols, an editor that grid taps append to,
 * its delete, clear and copy buttons, and the history and popular dialogs. Favourites live in the
 * app database and are read and seeded through Ui.saved() and Ui.save().
 */
package com.bridatia.symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.fragments.SymbolsFragment;
import com.bridatia.symbols.model.MenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SymbolsFragmentTest {
    private MainActivity activity;
    private SymbolsFragment fragment;

    @Before
    public void openSymbols() throws InterruptedException {
        activity = Ui.start();
        fragment = (SymbolsFragment) Ui.screen(activity);
        // The grid's adapter is set after background work, hence until() rather than idle().
        Ui.until(() -> fragment.symbolAdapter != null);
    }

    private void tap(int position) {
        Ui.row(fragment.symbolList, position).performClick();
    }

    private RecyclerView dialogList() {
        return fragment.dialog.findViewById(R.id.rv);
    }

    @Test
    public void gridListsEverySymbolDecoded() {
        assertEquals(8, ((GridLayoutManager) fragment.symbolList.getLayoutManager()).getSpanCount());
        assertEquals(48, fragment.symbolAdapter.getItemCount());
        // The texts must be the characters themselves, not their escape sequences.
        assertEquals("\u2764", ((TextView) Ui.row(fragment.symbolList, 0)).getText().toString());
        assertEquals("\u2605", fragment.symbols.get(1).mojiText);
    }

    @Test
    public void composeAppendsDeletesClearsAndCopies() {
        tap(0);
        tap(1);
        assertEquals("\u2764\u2605", fragment.symbolEditor.getText().toString());
        // Delete drops the last character, and on an empty editor it leaves the editor empty
        // without error.
        fragment.deleteButton.performClick();
        assertEquals("\u2764", fragment.symbolEditor.getText().toString());

        fragment.copyButton.performClick();
        assertEquals("\u2764", Ui.clipboard(activity));

        fragment.clearButton.performClick();
        assertEquals("", fragment.symbolEditor.getText().toString());
        fragment.deleteButton.performClick();
        assertEquals("", fragment.symbolEditor.getText().toString());
    }

    @Test
    public void favouritesAreSavedByLongPressAndListedNewestFirst() throws InterruptedException {
        fragment.historyButton.performClick();
        Ui.until(() -> fragment.dialog != null && fragment.dialog.isShowing());
        assertEquals(0, dialogList().getAdapter().getItemCount());
        fragment.dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(fragment.dialog.isShowing());

        Ui.row(fragment.symbolList, 1).performLongClick();
        // Row 1 is long-pressed first, so it is the oldest saved row and comes first in
        // Ui.saved(), which lists rows by id.
        Ui.row(fragment.symbolList, 0).performLongClick();
        // A fancy row seeded directly must be left out of the symbol history.
        Ui.save(activity, "fancy", "not a symbol");
        assertEquals("symbol:\u2605", Ui.saved(activity).get(0));

        fragment.historyButton.performClick();
        Ui.until(() -> fragment.dialog.isShowing());
        // Two rows, newest first: row 0 is the symbol long-pressed second, and tapping it puts
        // that symbol in the empty editor and closes the dialog.
        assertEquals(2, dialogList().getAdapter().getItemCount());
        ((TextView) Ui.row(dialogList(), 0)).performClick();
        assertEquals("\u2764", fragment.symbolEditor.getText().toString());
        assertFalse(fragment.dialog.isShowing());
    }

    @Test
    public void popularDialogAppendsTheTappedEntry() {
        // The popular dialog appears after one idle(), with no background wait, and holds 27
        // entries.
        fragment.popularButton.performClick();
        Ui.idle();
        assertTrue(fragment.dialog.isShowing());
        assertEquals(27, dialogList().getAdapter().getItemCount());
        fragment.dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(fragment.dialog.isShowing());

        fragment.popularButton.performClick();
        Ui.idle();
        // Entry 2 is swapped after the rows are bound, so the editor text shows that the tap reads
        // popularItems at click time.
        fragment.popularItems.set(2, new MenuItem("1", "popular", "\u265b"));
        Ui.row(dialogList(), 2).performClick();
        assertEquals("\u265b", fragment.symbolEditor.getText().toString());
        assertFalse(fragment.dialog.isShowing());
    }
}
