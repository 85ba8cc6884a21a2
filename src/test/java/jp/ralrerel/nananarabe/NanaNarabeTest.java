/*
 * Tests the activity with Robolectric, each test on a freshly set-up activity whose main looper is
 * stepped by hand. They cover the layout and the rescheduling update tick that stops on destroy.
 * They also cover how one tick handles banner requests and suppression, and how GameView maps
 * pointer ids onto four slots.
 */
package jp.ralrerel.nananarabe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NanaNarabeTest {
	private final ActivityController<NanaNarabe> controller = Robolectric.buildActivity(NanaNarabe.class).setup();
	private final NanaNarabe activity = controller.get();

	/**
	 * Runs exactly one queued main-looper task, which these tests count as one update tick.
	 */
	private void tick() {
		shadowOf(getMainLooper()).runOneTask();
	}

	@Test
	public void startShowsGameAndBannerAndTicksUntilDestroyed() {
		assertTrue(activity.game.isShown() && activity.game.getHeight() > 0);
		assertTrue(activity.adView.isShown() && activity.adView.getHeight() > 0);
		UpdateHandler handler = activity.updateHandler;
		// 600 ms passes the 500 ms first delay, so a tick has run and message 0 must be queued
		// again for the next one.
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertTrue(handler.hasMessages(0));
		// After destroy, another 600 ms must leave nothing pending, so the chain stops instead of
		// rescheduling.
		controller.destroy();
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertFalse(handler.hasMessages(0));
	}

	@Test
	public void bannerShowsOnRequestCountingUpToFive() {
		// Five ticks driven by adRequested and one by adRequestedShared must leave the banner
		// visible with adShowCount at 5. Clearing the static flag then hides it on the next tick
		// with GONE, not INVISIBLE.
		activity.adRequested = true;
		for (int i = 0; i < 5; i++) tick();
		activity.adRequested = false;
		NanaNarabe.adRequestedShared = true;
		tick();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertEquals(5, activity.adShowCount);
		NanaNarabe.adRequestedShared = false;
		tick();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void suppressionClearsBothRequestsAndHidesBanner() {
		// adSuppressed outweighs both requests: one tick must clear them and hide the banner.
		activity.adSuppressed = true;
		activity.adRequested = true;
		NanaNarabe.adRequestedShared = true;
		tick();
		assertFalse(activity.adRequested || NanaNarabe.adRequestedShared);
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	// Pointer i of the event has the id ids[i], at x = offset + 10 * id.
	private static MotionEvent event(int action, float offset, int... ids) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = ids[i];
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = offset + 10 * ids[i];
		}
		// The arguments after the coords are meta state 0, buttons 0, x and y precision 1, then
		// device, edge flags, source and flags, all 0.
		return MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * Dispatches the event and checks that GameView accepted it and reported the expected type and
	 * slot.
	 */
	private void touch(MotionEvent event, int type, int index) {
		assertTrue(activity.game.dispatchTouchEvent(event));
		assertEquals(type, activity.game.touchType);
		assertEquals(index, activity.game.touchIndex);
	}

	@Test
	public void touchesAreTrackedBySlot() {
		// Packs pointer index 1 into the action, as POINTER_DOWN and POINTER_UP carry the index of
		// the pointer that changed.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(event(MotionEvent.ACTION_DOWN, 0, 0), MotionEvent.ACTION_DOWN, 0);
		// POINTER_DOWN comes out as plain ACTION_DOWN, with the new id 1 placed in slot 1.
		touch(event(MotionEvent.ACTION_POINTER_DOWN | second, 0, 0, 1), MotionEvent.ACTION_DOWN, 1);
		// Id 1 at offset 5 gives x = 5 + 10 * 1 = 15, stored in slot 1.
		touch(event(MotionEvent.ACTION_MOVE, 5, 0, 1), MotionEvent.ACTION_MOVE, 0);
		assertEquals(15f, activity.game.touchX[1], 0f);
		// With no index shifted in, POINTER_UP lifts pointer index 0 (id 0), reported as ACTION_UP
		// for slot 0.
		touch(event(MotionEvent.ACTION_POINTER_UP, 5, 0, 1), MotionEvent.ACTION_UP, 0);
		// the freed slot 0 takes the next finger, while the second keeps slot 1
		touch(event(MotionEvent.ACTION_POINTER_DOWN | second, 5, 1, 2), MotionEvent.ACTION_DOWN, 0);
		// New id 2 at offset 5 gives 5 + 20 = 25 in slot 0.
		assertEquals(25f, activity.game.touchX[0], 0f);
		assertEquals(15f, activity.game.touchX[1], 0f);
		// five pointers or more answer as a cancel
		touch(event(MotionEvent.ACTION_MOVE, 0, 0, 1, 2, 3, 4), MotionEvent.ACTION_CANCEL, 0);
	}

	@Test
	public void highSlotsKeepTrackingWhenLowFingersLiftAndAFifthComesAndGoes() {
		int s = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(event(MotionEvent.ACTION_DOWN, 0, 0), MotionEvent.ACTION_DOWN, 0);
		touch(event(MotionEvent.ACTION_POINTER_DOWN | 1 << s, 0, 0, 1), MotionEvent.ACTION_DOWN, 1);
		touch(event(MotionEvent.ACTION_POINTER_DOWN | 2 << s, 0, 0, 1, 2), MotionEvent.ACTION_DOWN, 2);
		touch(event(MotionEvent.ACTION_POINTER_DOWN | 3 << s, 0, 0, 1, 2, 3), MotionEvent.ACTION_DOWN, 3);
		// a fifth finger comes and goes as a cancel; the lifted slots 0 and 1 keep their last positions
		touch(event(MotionEvent.ACTION_POINTER_DOWN | 4 << s, 0, 0, 1, 2, 3, 4), MotionEvent.ACTION_CANCEL, 3);
		touch(event(MotionEvent.ACTION_POINTER_UP | 4 << s, 0, 0, 1, 2, 3, 4), MotionEvent.ACTION_CANCEL, 3);
		// Once the fifth pointer has gone, lifting index 0 (id 0), then index 0 again (now id 1),
		// gives ordinary UPs for slots 0 and 1.
		touch(event(MotionEvent.ACTION_POINTER_UP, 0, 0, 1, 2, 3), MotionEvent.ACTION_UP, 0);
		touch(event(MotionEvent.ACTION_POINTER_UP, 0, 1, 2, 3), MotionEvent.ACTION_UP, 1);
		// Ids 2 and 3 at offset 7 give 27 and 37, while slot 0 keeps 0, id 0's last x at offset 0.
		touch(event(MotionEvent.ACTION_MOVE, 7, 2, 3), MotionEvent.ACTION_MOVE, 2);
		assertEquals(0f, activity.game.touchX[0], 0f);
		assertEquals(27f, activity.game.touchX[2], 0f);
		assertEquals(37f, activity.game.touchX[3], 0f);
	}
}
