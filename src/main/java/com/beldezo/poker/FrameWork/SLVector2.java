/*
 * Integer 2D point; the float constructor truncates each coordinate toward zero.
 */
package com.beldezo.poker.FrameWork;

public class SLVector2  {
	public int X;
	public int Y;
	
	public SLVector2(int x,int y){
		this.X=x;
		this.Y=y;
	}
	
	public SLVector2(float x,float y){
		this.X=(int)x;
		this.Y=(int)y;
	}
	
}
