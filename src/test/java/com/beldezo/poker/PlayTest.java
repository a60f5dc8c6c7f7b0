/*
 * Each test gives a menu tap point, the game number, a stacked deck, the expected hint as five '1'
 * or '0' flags, the win code and its multiplier. The first five deck cards are dealt, and each
 * card that is not held is replaced by the next deck card in order, so a deck holds five cards
 * plus one for each zero in the hint.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLCard;
import com.beldezo.poker.FrameWork.SLStatInfo;
import com.beldezo.poker.FrameWork.StackedDeck;
import com.beldezo.poker.device.Device;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** One hand of each game, from the menu through deal, hold, draw, pay and record. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private Device device;

	@Before
	public void start() {
		device = new Device().start();
	}

	@Test
	public void g1JacksOrBetterPaysThreeAces() {
		play(300, 360, 1, new int[] { 101, 301, 205, 408, 302, 201, 109, 403 }, "11000", 3, 3);
	}

	@Test
	public void g2TensOrBetterPaysAPairOfTens() {
		play(900, 360, 2, new int[] { 110, 310, 204, 407, 302, 113, 212, 106 }, "11000", 1, 1);
	}

	@Test
	public void g3TwoPairOrBetterPaysTwoPair() {
		play(300, 810, 3, new int[] { 105, 305, 209, 409, 412, 202 }, "11110", 2, 2);
	}

	@Test
	public void g4PaysFourAcesTheirBonus() {
		// Four cards of rank 1 are held and one card is drawn; code 11 pays 240 times the bet.
		play(900, 810, 4, new int[] { 101, 301, 201, 401, 305, 107 }, "11110", 11, 240);
	}

	@Test
	public void g5KingsOrBetterPaysAPairOfKings() {
		play(600, 600, 5, new int[] { 113, 313, 204, 408, 302, 110, 206, 409 }, "11000", 1, 1);
	}

	/**
	 * Opens game n from the menu, deals the stacked deck, checks the hint's holds, toggles the
	 * fifth card's hold on and off, draws, and checks the pay and what is recorded.
	 */
	private void play(int x, int y, int n, int[] deck, String hint, int code, int multiplier) {
		device.tap(x, y);
		assertEquals("MainScreenG" + n, device.screen());
		Object screen = device.game.screen;
		// Swapping _Deck before the first deal makes the deal use the stacked cards from index 0.
		Fields.set(screen, "_Deck", new StackedDeck(deck));
		SLStatInfo stat = device.game.Stat;
		int credit = stat.Credit;
		int bet = stat.TotalBet;

		device.tap(1300, 800);
		List<SLCard> cards = Fields.get(screen, "Card");
		List<SLButton> holds = Fields.get(screen, "BHold");
		assertEquals(credit - bet, stat.Credit);
		for (int i = 0; i < 5; i++) {
			assertEquals(deck[i], cards.get(i).CardNo);
			assertEquals("hold " + i, hint.charAt(i) == '1', holds.get(i).Status == SLButton.STATUS_ON);
		}
		device.tap(1400, 300);
		assertEquals(SLButton.STATUS_ON, holds.get(4).Status);
		device.tap(1400, 300);
		assertEquals(SLButton.STATUS_HIDE, holds.get(4).Status);

		device.tap(1300, 800);
		// Cards flagged '1' stay, and every other card takes the next deck card from index 5: for
		// "11000" and deck 101, 301, 205, 408, 302, 201, 109, 403 the final hand is 101, 301, 201,
		// 109, 403.
		int next = 5;
		for (int i = 0; i < 5; i++)
			assertEquals(hint.charAt(i) == '1' ? deck[i] : deck[next++], cards.get(i).CardNo);
		// With G1's starting bet of 10 and multiplier 3, the message reads "You win 30 credits".
		int win = bet * multiplier;
		assertEquals("You win " + win + " credits", Fields.get(screen, "MessageBox"));
		assertEquals(credit - bet + win, stat.Credit);

		// The stats object for the game is found by name, Game1Stat to Game5Stat, and must hold
		// one win under the code, with the hand at Recall index 0 and among the best hands.
		StatGameBase game = (StatGameBase) Fields.get(stat, "Game" + n + "Stat");
		assertEquals(1, game.Win[code]);
		assertEquals(1, game.GameWin);
		RecallHand hand = game.Recall.get(0);
		assertEquals(deck[0], hand.CardStart1);
		assertEquals(cards.get(4).CardNo, hand.CardEnd5);
		assertEquals(bet, hand.Bet);
		assertEquals(win, hand.Win);
		assertEquals(code, game.BestHand.get(0).WinCode);
		SharedPreferences prefs = device.activity.getSharedPreferences("RVGPOKER30", Context.MODE_PRIVATE);
		// Win counts are stored under the game number, then "Win", then the code, for example
		// 1Win3.
		assertEquals(1, prefs.getInt(n + "Win" + code, 0));
		assertEquals(stat.Credit, prefs.getInt("Credit", 0));
		assertTrue(FirebaseAnalytics.getInstance(device.activity).events.contains("PlayGameG" + n));
	}
}
