/*
 * Draws a bet as a pile of chip sprites with its total. Setting the total rebuilds the chip list,
 * and render stacks the chips from the drawable's position.
 */
package com.beldezo.poker.FrameWork;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.Vector;

public class SLStackJeton extends SLDrawable  {
	int _TotalBet = 0;
	public boolean Shadow = false;
	public boolean ShowTotal = true;
	Vector<SLTexture2D> Stack = new Vector<SLTexture2D>();
	
	public SLStackJeton(SLScreen Screen){
		super(Screen);	
	}
	
	public void SetTotalBet(int TotalBet){
		this._TotalBet=TotalBet;
		UpdateStack();
	}
	
	public int GetTotalBet(){
		return this._TotalBet;
	}
	
	@Override
	public void update(float deltaTime) {
		
	}

	@Override
	public void render(float deltaTime) {
		float MX= X;
		float MY= Y;
		// Each chip is drawn 3 pixels left of and above the one before, so the later, smaller
		// chips sit on top of the pile.
		for (int i = 0;i<Stack.size();i++){
			SLTexture2D J=Stack.elementAt(i);
			J.Place(MX, MY);
			J.render(deltaTime);
			MX -= 3;
			MY -= 3;
		}
		Paint paint = new Paint();
		if (Shadow){
			paint.setColor(Color.GRAY);
		}else paint.setColor(Color.WHITE);
		paint.setTextSize(12f);

		if (_TotalBet>0 && ShowTotal){
			Screen.RenderText(_TotalBet+"" , X +10, Y+30);
		}
	}
	

	/**
	 * Splits the total greedily into chips of 100, 50, 25, 10, 5 and 1, largest first; e.g. 187
	 * gives 100, 50, 25, 10, 1, 1. A total of zero or less leaves the stack empty.
	 */
	public void UpdateStack(){
		int Bet = _TotalBet; 
		Stack.removeAllElements();
		while(Bet>=100){
			Stack.addElement(new SLTexture2D(Screen, "jeton_", 100, 0, 0));
			Bet = Bet - 100;
		}
		while(Bet>=50){
			Stack.addElement(new SLTexture2D(Screen, "jeton_", 50, 0, 0));
			Bet = Bet - 50;
		}
		while(Bet>=25){
			Stack.addElement(new SLTexture2D(Screen, "jeton_", 25, 0, 0));
			Bet = Bet - 25;
		}
		while(Bet>=10){
			Stack.addElement(new SLTexture2D(Screen, "jeton_", 10, 0, 0));
			Bet = Bet - 10;
		}
		while(Bet>=5){
			Stack.addElement(new SLTexture2D(Screen, "jeton_", 5, 0, 0));
			Bet = Bet - 5;
		}
		while(Bet>=1){
			Stack.addElement(new SLTexture2D(Screen, "jeton_", 1, 0, 0));
			Bet = Bet - 1;
		}
	}
	
}
