/*
 * Checks startup: the logo screen comes first with its version and a start analytics event, and
 * after 100 frames the menu is current. The second test builds the activity from a saved Bundle
 * and expects its content layout to hold two child views.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import com.beldezo.poker.device.Device;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoScreenHandsOverToTheMenu() {
		Device device = new Device().open();
		assertEquals("LogoScreen", device.screen());
		assertEquals("3.5", Fields.get(device.game.screen, "Version"));
		assertTrue(FirebaseAnalytics.getInstance(device.activity).events.contains("Start_Application"));
		device.frames(100);
		assertEquals("SelectGame", device.screen());
		// By then the texture bank holds 8 atlases: the one loaded by its constructor and 7 more.
		assertEquals(7, device.game.TextureBank.atlas.size() - 1);
	}

	@Test
	public void anActivityRestoredFromSavedStateBuildsTheGameAgain() {
		PokerActivity activity = Robolectric.buildActivity(PokerActivity.class).setup(new Bundle()).get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(2, ((ViewGroup) content.getChildAt(0)).getChildCount());
	}
}
