package com.beldezo.poker.G3;

import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.StatGameBase;

public class StatGameG3 extends StatGameBase {
	
	public StatGameG3() {
	}
	
	/**
	 * Draws a five-column payout table, one row per paid hand code: 10, 9, then 7 down to 2. Rows
	 * sit 52 px apart, from y=195 to y=559.
	 */
	public void render (SLScreen Screen)
	{
		Screen.RenderTextCenter(1000, 750, 195);
		Screen.RenderTextCenter(100,	750, 247);
		Screen.RenderTextCenter(50,	750, 299);
		Screen.RenderTextCenter(11,	750, 351);
		Screen.RenderTextCenter(7,	750, 403);
		Screen.RenderTextCenter(5,	750, 455);
		Screen.RenderTextCenter(3,	750, 507);
		Screen.RenderTextCenter(2,	750, 559);

		Screen.RenderTextCenter("x",900, 195);
		Screen.RenderTextCenter("x",900, 247);
		Screen.RenderTextCenter("x",900, 299);
		Screen.RenderTextCenter("x",900, 351);
		Screen.RenderTextCenter("x",900, 403);
		Screen.RenderTextCenter("x",900, 455);
		Screen.RenderTextCenter("x",900, 507);
		Screen.RenderTextCenter("x",900, 559);

		
		// Win[10] goes with the 1000 row, Win[9] with the 100 row and Win[2] with the 2 row. Win[0],
		// Win[1] and Win[8] are never drawn.
		Screen.RenderTextCenter(Win[10],1035, 195);
		Screen.RenderTextCenter(Win[9],1035, 247);
		Screen.RenderTextCenter(Win[7],1035, 299);
		Screen.RenderTextCenter(Win[6],1035, 351);
		Screen.RenderTextCenter(Win[5],1035, 403);
		Screen.RenderTextCenter(Win[4],1035, 455);
		Screen.RenderTextCenter(Win[3],1035, 507);
		Screen.RenderTextCenter(Win[2],1035, 559);
		

		
		Screen.RenderTextCenter("=",1200, 195);
		Screen.RenderTextCenter("=",1200, 247);
		Screen.RenderTextCenter("=",1200, 299);
		Screen.RenderTextCenter("=",1200, 351);
		Screen.RenderTextCenter("=",1200, 403);
		Screen.RenderTextCenter("=",1200, 455);
		Screen.RenderTextCenter("=",1200, 507);
		Screen.RenderTextCenter("=",1200, 559);

		// Each total repeats its row's multiplier from the first column, so changing a multiplier
		// means changing both lines; e.g. Win[6]=4 shows 44.
		Screen.RenderTextCenter(Win[10]*1000,1360, 195);
		Screen.RenderTextCenter(Win[9]*100, 1360, 247);
		Screen.RenderTextCenter(Win[7]*50,  1360, 299);
		Screen.RenderTextCenter(Win[6]*11,  1360, 351);
		Screen.RenderTextCenter(Win[5]*7,   1360, 403);
		Screen.RenderTextCenter(Win[4]*5,   1360, 455);
		Screen.RenderTextCenter(Win[3]*3,   1360, 507);
		Screen.RenderTextCenter(Win[2]*2,   1360, 559);
	}
}
