/*
 * Base for anything placed on a screen: it holds position, size and a visibility flag. Place sets
 * the position and Move shifts it, while subclasses supply the per-tick update and the per-frame
 * render.
 */
package com.beldezo.poker.FrameWork;

public   abstract class SLDrawable
{
	public boolean Visible = true;
	public SLScreen Screen;
	public float X = 0;
	public float Y = 0;
	public float Width = 0;
	public float Height = 0;
	
	public SLDrawable( SLScreen iScreen )
	{
		Screen = iScreen;
	}
	
	public  void Place( float X_, float Y_ )
	{
		X = X_;
		Y = Y_;
	}
	
	public  void Move( float X_, float Y_ )
	{
		X += X_;
		Y += Y_;
	}
	
	public abstract void update( float deltaTime);
	public abstract void render( float delta);
}
