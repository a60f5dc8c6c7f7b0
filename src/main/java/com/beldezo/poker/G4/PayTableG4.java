/*
 * Builds a pay table panel from one background image plus ten row images taken as frames 1 to 10
 * of the same texture, laid out in two columns of five. Every row starts hidden. Win() reveals a
 * single row, and render() draws the background followed by only the rows that are visible.
 */
package com.beldezo.poker.G4;

import com.beldezo.poker.FrameWork.SLDrawable;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLTexture2D;

import java.util.Vector;

public class PayTableG4 extends SLDrawable
{
	Vector<SLTexture2D> Img = new Vector<SLTexture2D>();
	SLTexture2D Background_PayTable = null;
	
	public PayTableG4(SLScreen screen)
	{
		super(screen);
						
		int X1 = 471 ;
		int X2 = 637 ;
		
		Background_PayTable = new SLTexture2D(screen, "mainscreen_paytable4" , 0, 0);	
		// Places the background so that its right edge sits 12 pixels left of x = 800.
		Background_PayTable.Place(800 - Background_PayTable.Width - 12,0);
								
		//  Paytable
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",1, X1, 0));
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",2, X1, 19));
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",3, X1, 40));
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",4, X1, 61));
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",5, X1, 81));
			
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",6, X2, 0));
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",7, X2, 19));
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",8, X2, 40));
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",9, X2, 61));
		Img.add(new SLTexture2D(screen, "mainscreen_paytable4",10, X2, 80));
				
		Reset();	
	}

	@Override
	public void update(float deltaTime) 
	{
	}

	@Override
	public void render(float deltaTime) 
	{
		Background_PayTable.render(deltaTime);
				
		for (int i=0;i<Img.size();i++)
			if (Img.elementAt(i).Visible)
				Img.elementAt(i).render(deltaTime);		
	}
	
	public void Reset()
	{			
		for (int i=0;i<Img.size();i++)
			Img.elementAt(i).Visible = false;
	}
		
	public void Win(int idx)
	{
		// idx is a 0-based position in Img, so index 0 shows frame 1 and index 9 shows frame 10.
		// Rows shown here stay visible until Reset() is called.
		Img.elementAt(idx).Visible = true;
	}
}
