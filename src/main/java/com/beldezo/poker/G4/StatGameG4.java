package com.beldezo.poker.G4;

import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.StatGameBase;

/**
 * Paytable summary for G4. Each hand is one row, and every column draws that row at the same y.
 * The columns sit at x 750 (payout), 900 ("x"), 1035 (count), 1200 ("=") and 1360 (total).
 */
public class StatGameG4 extends StatGameBase{

	public StatGameG4() {
		super();
	}

	@Override
	public void render(SLScreen s) {
		 // Rows are 52 pixels apart, from 195 down to 663. A new row must use the same y in all
		 // five columns or the values will not line up.
		 s.RenderTextCenter(800, 750, 195); // Royal Flush
		 s.RenderTextCenter(50, 750, 247);  // Straight Flush
		 s.RenderTextCenter(240, 750, 299); // Four Aces
		 s.RenderTextCenter(120, 750, 351); // Four 2, 3 or 4
		 s.RenderTextCenter(75, 750, 403);  // Four 5 to K
		 s.RenderTextCenter(11, 750, 455);  // Full House
		 s.RenderTextCenter(7, 750, 507);   // Flush
		 s.RenderTextCenter(4, 750, 559);   // Straight
		 s.RenderTextCenter(3, 750, 611);   // Three Kind
		 s.RenderTextCenter(1, 750, 663);   // Two Pair or Pair
		 
		 s.RenderTextCenter("x", 900, 195); // Royal Flush
		 s.RenderTextCenter("x", 900, 247); // Straight Flush
		 s.RenderTextCenter("x", 900, 299); // Four Aces
		 s.RenderTextCenter("x", 900, 351); // Four 2, 3 or 4
		 s.RenderTextCenter("x", 900, 403); // Four 5 to K
		 s.RenderTextCenter("x", 900, 455); // Full House
		 s.RenderTextCenter("x", 900, 507); // Flush
		 s.RenderTextCenter("x", 900, 559); // Straight
		 s.RenderTextCenter("x", 900, 611); // Three Kind
		 s.RenderTextCenter("x", 900, 663); // Two Pair or Pair
		 
		 // Win indices do not follow the row order; for example, Royal Flush reads 10 and Straight
		 // Flush reads 9. Only change an index together with whatever fills that slot.
		 s.RenderTextCenter(Win[10], 1035, 195); // Royal Flush
		 s.RenderTextCenter(Win[9], 1035, 247); // Straight Flush
		 s.RenderTextCenter(Win[11], 1035, 299); // Four Aces
		 s.RenderTextCenter(Win[12], 1035, 351); // Four 2, 3 or 4
		 s.RenderTextCenter(Win[13], 1035, 403); // Four 5 to K
		 s.RenderTextCenter(Win[6], 1035, 455);  // Full House
		 s.RenderTextCenter(Win[5], 1035, 507);  // Flush
		 s.RenderTextCenter(Win[4], 1035, 559);  // Straight
		 s.RenderTextCenter(Win[3], 1035, 611);  // Three Kind
		 // The last row adds two counters, Win[1] (pair) and Win[2] (two pair), into one count.
		 s.RenderTextCenter(Win[1] + Win[2], 1035, 663); // Two Pair or Pair
		 
		 s.RenderTextCenter("=", 1200, 195); // Royal Flush
		 s.RenderTextCenter("=", 1200, 247); // Straight Flush
		 s.RenderTextCenter("=", 1200, 299); // Four Aces
		 s.RenderTextCenter("=", 1200, 351); // Four 2, 3 or 4
		 s.RenderTextCenter("=", 1200, 403); // Four 5 to K
		 s.RenderTextCenter("=", 1200, 455); // Full House
		 s.RenderTextCenter("=", 1200, 507); // Flush
		 s.RenderTextCenter("=", 1200, 559); // Straight
		 s.RenderTextCenter("=", 1200, 611); // Three Kind
		 s.RenderTextCenter("=", 1200, 663); // Two Pair or Pair
		 
		 // Each total is the row's count times a constant, so 3 straight flushes at 50 render as
		 // 150.
		 s.RenderTextCenter(Win[10] * 800, 1360, 195); // Royal Flush
		 s.RenderTextCenter(Win[9] * 50, 1360, 247);   // Straight Flush
		 s.RenderTextCenter(Win[11] * 240, 1360, 299); // Four Aces
		 s.RenderTextCenter(Win[12] * 120, 1360, 351); // Four 2, 3 or 4
		 s.RenderTextCenter(Win[13] * 75, 1360, 403);  // Four 5 to K
		 s.RenderTextCenter(Win[6] * 11, 1360, 455);   // Full House
		 s.RenderTextCenter(Win[5] * 7, 1360, 507);    // Flush
		 s.RenderTextCenter(Win[4] * 4, 1360, 559);    // Straight
		 s.RenderTextCenter(Win[3] * 3, 1360, 611);    // Three Kind
		 s.RenderTextCenter((Win[1] + Win[2]) * 1, 1360, 663); // Two Pair or Pair
	}
}
