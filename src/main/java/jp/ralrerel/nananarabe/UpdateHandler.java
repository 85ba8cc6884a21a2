/*
 * Runs a repeating 500 ms tick that drives ad display. Each message hides the banner while ads are
 * suppressed; otherwise it handles one pending interstitial request, or else shows or hides the
 * banner by the request flags. It then schedules the next tick, and a first scheduleTick call
 * starts the loop.
 */
package jp.ralrerel.nananarabe;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

public class UpdateHandler extends Handler {
	final NanaNarabe activity;

	public UpdateHandler(NanaNarabe activity) {
		super();
		this.activity = activity;
	}
	
	// アップデートのスケジューリング
	public void scheduleTick(long msInterval) {
		// Dropping any queued tick first keeps at most one tick pending, so repeated calls don't
		// multiply the loop.
		removeMessages(0);
		sendMessageDelayed(obtainMessage(0), msInterval);
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.adSuppressed) {
			if (activity.adRequested || NanaNarabe.adRequestedShared) {
				activity.adRequested = false;
				NanaNarabe.adRequestedShared = false;
			}
			if (activity.adView != null) activity.adView.setVisibility(View.GONE);
		} else if (activity.interstitialRequested) {
			// インタースティシャルの制御
			if (activity.interstitial.a()) {
				Log.i( "MyTrace", "interstitial now isLoaded! adInterCnt=" + activity.adInterCnt + ",ANDROID_ADMOB_INTER=1" );
				// Shows on odd counts: adInterCnt 3 gives (3-1)%2 == 0 and shows, while 4 gives 1
				// and only clears interstitialPending.
				if ( activity.adInterCnt==1 || (activity.adInterCnt-1)%2 == 0 ) {
					activity.game.beforeInterstitial();
					activity.interstitialShown = true;
					activity.interstitial.a(new AdReloadListener(activity));
					activity.interstitial.b();
				} else NanaNarabe.interstitialPending = false;
			} else {
				// インタースティシャルのロード
				Log.i( "MyTrace", "interstitial.loadAd" );
				activity.interstitial.a(new AdStateListener(activity));
				activity.interstitial.a(new com.google.android.gms.ads.e().a());
				NanaNarabe.interstitialPending = false;
			}
			// Cleared in both branches, so each request is handled once.
			activity.interstitialRequested = false;
		} else if (activity.adView != null) {
			if (!activity.adRequested && !NanaNarabe.adRequestedShared)
				activity.adView.setVisibility(View.GONE);
			else {
				activity.adView.setVisibility(View.VISIBLE);
				// adShowCount stops counting at 5.
				if (activity.adShowCount < 5)
					activity.adShowCount++;
			}
		}

		// 次の更新を予約
		if (activity.updateHandler != null) {
			// Setting activity.updateHandler to null ends the loop after this tick.
			activity.updateHandler.scheduleTick(500L);
		}
	}
}
