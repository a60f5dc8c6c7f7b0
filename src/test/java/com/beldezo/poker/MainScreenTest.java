/*
 * Drives G1's main screen with taps on the simulated device and checks the game's live stats and
 * screen fields. Each test starts with G1 already open from the menu.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLStatInfo;
import com.beldezo.poker.FrameWork.SLTexture2D;
import com.beldezo.poker.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bet, credit and pay table on G1's main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private Device device;
	private SLStatInfo stat;

	@Before
	public void openG1() {
		device = new Device().start();
		device.tap(300, 360);
		stat = device.game.Stat;
	}

	@Test
	public void betCyclesCreditAddsAndDealNeedsCredit() {
		SLButton deal = Fields.get(device.game.screen, "BDeal");
		assertEquals(10, stat.TotalBet);
		// The bet tap takes the bet from 10 to 1, and the next tap takes it to 2.
		device.tap(1100, 830);
		assertEquals(1, stat.TotalBet);
		device.tap(1100, 830);
		assertEquals(2, stat.TotalBet);

		// With credit 1 and the bet at 3, Deal turns off, and a deal tap neither charges credit
		// nor records a hand.
		stat.Credit = 1;
		device.tap(1100, 830);
		assertEquals(SLButton.STATUS_OFF, deal.Status);
		device.tap(1300, 800);
		assertEquals(1, stat.Credit);
		assertEquals(0, stat.Game1Stat.Recall.size());

		// The credit tap adds 100, taking the credit from 1 to 101, and Deal turns back on.
		device.tap(100, 830);
		assertEquals(101, stat.Credit);
		assertEquals(SLButton.STATUS_ON, deal.Status);
	}

	@Test
	public void payTableOpensAndCloses() {
		SLTexture2D table = Fields.get(device.game.screen, "Paytable");
		assertFalse(table.Visible);
		device.tap(1150, 40);
		assertTrue(table.Visible);
		device.tap(1300, 800);
		assertEquals(0, stat.Game1Stat.Recall.size());
		device.tap(1120, 150);
		assertFalse(table.Visible);
	}
}
