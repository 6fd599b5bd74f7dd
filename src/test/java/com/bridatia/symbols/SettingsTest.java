/*
 * Checks that the settings tab shows the two support addresses handed to the settings screen, and
 * that tapping one starts a mail intent to that address.
 */
package com.bridatia.symbols;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridatia.symbols.fragments.SettingsWrapperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsShowsBothSupportAddressesAndMailsOne() {
        MainActivity activity = Ui.start();
        SettingsWrapperFragment wrapper = Ui.open(activity, R.id.nav_settings);
        // The settings screen is nested in the wrapper's child manager, inside frame_container.
        SettingsFragment settings = (SettingsFragment) wrapper.getChildFragmentManager().findFragmentById(R.id.frame_container);
        ViewGroup rows = (ViewGroup) settings.getView();
        assertEquals("support@example.com", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("vip-support@example.com", ((TextView) rows.getChildAt(1)).getText().toString());

        rows.getChildAt(1).performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the shadow.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:vip-support@example.com", intent.getDataString());
    }
}
