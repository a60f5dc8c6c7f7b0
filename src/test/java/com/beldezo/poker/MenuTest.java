/*
 * Checks that each of the five menu areas opens its game's main screen and that Back returns to
 * the menu, with areas[n - 1] holding the tap point for game n; a tap near the lower left then
 * opens the options.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.beldezo.poker.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void areasOpenEachGameAndTheOptions() {
		Device device = new Device().start();
		PokerActivity activity = device.activity;
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		int[][] areas = { { 300, 360 }, { 900, 360 }, { 300, 810 }, { 900, 810 }, { 600, 600 } };
		for (int n = 1; n <= 5; n++) {
			device.tap(areas[n - 1][0], areas[n - 1][1]);
			assertEquals("MainScreenG" + n, device.screen());
			device.back();
			assertEquals("SelectGame", device.screen());
		}
		device.tap(90, 820);
		assertEquals("OptionScreen", device.screen());
	}
}
