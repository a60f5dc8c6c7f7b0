/*
 * Opens G1's stats screen from the menu and works its reset, history and best-hand buttons by
 * tapping, reading dialogs through Robolectric and screen fields by reflection. Hands go straight
 * into Game1Stat through record, which fills a recall slot and offers it to the best-hand list.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.beldezo.poker.FrameWork.SLCard;
import com.beldezo.poker.FrameWork.SLStatInfo;
import com.beldezo.poker.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** G1's stats screen: reset, history and best hands. */
@RunWith(RobolectricTestRunner.class)
public class StatScreensTest {
	private Device device;
	private SLStatInfo stat;

	@Before
	public void openG1Stats() {
		device = new Device().start();
		stat = device.game.Stat;
		device.tap(300, 360);
		device.tap(950, 40);
		assertEquals("StatScreenG1", device.screen());
	}

	@Test
	public void resetAsksAndOnlyYesClearsAndSaves() {
		// A win count of 2 under code 3 and one recorded hand give the reset something to clear.
		stat.Game1Stat.Win[3] = 2;
		record(1, 3, 101, 402);
		device.tap(200, 740);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want reset statistics?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		device.frames(2);
		assertEquals(2, stat.Game1Stat.Win[3]);
		assertEquals(2, stored().getInt("1Win3", -1));

		device.tap(200, 740);
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The positive button zeroes the win count and stores zero for wins, recalled hands and
		// best hands; the default of -1 would expose a missing key.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		device.frames(2);
		assertEquals(0, stat.Game1Stat.Win[3]);
		SharedPreferences prefs = stored();
		assertEquals(0, prefs.getInt("1Win3", -1));
		assertEquals(0, prefs.getInt("1NbHand", -1));
		assertEquals(0, prefs.getInt("1NbBestHand", -1));

		// The tap at the top right leaves the stats screen for G1's main screen.
		device.tap(1500, 80);
		assertEquals("MainScreenG1", device.screen());
	}

	@Test
	public void historyAndBestHandsPageThroughTheRecordedHands() {
		RecallHand older = record(1, 3, 101, 402);
		RecallHand newer = record(2, 0, 105, 306);

		device.tap(500, 740);
		assertEquals("RecallScreen", device.screen());
		// The history opens on the newer hand, the tap at x 1300 moves to the older hand, and the
		// tap at x 1000 moves back to the newer one.
		assertShows(newer);
		device.tap(1300, 130);
		assertShows(older);
		device.tap(1000, 130);
		assertShows(newer);
		device.back();

		device.tap(900, 740);
		assertEquals("BestHandScreen", device.screen());
		// The best-hand list opens on the win-3 hand, ahead of the win-0 hand, which is the
		// reverse of the history's order.
		assertShows(older);
		device.tap(1300, 130);
		assertShows(newer);
		device.tap(1500, 80);
		assertEquals("StatScreenG1", device.screen());
		device.back();
		assertEquals("MainScreenG1", device.screen());
	}

	private SharedPreferences stored() {
		return device.activity.getSharedPreferences("RVGPOKER30", Context.MODE_PRIVATE);
	}

	/**
	 * GetNextRecall hands back the slot to fill, and only the first dealt and first drawn card are
	 * set, since those are the cards assertShows compares.
	 */
	private RecallHand record(int bet, int win, int dealt, int drawn) {
		RecallHand hand = stat.Game1Stat.GetNextRecall();
		hand.Bet = bet;
		hand.Win = win;
		hand.CardStart1 = dealt;
		hand.CardEnd1 = drawn;
		stat.Game1Stat.AddToBestHand(hand);
		return hand;
	}

	private void assertShows(RecallHand hand) {
		RecallHand shown = Fields.get(device.game.screen, "currentHand");
		assertEquals(hand.Bet, shown.Bet);
		assertEquals(hand.Win, shown.Win);
		List<SLCard> dealt = Fields.get(device.game.screen, "CardStart");
		List<SLCard> drawn = Fields.get(device.game.screen, "CardEnd");
		assertEquals(hand.CardStart1, dealt.get(0).CardNo);
		assertEquals(hand.CardEnd1, drawn.get(0).CardNo);
	}
}
