package helper;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

/**
 * STAND-IN for the app's ad and billing service, which is not rebuilt here. It shows no ad: it
 * records and logs each interstitial request. Its billing answers "not ad-free" unless a test
 * sets it.
 */
public class AdsHelper {
    public static final Companion Companion = new Companion();

    public final Billing billing = new Billing();
    /** The activities an interstitial was asked for, oldest first. */
    public final ArrayList<Activity> interstitialRequests = new ArrayList<>();

    public static final class Companion {
        private static final AdsHelper INSTANCE = new AdsHelper();

        public AdsHelper getInstance() {
            return INSTANCE;
        }
    }

    public static final class Billing {
        private boolean adFree;

        public boolean isAdFree() {
            return adFree;
        }

        /** For tests only. */
        public void setAdFree(boolean adFree) {
            this.adFree = adFree;
        }
    }

    public void showInterstitialAd(Activity activity, Runnable onDone, boolean force, boolean countClick) {
        interstitialRequests.add(activity);
        Log.i("AdsHelper", "interstitial requested for " + activity.getClass().getSimpleName() + " (stand-in: no ad shown)");
    }
}
