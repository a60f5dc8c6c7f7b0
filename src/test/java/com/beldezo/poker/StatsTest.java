/*
 * Checks that saved stats survive a restart and that each game's stats table draws the right
 * counts. The first test changes settings and one hand per game, saves, starts a second device and
 * reads everything back. The second gives each win code a distinct count, renders each game's
 * stats into Table and compares the rows against PAYS.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLStatInfo;
import com.beldezo.poker.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {
	/** What each game pays, code to multiplier, for the hands a deck without joker can give. */
	private static final int[][][] PAYS = {
			{ { 1, 1 }, { 2, 2 }, { 3, 3 }, { 4, 4 }, { 5, 6 }, { 6, 9 }, { 7, 25 }, { 9, 50 }, { 10, 250 } },
			{ { 1, 1 }, { 2, 2 }, { 3, 3 }, { 4, 4 }, { 5, 5 }, { 6, 6 }, { 7, 25 }, { 9, 50 }, { 10, 800 } },
			{ { 2, 2 }, { 3, 3 }, { 4, 5 }, { 5, 7 }, { 6, 11 }, { 7, 50 }, { 9, 100 }, { 10, 1000 } },
			{ { 1, 1 }, { 2, 1 }, { 3, 3 }, { 4, 4 }, { 5, 7 }, { 6, 11 }, { 9, 50 }, { 10, 800 },
					{ 11, 240 }, { 12, 120 }, { 13, 75 } },
			{ { 1, 1 }, { 2, 2 }, { 3, 3 }, { 4, 4 }, { 5, 6 }, { 6, 9 }, { 7, 25 }, { 9, 50 }, { 10, 800 } } };

	@Test
	public void progressComesBackAfterARestart() {
		Device first = new Device().start();
		SLStatInfo stat = first.game.Stat;
		stat.Credit = 1234;
		stat.TotalBet = 7;
		stat.PlaySound = false;
		stat.PlayHold = false;
		stat.CoverNo = 5;
		// Game n gets Win[n] = n and one hand with bet n, win 10n and first card 100 + n, so every
		// game's values differ.
		for (int n = 1; n <= 5; n++) {
			StatGameBase game = Fields.get(stat, "Game" + n + "Stat");
			game.Win[n] = n;
			RecallHand hand = game.GetNextRecall();
			hand.Bet = n;
			hand.Win = 10 * n;
			hand.CardStart1 = 100 + n;
			game.AddToBestHand(hand);
		}
		// The second Device's stats must match these values, so SaveStat has to write them to the
		// stored preferences before that device starts.
		stat.SaveStat();

		Device second = new Device().start();
		SLStatInfo loaded = second.game.Stat;
		assertEquals(1234, loaded.Credit);
		assertEquals(7, loaded.TotalBet);
		assertFalse(loaded.PlaySound);
		assertFalse(loaded.PlayHold);
		assertEquals(5, loaded.CoverNo);
		for (int n = 1; n <= 5; n++) {
			StatGameBase game = Fields.get(loaded, "Game" + n + "Stat");
			assertEquals(n, game.Win[n]);
			assertEquals(1, game.Recall.size());
			assertEquals(100 + n, game.Recall.get(0).CardStart1);
			assertEquals(10 * n, game.BestHand.get(0).Win);
		}
		second.tap(300, 360);
		second.tap(950, 40);
		second.tap(500, 740);
		assertEquals("RecallScreen", second.screen());
		RecallHand shown = Fields.get(second.game.screen, "currentHand");
		// The recall screen shows G1's saved hand, whose first card is 100 + 1.
		assertEquals(101, shown.CardStart1);
	}

	@Test
	public void eachStatsRowCountsTheHandItsGamePaysAtThatMultiplier() {
		Device device = new Device().start();
		for (int n = 1; n <= 5; n++) {
			StatGameBase game = Fields.get(device.game.Stat, "Game" + n + "Stat");
			// A count of 2 to the power of the code makes every sum unique, so any row total
			// identifies exactly which codes were added into it.
			for (int code = 0; code < 14; code++)
				game.Win[code] = 1 << code;
			Table table = new Table(device.game);
			game.render(table);

			Map<Integer, Integer> expected = new HashMap<Integer, Integer>();
			// Codes with the same multiplier merge into one expected row: in G4, codes 1 and 2
			// both pay 1, so the x1 row expects 2 + 4 = 6 hands.
			for (int[] pay : PAYS[n - 1])
				expected.merge(pay[1], 1 << pay[0], Integer::sum);
			assertEquals("G" + n + " rows", expected.size(), table.rows.size());
			for (int y : table.rows.keySet()) {
				Map<Integer, Object> row = table.rows.get(y);
				// Column 750 holds the multiplier, 1035 the hand count, 1200 an equals sign and
				// 1360 the count times the multiplier, so G4's x1 row shows 6 and 6.
				int multiplier = (Integer) row.get(750);
				assertTrue("G" + n + " pays x" + multiplier, expected.containsKey(multiplier));
				assertEquals("G" + n + " x" + multiplier, expected.get(multiplier), row.get(1035));
				assertEquals("G" + n + " x" + multiplier, multiplier * expected.get(multiplier), row.get(1360));
				assertEquals("=", row.get(1200));
			}
		}
	}

	/** A screen that keeps what a stats table draws, row by row (y), column by column (x). */
	static class Table extends SLScreen {
		/**
		 * The TreeMap keeps rows in y order; each row maps x to the int or String drawn there, and
		 * a later draw at the same spot replaces the earlier one.
		 */
		final Map<Integer, Map<Integer, Object>> rows = new TreeMap<Integer, Map<Integer, Object>>();

		Table(SLGame game) {
			super(game);
		}

		@Override
		public void RenderTextCenter(int txt, int X, int Y) {
			rows.computeIfAbsent(Y, y -> new HashMap<Integer, Object>()).put(X, txt);
		}

		@Override
		public void RenderTextCenter(String txt, int X, int Y) {
			rows.computeIfAbsent(Y, y -> new HashMap<Integer, Object>()).put(X, txt);
		}

		/**
		 * Update, render and screen setup stay empty, because only the text calls are recorded.
		 */
		@Override
		public void update(float deltaTime) {
		}

		@Override
		public void render(float deltaTime) {
		}

		@Override
		public void createScreen() {
		}
	}
}
