/*
 * Base for game screens on libGDX. The constructor copies the game's settings, activity and screen
 * size, and loads one bitmap font shared by every screen. The text helpers take a Y measured from
 * the top, flip it into libGDX's bottom-up coordinates and draw through the game's sprite batch,
 * so they must run between that batch's begin and end. Subclasses supply update, render and
 * createScreen; the other Screen callbacks do nothing here.
 */
package com.beldezo.poker.FrameWork;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.Random;

public abstract class  SLScreen implements Screen {
	public int Delay=0;
	public SLVector2 Touch=null;	
	public SLStatInfo Stat;	
	public String Parent="";	
	
	protected SLGame Game;	
	public Activity Activity;
	public int Height;
	public int Width;
	

	public static BitmapFont font;
	public Boolean GOOGLE_PLAY_VERSION = true;
	public float DEFAULT_FONT_SIZE = 1f;
	public float LARGE_FONT_SIZE = 1.4f;
	public float SMALL_FONT_SIZE = 0.6f;

	public Random rng = new Random();

	public SLScreen(SLGame Game){
		this.Stat = Game.Stat;
		this.Game=Game;		
		this.Activity = Game.Activity;
		this.Height=(int)Game.ScreenHeight();
		this.Width=(int)Game.ScreenWidth();
		// The font is static, so only the first screen built loads it and later screens reuse it.
		if (font==null){
			font = new BitmapFont(Gdx.files.internal("font/Bebas.fnt"));
		}
		// Runs for every new screen, resetting any scale an earlier screen left on the shared
		// font.
		font.getData().setScale(DEFAULT_FONT_SIZE);

		
	}
	
	public boolean CanShowMenu(){
		return true;
	}
	
	/**
	 * Centres on X by shifting left by half the measured width, e.g. a 40-pixel-wide string at X
	 * 200 starts at 180.
	 */
	public void RenderTextCenter(int txt,int X,int Y){
		float w = SLFont.getWidth(font, txt+"");
		RenderText(""+txt, X - w/2, Y);
	}

	public void RenderTextCenter(String txt,int X,int Y){
		float w = SLFont.getWidth(font, txt);		
	     RenderText(txt, X - w/2, Y);
	}

	public void RenderTextCenter(BitmapFont f, String txt,int X,int Y){
		float w = SLFont.getWidth(f, txt);		
	     RenderText(f,txt, X - w/2, Y);
	}

	
	public void RenderRight(String txt,int X,int Y){
		float w = SLFont.getWidth(font, txt);		
	     RenderText(txt, X - w, Y);
	}
	
	/**
	 * Adds the width of "0" to the flipped Y as a rough text height, because BitmapFont.draw
	 * places text below the given Y.
	 */
	public void RenderText(String txt,float X,float Y){
		float w = SLFont.getWidth(font, "0");
		font.draw(Game.spriteBatch,txt, X,Height - Y + w);
	}

	public void RenderText(BitmapFont f, String txt,float X,float Y){
		float h = SLFont.getHeight(f, txt);		
		f.draw(Game.spriteBatch,txt, X,Height - Y + h);
	}
	
	public abstract void update(float deltaTime);
	public abstract void render(float deltaTime);	
	public abstract void createScreen();
	
	public void resize(int width, int height)
	{
	}

	@Override
	public void show(){
		
	}
	
	@Override
	public void hide(){
		
	}
	
	@Override
	public void pause(){
		
	}
	
	@Override
	public void resume(){
		
	}
	
	@Override
	public void dispose(){
		
	}
	
	public void destroy(){
		
	}
	
	public boolean keyDown(int keycode){
		return false;
	}

	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) Activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    return netInfo != null && netInfo.isConnectedOrConnecting();
	}
	
}
