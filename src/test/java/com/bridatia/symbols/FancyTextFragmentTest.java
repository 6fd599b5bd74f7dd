/*
 * Checks the fancy-text screen: sample previews, restyling typed input, copy-and-save on a row
 * tap, and the saved-texts dialog, which lists only fancy favourites.
 */
package com.bridatia.symbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.fragments.FancyTextFragment;
import com.bridatia.symbols.model.MenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FancyTextFragmentTest {
    private MainActivity activity;
    private FancyTextFragment fragment;

    @Before
    public void openFancyText() {
        activity = Ui.start();
        fragment = Ui.open(activity, R.id.nav_fancy);
    }

    private String text(int position) {
        return fragment.styleAdapter.items.get(position).mojiText;
    }

    /**
     * The AssertionError carries the style name, so a missing or renamed style fails with that
     * name.
     */
    private String styled(String name) {
        for (MenuItem item : fragment.styleAdapter.items) {
            if (item.mojiId.equals(name)) {
                return item.mojiText;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void previewShowsTheSamplesWithTheirStyleNames() {
        assertEquals(56, fragment.recyclerView.getAdapter().getItemCount());
        android.view.View row = Ui.row(fragment.recyclerView, 0);
        assertEquals("Upside down", ((TextView) row.findViewById(R.id.style_name)).getText().toString());
        assertEquals(text(0), ((TextView) row.findViewById(R.id.style_text)).getText().toString());
    }

    @Test
    public void generateListsTheInputInEveryStyleAndClearEmptiesIt() {
        fragment.contentInput.setText("Hello World 123");
        fragment.generateButton.performClick();
        // Generate replaces the 56 previews with 84 styled versions of the input.
        assertEquals(84, fragment.recyclerView.getAdapter().getItemCount());
        for (MenuItem item : fragment.styleAdapter.items) {
            // mojiId is only the failure message; every style must change the input.
            assertNotEquals(item.mojiId, "Hello World 123", item.mojiText);
        }
        assertEquals("Ⓗⓔⓛⓛⓞ Ⓦⓞⓡⓛⓓ ①②③", styled("Bubble text"));
        // 'H' is capital number 8, so with the monospace capitals starting at U+1D670 the first
        // code point is 0x1D670 + 7.
        assertEquals(0x1D670 + 7, styled("Monospace").codePointAt(0));
        // Only the end is checked: the text is reversed with its letters flipped, so the flipped
        // "Hello" closes it.
        assertTrue(styled("Upside down text").endsWith(" pןɹoM oןןǝH"));

        fragment.clearButton.performClick();
        assertEquals("", fragment.contentInput.getText().toString());
    }

    @Test
    public void tappingARowCopiesAndSavesIt() {
        Ui.row(fragment.recyclerView, 2).performClick();
        assertEquals(text(2), Ui.clipboard(activity));
        // The tap stores a row with moji_id "fancy", which Ui.saved() reads back as "fancy:" plus
        // the text.
        assertEquals(Arrays.asList("fancy:" + text(2)), Ui.saved(activity));
    }

    @Test
    public void savedTextsDialogListsFancyTextsNewestFirst() throws InterruptedException {
        fragment.closeButton.performClick();
        // The dialog appears only after background work, so the test polls for it.
        Ui.until(() -> fragment.styleDialog != null && fragment.styleDialog.isShowing());
        RecyclerView list = fragment.styleDialog.findViewById(R.id.rv);
        assertEquals(0, list.getAdapter().getItemCount());
        fragment.styleDialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(fragment.styleDialog.isShowing());

        Ui.row(fragment.recyclerView, 1).performClick();
        // A symbol favourite inserted between the two fancy ones must not appear in this dialog.
        Ui.save(activity, "symbol", "\u2605");
        Ui.row(fragment.recyclerView, 2).performClick();
        fragment.closeButton.performClick();
        Ui.until(() -> fragment.styleDialog.isShowing());
        RecyclerView saved = fragment.styleDialog.findViewById(R.id.rv);
        assertEquals(2, saved.getAdapter().getItemCount());
        // Rows run newest first, so index 1 is text(1); tapping it copies that text and closes the
        // dialog.
        Ui.row(saved, 1).performClick();
        assertEquals(text(1), Ui.clipboard(activity));
        assertFalse(fragment.styleDialog.isShowing());
    }
}
