/*
 * Draws a pay table panel with nine highlight images over it. Reset hides every highlight, Win
 * shows the one at a given index, and render draws only the visible highlights on top of the
 * panel.
 */
package com.beldezo.poker.G3;

import com.beldezo.poker.FrameWork.SLDrawable;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLTexture2D;

import java.util.Vector;

public class PayTableG3 extends SLDrawable
{
	Vector<SLTexture2D> Img=new Vector<SLTexture2D>();
	SLTexture2D Background_PayTable=null;
	
	public PayTableG3(SLScreen S) 
	{
		super(S);
		Background_PayTable=new SLTexture2D(S,"mainscreen_paytable3",0,0);
		// Right-aligns the panel with its edge 12 pixels left of x=800: a panel 300 wide lands at
		// x=488.
		Background_PayTable.Place(800-Background_PayTable.Width-12,0);
		// Order in Img defines the index Win takes: 0 to 4 form the column at x 471, and 5 to 8
		// the column at x 637. An index outside 0 to 8 makes elementAt throw.
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",2,471,0));
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",4,471,19));
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",6,471,40));
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",8,471,61));
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",11,471,81));
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",3,637,0));
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",5,637,19));
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",7,637,40));
		Img.add(new SLTexture2D(S,"mainscreen_paytable3",9,637,61));
		Reset();								
	}

	public void update(float d) {}

	public void render(float deltaTime) 
	{
		Background_PayTable.render(deltaTime);
		for (int i=0;i<Img.size();i++) if (Img.elementAt(i).Visible) Img.elementAt(i).render(deltaTime);
	}

	public void Reset()
	{
		for (int i=0;i<Img.size();i++) Img.elementAt(i).Visible=false;
	}
	
	public void Win(int idx)
	{
		Img.elementAt(idx).Visible=true;
	}
}
