/*
 * From G1, opens the options and checks that the sound, hold and cover taps each change the live
 * stats and the stored preferences at once. Back then returns to G1, where every card must show
 * frame 2 of card_0_00.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldezo.poker.FrameWork.SLCard;
import com.beldezo.poker.FrameWork.SLStatInfo;
import com.beldezo.poker.FrameWork.SLTexture2D;
import com.beldezo.poker.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	@Test
	public void eachOptionChangesAndIsSavedAtOnce() {
		Device device = new Device().start();
		SLStatInfo stat = device.game.Stat;
		SharedPreferences prefs = device.activity.getSharedPreferences("RVGPOKER30", Context.MODE_PRIVATE);
		device.tap(300, 360);
		device.tap(60, 700);
		assertEquals("OptionScreen", device.screen());

		device.tap(200, 750);
		assertFalse(stat.PlaySound);
		assertFalse(prefs.getBoolean("PlaySound", true));
		device.tap(520, 750);
		assertFalse(stat.PlayHold);
		assertFalse(prefs.getBoolean("PlayHold", true));
		device.tap(600, 500);
		assertEquals(2, stat.CoverNo);
		assertEquals(2, prefs.getInt("CoverNo", 0));

		device.back();
		assertEquals("MainScreenG1", device.screen());
		List<SLCard> cards = Fields.get(device.game.screen, "Card");
		for (SLCard card : cards) {
			SLTexture2D face = Fields.get(card, "_Texture");
			// assertSame holds because getFrame caches each region in Dic under name plus index,
			// so the same name and index give back the same object.
			assertSame(device.game.TextureBank.getFrame("card_0_00", 2), face.skin);
		}
	}
}
