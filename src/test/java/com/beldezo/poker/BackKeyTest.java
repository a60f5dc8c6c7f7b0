/*
 * Checks the Back key: inside a game it returns to the game menu, and on the menu it opens an exit
 * dialog where the negative button keeps the activity running and the positive button finishes it.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.beldezo.poker.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	@Test
	public void backLeavesAGameAndAsksBeforeLeavingTheMenu() {
		Device device = new Device().start();
		device.tap(300, 360);
		device.back();
		assertEquals("SelectGame", device.screen());

		device.back();
		// The dialog comes from Robolectric's record of the latest dialog shown, so each Back
		// press on the menu is expected to show a new one.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		device.frames(2);
		assertFalse(device.activity.isFinishing());

		device.back();
		// A second Back press is needed because clicking a button dismisses the first dialog.
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		device.frames(2);
		assertTrue(device.activity.isFinishing());
	}
}
