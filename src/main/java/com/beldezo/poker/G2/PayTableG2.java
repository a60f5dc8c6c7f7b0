/*
 * Draws a pay-table panel plus nine highlight images, one per row, that stay hidden until Win
 * shows the row at the given index; Reset hides them all again.
 */
package com.beldezo.poker.G2;

import com.beldezo.poker.FrameWork.SLDrawable;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLTexture2D;

import java.util.Vector;

public class PayTableG2 extends SLDrawable {

	Vector<SLTexture2D> Img=new Vector<SLTexture2D>();
	SLTexture2D Background_PayTable=null;
	public PayTableG2(SLScreen _Parent) {
		super(_Parent);
		SLTexture2D img;
		
		Background_PayTable =new  SLTexture2D(_Parent, "mainscreen_paytable2", 0, 0);
		// The panel sits flush against a right edge 12 pixels left of x=800.
		Background_PayTable.Place(800 - Background_PayTable.Width - 12, 0);
		// Left column
		int x=471;
		// Img order is the index Win uses: 0–4 are the left column (y 0, 19, 40, 61, 81) and 5–8
		// the right column.
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 2, x, 0);
		Img.add(img);
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 4, x, 19);
		Img.add(img);
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 6, x, 40);
		Img.add(img);
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 8, x, 61);
		Img.add(img);
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 11, x, 81);
		Img.add(img);

		// Right column
		x=637;
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 3, x, 0);
		Img.add(img);
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 5, x, 19);
		Img.add(img);
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 7, x, 40);
		Img.add(img);
		img =new  SLTexture2D(_Parent, "mainscreen_paytable2", 9, x, 61);
		Img.add(img);

		Reset();
	}

	@Override
	public void render(float DeltaTime) {
		Background_PayTable.render(DeltaTime);
		for (int x=0; x<Img.size(); x++) {
			if (Img.elementAt(x).Visible) {
				Img.elementAt(x).render(DeltaTime);
			}			
		}
	}

	@Override
	public void update(float DeltaTime) {
	}
	
	public void Reset() {
		for (int x=0; x<Img.size(); x++) {
			Img.elementAt(x).Visible=false;
		}
	}

	/**
	 * WinIndex must be in 0..8, or Vector.elementAt throws.
	 */
	public void Win(int WinIndex) {
		Img.elementAt(WinIndex).Visible=true;
	}

}
