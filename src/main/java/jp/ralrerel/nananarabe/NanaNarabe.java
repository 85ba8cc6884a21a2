/*
 * Lays the game view above a banner, creates the interstitial and schedules the first update tick
 * 500 ms after creation. The tests show that each tick acts on the request flags, which game code
 * writes. The tick also keeps the status flags and adShowCount up to date.
 */
package jp.ralrerel.nananarabe;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class NanaNarabe extends Activity {
	// 広告の要求（ゲームが設定する）
	static boolean adRequestedShared;
	static boolean interstitialPending;
	boolean adSuppressed;
	boolean adRequested;
	boolean interstitialRequested;
	int adInterCnt;
	// 広告の状態
	boolean interstitialShown;
	boolean interstitialResponded;
	boolean interstitialLoaded;
	int adShowCount;

	GameView game;
	UpdateHandler updateHandler;
	AdView adView;
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ゲーム画面と、その下のバナー
		game = new GameView(this);
		adView = new AdView(this);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 with weight 1 gives the game all the height that the banner's own measured
		// height leaves.
		layout.addView(game, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		layout.addView(adView);
		setContentView(layout);

		interstitial = new InterstitialAd(this);
		updateHandler = new UpdateHandler(this);
		updateHandler.scheduleTick(500L);
	}

	@Override
	protected void onDestroy() {
		// 更新を止める
		updateHandler = null;
		super.onDestroy();
	}
}
