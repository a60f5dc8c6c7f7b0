package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldezo.poker.device.Device;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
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
		assertEquals(7, device.game.TextureBank.atlas.size() - 1);
	}
}
