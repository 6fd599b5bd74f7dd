/*
 * Drives the aesthetic screen under Robolectric: tab titles, a page's rows with copy-on-tap, and
 * the interstitial request made on page changes. Each test starts a fresh activity with ad-free
 * off and no recorded requests.
 */
package com.bridatia.symbols;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatia.symbols.fragments.AestheticFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import helper.AdsHelper;

@RunWith(RobolectricTestRunner.class)
public class AestheticFragmentTest {
    private final AdsHelper ads = AdsHelper.Companion.getInstance();
    private MainActivity activity;
    private AestheticFragment fragment;

    @Before
    public void openAesthetic() throws InterruptedException {
        // The helper comes from a static accessor, so whatever an earlier test left in its flag
        // and request list is reset before launch.
        ads.billing.setAdFree(false);
        ads.interstitialRequests.clear();
        activity = Ui.start();
        fragment = Ui.open(activity, R.id.nav_aesthetic);
        // The adapter is set only after background work, so until() polls instead of relying on
        // one idle().
        Ui.until(() -> fragment.viewPager.getAdapter() != null);
    }

    private RecyclerView page(int position) {
        // Page fragments sit in the child manager under the tag "f" plus the position, and the
        // lookup is null until that page exists.
        return (RecyclerView) fragment.getChildFragmentManager().findFragmentByTag("f" + position).getView();
    }

    @Test
    public void tabsListTheirCategoryAndATapCopies() {
        assertEquals(14, fragment.tabLayout.getTabCount());
        assertEquals("Decoration", fragment.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Extras", fragment.tabLayout.getTabAt(13).getText().toString());

        fragment.tabLayout.getTabAt(7).select();
        Ui.idle();
        assertEquals(3, page(7).getAdapter().getItemCount());
        TextView first = (TextView) Ui.row(page(7), 0);
        assertEquals("\u2661", first.getText().toString());
        first.performClick();
        assertEquals("\u2661", Ui.clipboard(activity));
    }

    @Test
    public void pageChangesAskForAnInterstitialUnlessAdFree() {
        fragment.tabLayout.getTabAt(1).select();
        Ui.idle();
        assertEquals(Collections.singletonList(activity), ads.interstitialRequests);

        ads.billing.setAdFree(true);
        fragment.tabLayout.getTabAt(2).select();
        Ui.idle();
        assertEquals(1, ads.interstitialRequests.size());

        ads.billing.setAdFree(false);
        fragment.onPause();
        fragment.tabLayout.getTabAt(3).select();
        Ui.idle();
        // The first page change after onPause() asks for no ad and the next one does, so the
        // counts go 1, 1, 1, 2.
        assertEquals(1, ads.interstitialRequests.size());
        fragment.tabLayout.getTabAt(4).select();
        Ui.idle();
        assertEquals(2, ads.interstitialRequests.size());
    }
}
