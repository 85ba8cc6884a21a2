/*
 * Steps the interstitial flow one main-looper task at a time. request() sets the flags game code
 * would set, runs one update tick and checks that the tick consumed interstitialRequested. With
 * the stub ad, the first request loads it and an even count leaves it loaded. An odd count then
 * shows it, which pauses GameView until the posted close runs.
 */
package jp.ralrerel.nananarabe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
	private final NanaNarabe activity = Robolectric.buildActivity(NanaNarabe.class).setup().get();

	private void request(int count) {
		activity.interstitialRequested = true;
		activity.adInterCnt = count;
		NanaNarabe.interstitialPending = true;
		shadowOf(getMainLooper()).runOneTask();
		assertFalse(activity.interstitialRequested);
	}

	private boolean gameTakesTouch() {
		// A single-pointer ACTION_DOWN at (1, 1); the result is what onTouchEvent returned, false
		// while paused.
		return activity.game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	@Test
	public void firstRequestLoadsThenOddCountsShowAndPauseTheGameUntilClosed() {
		request(1);
		assertTrue(activity.interstitialResponded && activity.interstitialLoaded);
		assertFalse(NanaNarabe.interstitialPending || activity.interstitialShown);

		request(2);
		assertFalse(NanaNarabe.interstitialPending || activity.interstitialShown);
		// The stub still reports the ad as loaded, and nothing is shown, so touches still reach
		// the game.
		assertTrue(activity.interstitial.a() && gameTakesTouch());

		request(3);
		assertTrue(activity.interstitialShown);
		assertFalse(gameTakesTouch());
		shadowOf(getMainLooper()).runOneTask();	// the interstitial closes
		assertTrue(gameTakesTouch());
	}

	@Test
	public void failedLoadIsRecordedAsRespondedNotLoaded() {
		// Preset to true so the test proves that the failure callback clears it.
		activity.interstitialLoaded = true;
		new AdStateListener(activity).onAdFailedToLoad(3);
		assertTrue(activity.interstitialResponded);
		assertFalse(activity.interstitialLoaded);
	}
}
