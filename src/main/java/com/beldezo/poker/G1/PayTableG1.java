/*
 * Draws a paytable panel with highlight images over it, all hidden at first: Win(Type) shows the
 * image at position Type and Reset hides them again. The panel sits against x=800, minus its width
 * and 12 more. update does nothing, and render draws the panel and then only the visible
 * highlights.
 */
package com.beldezo.poker.G1;

import com.beldezo.poker.FrameWork.SLDrawable;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLTexture2D;

import java.util.Vector;

public class PayTableG1 extends SLDrawable{

	Vector<SLTexture2D> Img = new Vector<SLTexture2D>();
	SLTexture2D         Background_PayTable = null;
	
	public PayTableG1(SLScreen aScreen) {
		super(aScreen);
		
		Background_PayTable = new SLTexture2D(aScreen, "mainscreen_paytable1",0,0);	
		Background_PayTable.Place(800 - Background_PayTable.Width - 12, 0);
		int LeftX = 471;
		int RightX = 637;
				
		// Highlights form two columns at LeftX and RightX, with rows about 20 pixels apart. Win
		// indexes them in the order they are added, so index 0 is the first left entry and index 5
		// the first right entry.
		SLTexture2D A = new SLTexture2D(aScreen, "mainscreen_paytable1",2,LeftX,0);
		Img.add(A);
		
		A = new SLTexture2D(aScreen, "mainscreen_paytable1",4,LeftX,19);
		Img.add(A);
		
		A = new SLTexture2D(aScreen, "mainscreen_paytable1",6,LeftX,40);
		Img.add(A);
		
		A = new SLTexture2D(aScreen, "mainscreen_paytable1",8,LeftX,61);
		Img.add(A);
		
		A = new SLTexture2D(aScreen, "mainscreen_paytable1",11,LeftX,81);
		Img.add(A);
		
		A = new SLTexture2D(aScreen, "mainscreen_paytable1",3,RightX,0);
		Img.add(A);
		
		A = new SLTexture2D(aScreen, "mainscreen_paytable1",5,RightX,19);
		Img.add(A);
		
		A = new SLTexture2D(aScreen, "mainscreen_paytable1",7,RightX,40);
		Img.add(A);
		
		A = new SLTexture2D(aScreen, "mainscreen_paytable1",9,RightX,61);
		Img.add(A);
		
		Reset();
	}

	@Override
	public void update(float deltaTime) {
	}

	@Override
	public void render(float deltaTime) {
		Background_PayTable.render(deltaTime);
		for (int i=0;i<Img.size();i++)
			if (Img.elementAt(i).Visible == true) Img.elementAt(i).render(deltaTime);
	}	
	
	public void Reset(){
		for (int i=0;i<Img.size();i++)
			Img.elementAt(i).Visible = false;
	}
	
	public void Win(int Type)
	{
		// Type must be 0 to 8, since nine images are added. Any other value makes elementAt throw.
		Img.elementAt(Type).Visible = true;
	}
}
