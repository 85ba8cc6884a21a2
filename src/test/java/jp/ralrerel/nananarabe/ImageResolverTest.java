/*
 * Checks with Robolectric's real resources that AndImageResolver.getDrawableId turns known names
 * into drawable ids that BitmapFactory decodes to a non-null bitmap, and turns an unknown name
 * into -1. The name is passed as the assertion message, so a failure says which file did not
 * decode.
 */
package jp.ralrerel.nananarabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.BitmapFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageResolverTest {
	@Test
	public void namesResolveToImagesThatDecodeAndUnknownNamesToMinusOne() {
		// AndImageResolver's own name, then one that falls through to GameImageResolver
		for (String name : new String[] { "AndYUp-i2x.png", "TrampMark.gif" })
			assertNotNull(name, BitmapFactory.decodeResource(
					RuntimeEnvironment.getApplication().getResources(), AndImageResolver.getDrawableId(name)));
		assertEquals(-1, AndImageResolver.getDrawableId("andbase.png"));
	}
}
