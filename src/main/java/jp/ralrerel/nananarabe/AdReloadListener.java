/*
 * Overrides the listener callback c so that it calls afterInterstitial on the activity's game.
 */
package jp.ralrerel.nananarabe;

import com.google.android.gms.ads.AdListener;

class AdReloadListener extends AdListener {
	final NanaNarabe activity;
	AdReloadListener( NanaNarabe activity ) {super(); this.activity=activity;}
	@Override
	public void c() {
		activity.game.afterInterstitial();
	}
}
