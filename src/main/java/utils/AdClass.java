/*
 * Wraps Google Mobile Ads banner and interstitial handling for one Activity. For interstitials,
 * loadInterstitialAd creates and loads the ad. displayInterstitial(Intent) then stores a target
 * and either shows the ad or navigates at once; closing the ad starts that target and finishes the
 * activity. displayInterstitialAdAuto instead shows the ad as soon as it loads. displayBannerAd
 * keeps the banner hidden until an ad loads and moves a sibling view to sit above it or at the
 * bottom. A load method must run before any method that uses the interstitial, and most lifecycle
 * hooks act only while CommanClass.isOnline reports a connection.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import maruti.bharatiyabhugolanditihas.R;

public class AdClass {

	/**
	 * Target stored by displayInterstitial(Intent) and read by the close listener and
	 * getNewActivity; while it is null, closing an ad does not navigate.
	 */
	Intent intent = null;
	/**
	 * Created by loadInterstitialAd or displayInterstitialAdAuto; each call replaces the previous
	 * instance and its listener, and it is null before either runs.
	 */
	InterstitialAd interstitial;
	/**
	 * Last request built here; displayBannerAd's load callback reuses it to reload the banner.
	 */
	AdRequest adRequest;
	Activity activity;
	AdView adView;
	View view;

	CommanClass cc;

	/**
	 * Leaves adView and view null, so only the interstitial methods can be used with this
	 * constructor.
	 */
	public AdClass(Activity ctx) {
		this.activity = ctx;
	}

	/**
	 * The view passed here is the sibling whose layout rules the banner callbacks rewrite.
	 */
	public AdClass(Activity ctx, AdView adView, View view) {
		this.activity = ctx;
		this.adView = adView;
		this.view = view;
	}

	// Load an interstitial ad; when it is closed, start the pending intent
	public void loadInterstitialAd() {
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();

		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(activity.getString(R.string.google_ads_id));
		interstitial.loadAd(adRequest);

		interstitial
				.loadAd(new AdRequest.Builder()
				.build());

		// Navigation and finish happen only after the user closes the ad, and only if an intent
		// was stored first.
		interstitial.setAdListener(new AdListener() {
			public void onAdClosed() {
				super.onAdClosed();
				if (intent != null) {
					getNewActivity();
					activity.finish();
				}
			};
		});
	}

	// Just display Interstitial Ad automatically
	public void displayInterstitialAdAuto() {
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();

		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(activity.getString(R.string.google_ads_id));
		interstitial.loadAd(adRequest);

		interstitial
				.loadAd(new AdRequest.Builder()
				.build());

		// Shows the ad the moment loading succeeds, with no navigation afterwards.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				displayInterstitial();
			}
		});
	}

	public void displayBannerAd() {
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();
		adView.loadAd(new AdRequest.Builder()
		.build());
		adView.setAdListener(new AdListener() {

			// Built once per displayBannerAd call and shared by both callbacks, so a rule added in
			// one callback is still set when the other one runs.
			RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// Collapse the view in case of an empty ad:
				adView.setVisibility(View.GONE);
				// With the banner gone, the sibling view is pinned to the parent's bottom edge.
				p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				view.setLayoutParams(p);
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Once an ad is successfully loaded, reload the ad:
				adView.loadAd(adRequest);
				// Expand in case we are loading another, non-empty ad:
				adView.setVisibility(View.VISIBLE);

				// Chooses which banner id to sit above from the id of the divider view passed in;
				// any other id adds no rule, and p is applied unchanged.
				switch (view.getId()) {
				case R.id.sub_index_ll_bottom_divider:
					p.addRule(RelativeLayout.ABOVE, R.id.adsbar_sub_index);
					break;
				case R.id.index_ll_bottom_divider:
					p.addRule(RelativeLayout.ABOVE, R.id.adsbar_index);
					break;
				case R.id.desc_ll_bottom_divider:
					p.addRule(RelativeLayout.ABOVE, R.id.adsbar_desc);
					break;
				}
				view.setLayoutParams(p);
			}
		});
		// Hidden until the first successful load, which sets it visible.
		adView.setVisibility(View.GONE);
	}

	// Request Interstitial Ad
	public void requestNewInterstitial() {
		// This local request shadows the field, and the load reuses the existing interstitial, so
		// one of the load methods must have created it first.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("").build();

		interstitial.loadAd(adRequest);
	}

	// Show Interstitial Ad
	public void displayInterstitial(Intent intent) {
		this.intent = intent;
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			// No ad is ready yet, so the activity navigates at once instead of waiting for the
			// close callback.
			activity.startActivity(intent);
			activity.finish();
		}
	}

	/**
	 * Does not finish the activity; the close listener calls finish right after this.
	 */
	public void getNewActivity() {
		activity.startActivity(intent);
	}

	// Show Interstitial Ad without intent
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Each banner hook pauses, resumes or destroys the banner only when isOnline returns true.
	 */
	public void onResumeBanner() {
		if (CommanClass.isOnline(activity)) {
			adView.resume();
		}
	}

	public void onPauseBanner() {
		if (CommanClass.isOnline(activity)) {
			adView.pause();
		}
	}

	public void onDestroyBanner() {
		if (CommanClass.isOnline(activity)) {
			adView.destroy();
		}
	}

	public void onResumeInterstitial() {
		if (CommanClass.isOnline(activity)) {
			interstitial.getAdListener();
		}
	}

	public void onPauseInterstitial() {
		if (CommanClass.isOnline(activity)) {
			interstitial.getAdListener();
		}
	}

	/**
	 * Removing the listener stops later load or close events from showing an ad or starting the
	 * stored intent.
	 */
	public void onDestroyInterstitial() {
		if (CommanClass.isOnline(activity)) {
			interstitial.setAdListener(null);
		}
	}

	/**
	 * Clears the listener whatever the connectivity state.
	 */
	public void onDetachedFromWindow() {
		interstitial.setAdListener(null);
	}

	public void onPauseInterstitialAuto() {
		if (CommanClass.isOnline(activity)) {
			interstitial.setAdListener(null);
		}
	}
}
