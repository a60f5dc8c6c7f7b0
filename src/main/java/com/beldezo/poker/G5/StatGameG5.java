/*
 * Draws the statistics table for this game as nine rows. Each row shows a payout multiplier, an
 * "x", the win count from the inherited Win array, an "=" and their product. Rows are 52 pixels
 * apart, from y 195 to y 611, and the columns sit at x 750, 900, 1035, 1200 and 1360. The
 * multipliers match the payouts in MainScreenG5, from 800 for the top hand down to 1 for one pair.
 * Nothing is stored; every cell is drawn again on each call.
 */
package com.beldezo.poker.G5;

import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.StatGameBase;

public class StatGameG5 extends StatGameBase {
	@Override
	public void render(SLScreen screen) {
		// Multipliers from top to bottom: 800, 50, 25, 9, 6, 4, 3, 2, 1, paired with Win[10],
		// Win[9], then Win[7] down to Win[1]. Win[0] and Win[8] are not shown.
		screen.RenderTextCenter(800, 750, 195); screen.RenderTextCenter(50, 750, 247); screen.RenderTextCenter(25, 750, 299); screen.RenderTextCenter(9, 750, 351); screen.RenderTextCenter(6, 750, 403); screen.RenderTextCenter(4, 750, 455); screen.RenderTextCenter(3, 750, 507); screen.RenderTextCenter(2, 750, 559); screen.RenderTextCenter(1, 750, 611);
		
		// Every row reuses the same y as its multiplier, so the cells line up across the five
		// columns.
		screen.RenderTextCenter("x", 900, 195); screen.RenderTextCenter("x", 900, 247); screen.RenderTextCenter("x", 900, 299); screen.RenderTextCenter("x", 900, 351);	screen.RenderTextCenter("x", 900, 403);	screen.RenderTextCenter("x", 900, 455);	screen.RenderTextCenter("x", 900, 507);	screen.RenderTextCenter("x", 900, 559);	screen.RenderTextCenter("x", 900, 611);
		
		// Counts are read from the array each time, so the table shows the current totals without
		// any caching.
		screen.RenderTextCenter(Win[10], 1035, 195); screen.RenderTextCenter(Win[9], 1035, 247);	screen.RenderTextCenter(Win[7], 1035, 299); screen.RenderTextCenter(Win[6], 1035, 351);	screen.RenderTextCenter(Win[5], 1035, 403);	screen.RenderTextCenter(Win[4], 1035, 455);	screen.RenderTextCenter(Win[3], 1035, 507);	screen.RenderTextCenter(Win[2], 1035, 559);	screen.RenderTextCenter(Win[1], 1035, 611);
		
		// The "=" column sits between the count at x 1035 and the total at x 1360.
		screen.RenderTextCenter("=", 1200, 195); screen.RenderTextCenter("=", 1200, 247); screen.RenderTextCenter("=", 1200, 299); screen.RenderTextCenter("=", 1200, 351); screen.RenderTextCenter("=", 1200, 403); screen.RenderTextCenter("=", 1200, 455);	screen.RenderTextCenter("=", 1200, 507);	screen.RenderTextCenter("=", 1200, 559);	screen.RenderTextCenter("=", 1200, 611);
		
		// Total column: the count times the row multiplier, for example Win[6] = 4 gives 36.
		screen.RenderTextCenter(Win[10]*800, 1360, 195); screen.RenderTextCenter(Win[9]*50, 1360, 247); screen.RenderTextCenter(Win[7]*25, 1360, 299); screen.RenderTextCenter(Win[6]*9, 1360, 351); screen.RenderTextCenter(Win[5]*6, 1360, 403);
		screen.RenderTextCenter(Win[4]*4, 1360, 455); screen.RenderTextCenter(Win[3]*3, 1360, 507); screen.RenderTextCenter(Win[2]*2, 1360, 559);	screen.RenderTextCenter(Win[1]*1, 1360, 611);	
	
	}
}
