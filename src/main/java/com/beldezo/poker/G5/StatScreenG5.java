/*
 * Shows the statistics screen for the G5 game. createScreen builds the background, four buttons
 * and a click sound. update checks the latest touch, plays the sound, then switches screens or
 * asks whether to reset the statistics. The statistics object given to SetStat is drawn by render
 * and is handed on to the history and best-hand screens.
 */
package com.beldezo.poker.G5;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.beldezo.poker.BestHandScreen;
import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLSound;
import com.beldezo.poker.FrameWork.SLTexture2D;
import com.beldezo.poker.RecallScreen;
import com.beldezo.poker.StatGameBase;

public class StatScreenG5 extends SLScreen 
{
	SLTexture2D Background = null;
	SLButton BQuit = null;
	SLButton BReset = null;
	SLButton BRecall = null;
	SLButton BBestHand = null;
	SLSound ButtonSound;
	/**
	 * Null until SetStat is called; render uses it without a check, so SetStat must run before the
	 * first frame is drawn.
	 */
	StatGameBase GameStat = null;
	int CurrentPage = 0 ;
	
	public StatScreenG5(SLGame _game) 
	{ 	
		super(_game);
	} 
	
	public void createScreen()
	{
		Background = new SLTexture2D(this,"statscreen_statscreen_g1",0,0);
		// Built without a texture name, so it has no image of its own and only marks a touch area
		// over the background.
		BQuit = new SLButton(this, 1460, 31, 110, 110, SLButton.STATUS_ON);
		BReset = new SLButton(this, "statscreen_b_reset",140, 710, SLButton.STATUS_ON );
		BRecall = new SLButton(this, "statscreen_history",480, 710, SLButton.STATUS_ON );
		BBestHand = new SLButton(this, "statscreen_besthand",840, 710, SLButton.STATUS_ON  );
		ButtonSound = new SLSound(Game,"snd_button.mp3");
	};
	
	public void update(float deltaTime)
	{
		// Handle Input
		
		BQuit.Status=SLButton.STATUS_ON;
		BReset.Status=SLButton.STATUS_ON;
		
		if (Touch != null)
		{
			if (BQuit.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen("G5.MainScreenG5", null);
				
			}
			if (BReset.isTouched(Touch))
			{
				ButtonSound.Play();

				// The dialog is built on the Android UI thread, because update does not run there.
				Activity.runOnUiThread(new Runnable() {
			        public void run() {
			        	
			        	 AlertDialog.Builder builder = new AlertDialog.Builder(Activity);
			        	    builder.setMessage("Are you sure you want reset statistics?")
			        	           .setCancelable(false)
			        	           .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					        	               public void onClick(DialogInterface dialog, int id) {
					        	                     // Statistics are cleared and saved only if the user
					        	                     // confirms; "No" just closes the dialog.
					        	                     GameStat.Reset(); 
					        	                     Stat.SaveStat();
					        	                    
					        	               }
					        	           })
					        	           .setNegativeButton("No", new DialogInterface.OnClickListener() {
					        	               public void onClick(DialogInterface dialog, int id) {
					        	                    
					        	                    dialog.cancel();
					        	               }
					        	           });
					        	    AlertDialog alert = builder.create();
					        	    alert.show();
			        	                  	            
			          }
					});
				
				Stat.SaveStat();
			}
			
			if (BRecall.isTouched(Touch))
			{
				ButtonSound.Play();
				// The screen is looked up first, so its page and data can be reset before it is
				// shown; if the lookup fails, the screen switch still happens.
				RecallScreen Recall = (RecallScreen)Game.getScreen( "RecallScreen" );  
				if (Recall != null)
				{
					Recall.CurrentPage = 0 ;
					Recall.SetStat(GameStat);
				}
				Game.setScreen("RecallScreen", "G5.StatScreenG5");
			}
			
			if (BBestHand.isTouched(Touch))
			{
				ButtonSound.Play();
				BestHandScreen BestHand = (BestHandScreen)Game.getScreen( "BestHandScreen" );
				if (BestHand != null)
				{
					BestHand.CurrentPage = 0 ;
					BestHand.SetStat(GameStat);
				}
				Game.setScreen("BestHandScreen", "G5.StatScreenG5");
			}
			
			// The touch is cleared so that one press is handled only once.
			Touch = null;
		}
		
		Background.update(deltaTime);
		BQuit.update(deltaTime);
		BReset.update(deltaTime);
		BRecall.update(deltaTime);
		BBestHand.update(deltaTime);
		
	}
	
	public void render(float deltaTime)
	{	
		// The ad banner is hidden on every frame while this screen is drawn.
		Game.AdMob.HideBanner();
		
		Background.render(deltaTime);
		BQuit.render(deltaTime);
		BReset.render(deltaTime);
		BRecall.render(deltaTime);
		BBestHand.render(deltaTime);
		GameStat.render(this);
		
	};
		
	public void SetStat(StatGameBase Stat)
	{
		GameStat = Stat;
	}
	public boolean keyDown(int keycode) 
	{
		if(keycode == android.view.KeyEvent.KEYCODE_BACK) 
		{
			// Back returns to the parent screen and reports the key as handled; any other key
			// returns false.
			Game.setScreen(Parent, null);
			return true;
		};
		
		return false;
	}	
	
}
