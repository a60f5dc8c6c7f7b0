/*
 * Checks that the banner ad stays visible on the menu, in a game and on the options screen, is
 * gone on G1's stats screen and the screen it opens, and has made ad requests once many frames
 * have run.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.beldezo.poker.device.Device;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void bannerShowsOnPlayScreensHidesOnStatsAndAsksForNewAds() {
		Device device = new Device().start();
		AdView banner = device.activity.adView;
		assertEquals(View.VISIBLE, banner.getVisibility());
		device.tap(300, 360);
		assertEquals(View.VISIBLE, banner.getVisibility());
		device.tap(950, 40);
		assertEquals(View.GONE, banner.getVisibility());
		device.tap(500, 740);
		assertEquals(View.GONE, banner.getVisibility());
		device.back();
		device.back();
		device.tap(60, 700);
		assertEquals("OptionScreen", device.screen());
		assertEquals(View.VISIBLE, banner.getVisibility());

		// 2010 frames of 34 ms each move the simulated clock forward about 68 seconds before the
		// request count is read.
		device.frames(2010);
		assertTrue(banner.requests > 0);
	}
}
