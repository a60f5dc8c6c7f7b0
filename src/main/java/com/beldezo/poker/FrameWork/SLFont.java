/*
 * Draws text from one texture per character, and measures text set in a libGDX BitmapFont. SetFont
 * loads a texture for each code point of its argument, keyed by that code point. render then draws
 * the Text field left to right, so every non-space character of Text must have been loaded first.
 * '0' must be among them, since its width sets alignment and spacing.
 */
package com.beldezo.poker.FrameWork;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.util.Hashtable;

public class SLFont extends SLDrawable 
{
	public  static final int ALIGN_LEFT   = 0;
	public  static final int ALIGN_RIGHT  = 1;
	public  static final int ALIGN_CENTER = 2;
	
	Hashtable<Integer, SLTexture2D> CList = new Hashtable<Integer, SLTexture2D>();

	public String Text = "";
	public int    Align = ALIGN_LEFT;
	
	public SLFont(SLScreen iScreen, String text, String fnt) 
	{
		super(iScreen);
		SetFont(iScreen, text, fnt);
	}
	
	public SLFont(SLScreen iScreen, String text, String fnt, int iX, int iY) 
	{
		super(iScreen);
		X = iX;
		Y = iY;
		SetFont(iScreen, text, fnt);
	}

	public void SetFont(SLScreen iScreen, String text, String fnt)
	{
		int ch;
		for (int i = 0; i < text.length(); i++) 
		{
			ch = text.codePointAt(i);
			CList.put(ch, new SLTexture2D(iScreen, fnt+"_", ch, 0, 0));
		}
	}
	
	@Override
	public void update(float deltaTime) 
	{
	}

	@Override
	public void render(float delta) 
	{
		if ( Visible )
		{
			int tempX = 0;
			
			if ( Align == ALIGN_CENTER )
				tempX = (int)(0 - (Text.length() * CList.get((int) '0').Width)/2);
				
			if ( Align == ALIGN_RIGHT )
				tempX = (int)(tempX - (Text.length() * CList.get((int) '0').Width));
			
			for (int i = 0; i < Text.length(); i++) 
			{
				int ch = Text.codePointAt(i);
				// Spaces need no texture and advance by the width of '0'.
				if (  ch == ' ' )
					tempX += CList.get((int) '0').Width;
				else
				{
					SLTexture2D t = CList.get( ch );
					t.X = X+tempX;
					t.Y = Y;
					t.render(delta);
					tempX += t.Width;
				}
			}
		}
	}
	
	public static float getWidth(BitmapFont fnt, String text) 
	{
	    GlyphLayout bounds = new GlyphLayout();
	    bounds.setText(fnt, text);
	    return bounds.width;
	}
	 
	public static float getHeight(BitmapFont fnt, String text) 
	{
	    GlyphLayout bounds = new GlyphLayout();
	    bounds.setText(fnt, text);
	    return bounds.height;
	}
}
