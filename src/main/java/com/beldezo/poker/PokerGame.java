/*
 * Sets up the poker game on the SLGame base: create runs super.create, then loads the loading
 * texture bank and opens LogoScreen. The game works in a logical 1600 by 900 space.
 */
package com.beldezo.poker;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLTextureBank;

public class PokerGame extends SLGame {
	
	public PokerGame(Activity activity, AdView adview) {
		super(activity, adview);
	}

	@Override
	public void create() {
		
		super.create();
		
		//********** Load Texture bank
		TextureBank = new SLTextureBank("data/loading.txt");

		//********** Add Screen
		setScreen("LogoScreen", null);
	}
	
	@Override
	public float ScreenWidth() {
		return 1600;
	}
	
	@Override
	public float ScreenHeight() {
		return 900;
	}

	@Override
	public String GetComPath() {
		// Package prefix ending in a dot.
		return "com.beldezo.poker.";
	}

	@Override
	public boolean mouseMoved (int screenX, int screenY) {
		// Returning false leaves mouse and scroll events unhandled.
		return false;
	}

	@Override
	public boolean scrolled (float amountX, float amountY) {
		return false;
	}
}
