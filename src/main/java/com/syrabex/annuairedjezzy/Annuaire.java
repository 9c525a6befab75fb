/*
 * Runs the phone-lookup screen. A click on the search button first shows an interstitial ad if one
 * is loaded, then checks the connection, validates the typed number with Database and starts an
 * asynchronous lookup whose text lands in resultTextview. A banner ad stays hidden until one
 * loads, and a Facebook share button is added to the button row. Back presses alternate between
 * opening the Sharing activity and closing this one, tracked by sharingActivityShowed.
 */
package com.syrabex.annuairedjezzy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Annuaire  extends AppCompatActivity {
    TextView resultTextview;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    Database db;
    CheckInternetConnectivity checkInternetConnectivity;

    /**
     * Flips on each back press: false means the next back opens Sharing, true means the next back
     * finishes this activity.
     */
    private boolean sharingActivityShowed;

    /**
     * The listener set in onCreate switches the banner's visibility, so the view stays hidden
     * until this request succeeds.
     */
    private void requestNewBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);
    }

    /**
     * Called at startup, after each close and when a click finds no ad loaded, so a fresh
     * interstitial is usually waiting for the next search.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annuaire);

        TextView privacyPolicy = findViewById(R.id.privacyPolicy);
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs before promote() constructs the ShareButton further down.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        sharingActivityShowed = false;

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adViewMainActivity);
        // Starts hidden; onAdLoaded shows it and onAdFailedToLoad keeps it hidden, so a failed
        // load leaves no empty space.
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Hide the ad.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Show the ad.
                mAdView.setVisibility(View.VISIBLE);

            }
        });

        requestNewBanner();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each interstitial is shown only once, so a new one is requested as soon as the
                // shown ad is dismissed.
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        resultTextview = findViewById(R.id.result_textview);
        checkInternetConnectivity = new CheckInternetConnectivity();
        // Database writes its progress and results straight into resultTextview, so the view must
        // be found before this line.
        db = new Database(resultTextview, getApplicationContext());

        promote();

        Button searchButton = findViewById(R.id.search_button);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad and the search are independent: a missing ad only triggers a new load,
                // and the search still runs in the same click.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                }

                if (checkInternetConnectivity.isConnected(getApplicationContext()))
                {
                    TextView text = findViewById(R.id.phonenumber_input);
                    String phoneNumber = text.getText().toString();


                    // Validating here avoids the IllegalArgumentException that search throws on
                    // bad input; for example, "12345" only shows the wrong-number message.
                    if (db.isValidNumber(phoneNumber)) {
                        db.search(phoneNumber);
                    } else
                        resultTextview.setText(String.format(getString(R.string.wrong_phone_number), phoneNumber));
                }
                else
                    resultTextview.setText(getString(R.string.no_internet));

            }
        });
    }

    /**
     * Builds a share button whose content points at the app's store page and appends it to the
     * layout's button row.
     */
    private void promote() {
        CheckPackageInstalled checkPackageInstalled =
                new CheckPackageInstalled(getApplicationContext().getPackageManager());

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.syrabex.annuairedjezzy"))
                .build();

        ShareButton shareButton = new ShareButton(this);
        shareButton.setShareContent(content);
        shareButton.setHeight(100);
        shareButton.setPadding(20,20,20,20);

        LinearLayout buttonsLinearLayout= findViewById(R.id.linearLayoutButtons);
        buttonsLinearLayout.addView(shareButton);
    }

    @Override
    public void onBackPressed() {
        // Example: the first back press sets the flag and opens Sharing; the next back press that
        // reaches this activity clears it and finishes.
        if( sharingActivityShowed) {
            sharingActivityShowed = false;
            finish();
        } else {
            sharingActivityShowed = true;
            Intent intent = new Intent(getApplicationContext(), Sharing.class);
            startActivity(intent);
        }
    }
}
