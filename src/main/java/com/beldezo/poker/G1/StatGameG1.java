/*
 * Draws the statistics table as nine rows, each giving a hand's payout multiplier, how many times
 * it was won and the product of the two. Each row uses five centred text columns: the multiplier
 * at x=750, "x" at 900, the count from the inherited Win array at 1035, "=" at 1200 and the total
 * at 1360. StatScreenG1 calls render every frame, passing itself as the drawing target. All values
 * are read fresh on each call, so a reset or new win shows on the next frame.
 */
package com.beldezo.poker.G1;

import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.StatGameBase;

public class StatGameG1 extends StatGameBase {

	@Override
	public void render(SLScreen GameScreen)
	{
		// Rows start at y=195 and step down by 52 to y=611, so the bottom row is 195+8*52. A new
		// row needs a matching entry with the same y in all five columns.
		GameScreen.RenderTextCenter(250,750,195);
		GameScreen.RenderTextCenter(50,750,247);
		GameScreen.RenderTextCenter(25,750,299);
		GameScreen.RenderTextCenter(9,750,351);
		GameScreen.RenderTextCenter(6,750,403);
		GameScreen.RenderTextCenter(4,750,455);
		GameScreen.RenderTextCenter(3,750,507);
		GameScreen.RenderTextCenter(2,750,559);
		GameScreen.RenderTextCenter(1,750,611);
		// The symbol columns carry no data and only need to stay aligned with the value rows.
		GameScreen.RenderTextCenter("x",900,195);
		GameScreen.RenderTextCenter("x",900,247);
		GameScreen.RenderTextCenter("x",900,299);
		GameScreen.RenderTextCenter("x",900,351);
		GameScreen.RenderTextCenter("x",900,403);
		GameScreen.RenderTextCenter("x",900,455);
		GameScreen.RenderTextCenter("x",900,507);
		GameScreen.RenderTextCenter("x",900,559);
		GameScreen.RenderTextCenter("x",900,611);
		// Win is read by hand code: Win[10] (royal) pairs with multiplier 250, Win[9] (straight
		// flush) with 50, and Win[1] with 1. Win[0] and Win[8] are never shown.
		GameScreen.RenderTextCenter(Win[10],1035,195);
		GameScreen.RenderTextCenter(Win[9],1035,247);
		GameScreen.RenderTextCenter(Win[7],1035,299);
		GameScreen.RenderTextCenter(Win[6],1035,351);
		GameScreen.RenderTextCenter(Win[5],1035,403);
		GameScreen.RenderTextCenter(Win[4],1035,455);
		GameScreen.RenderTextCenter(Win[3],1035,507);
		GameScreen.RenderTextCenter(Win[2],1035,559);
		GameScreen.RenderTextCenter(Win[1],1035,611);
		// The bottom row gives 1, "x", Win[1], "=" and Win[1]*1, so its count and total always
		// match.
		GameScreen.RenderTextCenter("=",1200,195);
		GameScreen.RenderTextCenter("=",1200,247);
		GameScreen.RenderTextCenter("=",1200,299);
		GameScreen.RenderTextCenter("=",1200,351);
		GameScreen.RenderTextCenter("=",1200,403);
		GameScreen.RenderTextCenter("=",1200,455);
		GameScreen.RenderTextCenter("=",1200,507);
		GameScreen.RenderTextCenter("=",1200,559);
		GameScreen.RenderTextCenter("=",1200,611);
		// Each total is the count times the same row's multiplier, e.g. Win[10]=3 gives 750. Keep
		// these factors in step with the x=750 column.
		GameScreen.RenderTextCenter(Win[10]*250,1360,195);
		GameScreen.RenderTextCenter(Win[9]*50,1360,247);
		GameScreen.RenderTextCenter(Win[7]*25,1360,299);
		GameScreen.RenderTextCenter(Win[6]*9,1360,351);
		GameScreen.RenderTextCenter(Win[5]*6,1360,403);
		GameScreen.RenderTextCenter(Win[4]*4,1360,455);
		GameScreen.RenderTextCenter(Win[3]*3,1360,507);
		GameScreen.RenderTextCenter(Win[2]*2,1360,559);
		GameScreen.RenderTextCenter(Win[1]*1,1360,611);
	}

}
