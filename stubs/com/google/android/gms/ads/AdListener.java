// Stand-in for the Google Mobile Ads SDK's AdListener, which no registry here serves: the callbacks
// under the short names the project calls (a: loaded, c: closed), doing nothing until overridden.
package com.google.android.gms.ads;

public class AdListener {
	public void a() {}
	public void c() {}
	public void onAdFailedToLoad(int errorCode) {}
}
