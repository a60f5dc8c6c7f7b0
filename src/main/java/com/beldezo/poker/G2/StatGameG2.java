/*
 * Draws a nine-row statistics table in which each row shows a payout multiplier, an "x", a count
 * from the inherited Win array, "=", and the count times the multiplier. render reads only Win and
 * the screen it is given, and it indexes Win up to 10, so StatGameBase must supply at least eleven
 * entries.
 */
package com.beldezo.poker.G2;

import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.StatGameBase;

public class StatGameG2 extends StatGameBase{
		
		
	public void render(SLScreen Screen)
	{
		// These are the x positions of the five columns, from left to right; StatY is the y of the
		// top row, and each later row adds 52, so the ninth row sits at 195 + 416 = 611.
		int StatX = 750;
		int StatY = 195;
		int AimX  = 900;
		int CompX = 1035;
		int ResultX = 1200;
		int WinX = 1360;		
		
		// Multipliers run top to bottom from 800 down to 1. Each must match the factor used in the
		// product column of the same row.
		Screen.RenderTextCenter(800, StatX, StatY);
		Screen.RenderTextCenter(50, StatX, StatY+52);
		Screen.RenderTextCenter(25, StatX, StatY+104);
		Screen.RenderTextCenter(6,  StatX, StatY+156);
		Screen.RenderTextCenter(5,  StatX, StatY+208);
		Screen.RenderTextCenter(4,  StatX, StatY+260);
		Screen.RenderTextCenter(3,  StatX, StatY+312);
		Screen.RenderTextCenter(2,  StatX, StatY+364);
		Screen.RenderTextCenter(1,  StatX, StatY+416);

		// The "x" and "=" columns are fixed text placed between the numbers so that each row reads
		// like a multiplication.
		Screen.RenderTextCenter("x",  AimX, StatY);
		Screen.RenderTextCenter("x",  AimX, StatY+52);
		Screen.RenderTextCenter("x",  AimX, StatY+104);
		Screen.RenderTextCenter("x",  AimX, StatY+156);
		Screen.RenderTextCenter("x",  AimX, StatY+208);
		Screen.RenderTextCenter("x",  AimX, StatY+260);
		Screen.RenderTextCenter("x",  AimX, StatY+312);
		Screen.RenderTextCenter("x",  AimX, StatY+364);
		Screen.RenderTextCenter("x",  AimX, StatY+416);
		
		// Counts are read by hand code: Win[10] (royal), Win[9] (straight flush), then Win[7] down
		// to Win[1]. Win[0] and Win[8] are not shown.
		Screen.RenderTextCenter(Win[10],  CompX, StatY);
		// The row offsets here must stay the same as in the multiplier column, or a count will
		// appear beside the wrong factor.
		Screen.RenderTextCenter(Win[9],  CompX, StatY+52);
		Screen.RenderTextCenter(Win[7],  CompX, StatY+104);
		Screen.RenderTextCenter(Win[6],  CompX, StatY+156);
		Screen.RenderTextCenter(Win[5],  CompX, StatY+208);
		Screen.RenderTextCenter(Win[4],  CompX, StatY+260);
		Screen.RenderTextCenter(Win[3],  CompX, StatY+312);
		Screen.RenderTextCenter(Win[2],  CompX, StatY+364);
		Screen.RenderTextCenter(Win[1],  CompX, StatY+416);
				
		Screen.RenderTextCenter("=",  ResultX, StatY);
		Screen.RenderTextCenter("=",  ResultX, StatY+52);
		Screen.RenderTextCenter("=",  ResultX, StatY+104);
		Screen.RenderTextCenter("=",  ResultX, StatY+156);
		Screen.RenderTextCenter("=",  ResultX, StatY+208);
		Screen.RenderTextCenter("=",  ResultX, StatY+260);
		Screen.RenderTextCenter("=",  ResultX, StatY+312);
		Screen.RenderTextCenter("=",  ResultX, StatY+364);
		Screen.RenderTextCenter("=",  ResultX, StatY+416);
		
		// For example, Win[9] = 3 shows 150 in the second row.
		Screen.RenderTextCenter(Win[10]*800,  WinX, StatY);
		Screen.RenderTextCenter(Win[9]*50,  WinX, StatY+52);
		// For example, Win[7] = 4 shows 100 in the third row.
		Screen.RenderTextCenter(Win[7]*25,  WinX, StatY+104);
		Screen.RenderTextCenter(Win[6]*6,  WinX, StatY+156);
		Screen.RenderTextCenter(Win[5]*5,  WinX, StatY+208);
		Screen.RenderTextCenter(Win[4]*4,  WinX, StatY+260);
		Screen.RenderTextCenter(Win[3]*3,  WinX, StatY+312);
		Screen.RenderTextCenter(Win[2]*2,  WinX, StatY+364);
		// The factor here is 1, so the product column repeats the count; Win[1] = 7 shows 7.
		Screen.RenderTextCenter(Win[1]*1,  WinX, StatY+416);
	}	
}
