/*
 * Checks that the bottom navigation swaps the fragment in fragment_container: the app opens on the
 * symbols screen, each item shows its own screen, and the last tap returns to symbols.
 */
package com.bridatia.symbols;

import static org.junit.Assert.assertEquals;

import com.bridatia.symbols.fragments.AestheticFragment;
import com.bridatia.symbols.fragments.FancyTextFragment;
import com.bridatia.symbols.fragments.SettingsWrapperFragment;
import com.bridatia.symbols.fragments.SymbolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomNavigationSwitchesThroughTheFourScreens() {
        MainActivity activity = Ui.start();
        assertEquals(SymbolsFragment.class, Ui.screen(activity).getClass());

        // Ui.open() clicks the item, idles so the fragment transaction runs, then reads the
        // container.
        assertEquals(FancyTextFragment.class, Ui.open(activity, R.id.nav_fancy).getClass());
        assertEquals(AestheticFragment.class, Ui.open(activity, R.id.nav_aesthetic).getClass());
        assertEquals(SettingsWrapperFragment.class, Ui.open(activity, R.id.nav_settings).getClass());
        assertEquals(SymbolsFragment.class, Ui.open(activity, R.id.nav_symbols).getClass());
    }
}
