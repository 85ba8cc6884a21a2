// Stand-in for the Google Mobile Ads SDK's request builder, under the short name the project calls:
// new e().a() builds the request that InterstitialAd.a(request) takes.
package com.google.android.gms.ads;

public class e {
	public e a() { return this; }
}
