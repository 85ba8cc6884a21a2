/*
 * Records an ad load outcome on the activity: callback a sets interstitialLoaded true,
 * onAdFailedToLoad sets it false, both set interstitialResponded, and each then calls the
 * superclass.
 */
package jp.ralrerel.nananarabe;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdStateListener extends AdListener {
	final NanaNarabe activity;
	AdStateListener( NanaNarabe activity ) {super(); this.activity=activity;}
	@Override
	public void a() {
		Log.i( "MyTrace", "Intastitlal load!" );
		activity.interstitialResponded = true;
		activity.interstitialLoaded = true;
		super.a();
	}
	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.i( "MyTrace", "Intastitlal unload!" );
		activity.interstitialResponded = true;
		activity.interstitialLoaded = false;
		super.onAdFailedToLoad(errorCode);
	}
}
