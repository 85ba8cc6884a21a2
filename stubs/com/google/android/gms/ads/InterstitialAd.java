// Stand-in for the Google Mobile Ads SDK's interstitial, which no registry here serves: it fetches
// and shows no ad. a(request) loads at once; b() shows it and posts its close to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void a(AdListener listener) { this.listener = listener; }

	public boolean a() { return loaded; }

	public void a(e request) {
		// This stub marks the ad loaded and calls back at once, while the library loads
		// asynchronously.
		loaded = true;
		listener.a();
	}

	public void b() {
		loaded = false;
		new Handler(Looper.getMainLooper()).post(listener::c);
	}
}
