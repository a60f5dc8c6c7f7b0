/*
 * Draws the pay table panel and lights the line of the winning hand. Nine overlay images are taken
 * from one texture set and placed in two columns, and their index in Img is the line number
 * MainScreenG5 passes to Win, from 0 for one pair to 8 for a royal straight flush. Reset hides
 * every line, and Win shows one. The constructor ends with Reset, so no line is lit at first.
 */
package com.beldezo.poker.G5;

import com.beldezo.poker.FrameWork.SLDrawable;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLTexture2D;

import java.util.Vector;

public class PayTableG5  extends SLDrawable { 
	Vector<SLTexture2D> Img = new Vector<SLTexture2D>(); 
	
	SLTexture2D  Background_PayTable = null;

	public PayTableG5(SLScreen screen) {
		super(screen);
		
		Background_PayTable = new SLTexture2D(screen, "mainscreen_paytable1", 0, 0);
		// Right-aligns the panel 12 pixels left of x 800; for example, a width of 300 places it at
		// 488.
		Background_PayTable.Place(800-Background_PayTable.Width-12, 0);
		
		float X = 471;
		
		SLTexture2D a = new SLTexture2D(screen, "mainscreen_paytable1", 2, X, 0);
		Img.add(a);
		a = new SLTexture2D(screen, "mainscreen_paytable1", 4, X, 19);
		Img.add(a);
		a = new SLTexture2D(screen, "mainscreen_paytable1", 6, X, 40);
		Img.add(a);
		a = new SLTexture2D(screen, "mainscreen_paytable1", 8, X, 61);
		Img.add(a);
		a = new SLTexture2D(screen, "mainscreen_paytable1", 11, X, 81);
		Img.add(a);

		X = 637;
		a = new SLTexture2D(screen, "mainscreen_paytable1", 3, X, 0);
		Img.add(a);
		a = new SLTexture2D(screen, "mainscreen_paytable1", 5, X, 19);
		Img.add(a);
		a = new SLTexture2D(screen, "mainscreen_paytable1", 7, X, 40);
		Img.add(a);
		a = new SLTexture2D(screen, "mainscreen_paytable1", 9, X, 61);
		Img.add(a);

		Reset();
	}

	@Override
	public void update(float deltaTime) {

	}
	
	@Override
	public void render(float deltaTime) {
		Background_PayTable.render(deltaTime);
		// Only lit lines are drawn over the panel background.
		for (int n = 0; n < Img.size(); n++) if (Img.elementAt(n).Visible) Img.elementAt(n).render(deltaTime);
	}
	
	public void Reset() {
		for (int n = 0; n < Img.size(); n++) Img.elementAt(n).Visible = false;
	}
	
	/**
	 * n must be from 0 to 8; any other value makes elementAt throw.
	 */
	public void Win(int n) {
		Img.elementAt(n).Visible = true;
	}
}
