/*
 * Shows the intro background with the app version and title, then loads the card and background
 * texture sets and moves to the "SelectGame" screen. render sets CanLoad, so loading waits until
 * at least one frame has been drawn; the switch needs both the 60-update Delay to run out and
 * loading to be done.
 */
package com.beldezo.poker;

import android.content.pm.PackageManager;

import com.beldezo.poker.FrameWork.SLFont;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLTexture2D;

public class LogoScreen extends SLScreen {
	
	SLTexture2D Background = null;
	boolean Loaded = false;
	boolean CanLoad = false;
	String Version = "";
	
	public LogoScreen(SLGame game) {
		super(game);
	}

	@Override
	public void createScreen() {
		Background = new SLTexture2D(this, "introscreen_background", 0, 0);
		
		try {
			// If the package lookup fails, the stack trace is printed and Version stays empty.
			Version = Activity.getPackageManager().getPackageInfo(Activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		Delay = 60;
	}

	@Override
	public void update(float delta) {
		
		//******** Load graphic
		if (Loaded == false && CanLoad) {
			// These loads run once; setting Loaded stops them repeating on later updates.
			Game.TextureBank.load("data/base.txt");
			Game.TextureBank.load("data/Back1.txt");
			Game.TextureBank.load("data/Back2.txt");
			Game.TextureBank.load("data/Back3.txt");
			Game.TextureBank.load("data/Back4.txt");
			Game.TextureBank.load("data/Card1.txt");
			Game.TextureBank.load("data/Card2.txt");
			Loaded = true;
		}
		
		//******** Update
		if (Delay > 0) {
			Delay --;
		} else {
			if (Loaded) {
				Game.setScreen("SelectGame", "LogoScreen");
			}
		}
	}

	@Override
	public void render(float delta) {
		
		Background.render(delta);

		font.getData().setScale(SMALL_FONT_SIZE);
		font.draw(Game.spriteBatch, Version , Width - 50, 90);
		
		font.getData().setScale(LARGE_FONT_SIZE);
		// Centering example: a 400-wide text on a Width of 1600 starts at 800 - 200 = 600.
		float size = SLFont.getWidth(font, "ROCK VEGAS GAME");
		font.draw(Game.spriteBatch, "ROCK VEGAS GAME" , Width / 2 - size / 2f, 180);
		
		size = SLFont.getWidth(font, "POKER");
		font.draw(Game.spriteBatch, "POKER" , Width / 2 - size / 2f, 110);

		CanLoad = true;
	}
}
