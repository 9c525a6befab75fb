/*
 * Drives the Annuaire activity through its views under Robolectric, checking its status text, ads,
 * share button and back handling, and also exercises Sharing and CheckPackageInstalled. Database
 * reads go to the stub DatabaseReference, which posts its answer to the main looper, so search
 * returns the interim text and idle returns the final one. The stub ads never load and call
 * onAdFailedToLoad synchronously, which the interstitial test counts. A system property redirects
 * the stub's data file to force a failed read.
 */
package com.syrabex.annuairedjezzy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.share.widget.ShareButton;
import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnuaireTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own created,
     * started and resumed activity.
     */
    Annuaire a = Robolectric.setupActivity(Annuaire.class);

    /**
     * Returns the text set during the click itself, before the posted database answer has run.
     */
    String search(String number) {
        ((TextView) a.findViewById(R.id.phonenumber_input)).setText(number);
        a.findViewById(R.id.search_button).performClick();
        return a.resultTextview.getText().toString();
    }

    String idle() {
        // Runs everything posted to the main looper, including the stub database answer, so the
        // text read next is the final result.
        shadowOf(Looper.getMainLooper()).idle();
        return a.resultTextview.getText().toString();
    }

    static void assertShared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.syrabex.annuairedjezzy", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void start() {
        assertEquals(View.GONE, a.mAdView.getVisibility());
        LinearLayout buttons = a.findViewById(R.id.linearLayoutButtons);
        assertEquals(R.id.search_button, buttons.getChildAt(0).getId());
        assertTrue(buttons.getChildAt(1) instanceof ShareButton);
        assertEquals(1, ((TextView) a.findViewById(R.id.privacyPolicy)).getUrls().length);
    }

    @Test
    public void searchFindsNumber() {
        assertEquals(a.getString(R.string.searching_data_db, "771234567"), search("771234567"));
        // The expected names come from the default JSON file that the stub database reads.
        assertEquals(a.getString(R.string.number_found, "771234567", "Boulangerie Atlas, Garage Ennour"), idle());
        search("779000000");
        assertEquals(a.getString(R.string.number_not_found, "779000000"), idle());
    }

    @Test
    public void searchErrors() {
        assertEquals(a.getString(R.string.wrong_phone_number, "78123456x"), search("78123456x"));
        // An absent file makes the stub's read throw, so the listener is cancelled instead of
        // answered.
        System.setProperty("firebase.database.file", "missing.json");
        search("771234567");
        String failed = idle();
        // Cleared before asserting, so a failing check cannot leave the property set for later
        // tests.
        System.clearProperty("firebase.database.file");
        assertEquals(a.getString(R.string.failed_retrieve_data_db), failed);
        // With no active network, the offline message is expected straight from the click, without
        // idling.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(a.getString(R.string.no_internet), search("771234567"));
    }

    @Test
    public void numberRule() {
        assertThrows(IllegalArgumentException.class, () -> a.db.search("781234567"));
        assertTrue(a.db.isValidNumber("791234567"));
        for (String number : new String[] {null, "77123456", "77123456a"})
            assertFalse(a.db.isValidNumber(number));
    }

    @Test
    public void eachSearchRequestsInterstitial() {
        // A one-element array lets the anonymous listener increment a count.
        final int[] requests = {0};
        a.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                requests[0]++;
            }
        });
        search("781234567");
        search("781234567");
        assertEquals(2, requests[0]);
    }

    @Test
    public void shareButtonSharesStoreLink() {
        ((LinearLayout) a.findViewById(R.id.linearLayoutButtons)).getChildAt(1).performClick();
        assertShared(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backOpensSharingThenFinishes() {
        a.onBackPressed();
        assertEquals(Sharing.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sharingSharesStoreLink() {
        Sharing s = Robolectric.setupActivity(Sharing.class);
        s.findViewById(R.id.share_button).performClick();
        assertShared(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void packageInstalled() {
        CheckPackageInstalled check = new CheckPackageInstalled(a.getPackageManager());
        assertTrue(check.isPackageInstalled(a.getPackageName()));
        assertFalse(check.isPackageInstalled("com.example.absent"));
    }
}
