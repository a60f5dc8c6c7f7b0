/*
 * Shows the G3 statistics screen: a background, four buttons, and the payout table that the stats
 * object draws itself through GameStat.render(this). update handles the pending touch once per
 * frame: Quit switches to the G3 main screen, Reset asks for confirmation before clearing the
 * stats, and Recall and Best Hand pass the same stats object to their screens at page 0 before
 * switching. SetStat must be called before the first render, because GameStat starts as null. The
 * back key returns to Parent.
 */
package com.beldezo.poker.G3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.beldezo.poker.BestHandScreen;
import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLSound;
import com.beldezo.poker.FrameWork.SLTexture2D;
import com.beldezo.poker.RecallScreen;
import com.beldezo.poker.StatGameBase;

public class StatScreenG3 extends SLScreen {
	SLSound ButtonSound;
	SLTexture2D BackgroundG		= null;
	SLButton BQuit=null;
	SLButton BReset=null;
	SLButton BRecall=null;
	SLButton BBestHand=null;
	
	/**
	 * Set only through SetStat; render dereferences it without a null check.
	 */
	StatGameBase GameStat = null;
	
	int CurrentPage = 0;
	
	
	public StatScreenG3(SLGame G) 
	{
		super(G);
	}
	

	
	
	@Override
	public void createScreen() {		
		BackgroundG 				= new SLTexture2D(this, "statscreen_statscreen_g3", 0, 0);
		// Quit is built from a position and size with no texture name, unlike the other three
		// buttons.
		BQuit						= new SLButton(this, 1460,51-20, 110, 110, SLButton.STATUS_ON);
		BReset						= new SLButton(this, "statscreen_b_reset", 140,690+20, SLButton.STATUS_ON);
		BRecall						= new SLButton(this, "statscreen_history", 480,690+20, SLButton.STATUS_ON);
		BBestHand					= new SLButton(this, "statscreen_besthand", 840,690+20, SLButton.STATUS_ON);
		ButtonSound					= new SLSound(Game,"snd_button.mp3");
	}
	@Override
	public void update(float deltaTime) {
		// Quit and Reset are set back to STATUS_ON on every frame, before the touch is checked.
		BQuit.Status=SLButton.STATUS_ON;
		BReset.Status=SLButton.STATUS_ON;
			
		if (Touch!=null)
		{
			if (BQuit.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen("G3.MainScreenG3",null);
			}
			if (BReset.isTouched(Touch))
			{
				ButtonSound.Play();
				// Android only allows dialogs to be built and shown on the UI thread, so the
				// dialog is posted there from the game loop.
				Activity.runOnUiThread(new Runnable() {  
	                public void run() {  
	                    final AlertDialog.Builder builder = new AlertDialog.Builder(Activity);  
	                    builder.setMessage("Are you sure you want reset statistics?")  
	                           .setCancelable(false)  
	                           .setPositiveButton("Yes", new DialogInterface.OnClickListener() {  
	                               public void onClick(DialogInterface dialog, @SuppressWarnings("unused") final int id) { 
	                            	   // The stats are cleared and saved only if the user picks
	                            	   // Yes; No just closes the dialog.
	                            	   GameStat.Reset();
	                            	   Stat.SaveStat();
	                               }  
	                           })
	                           .setNegativeButton("No", new DialogInterface.OnClickListener() {  
	                               public void onClick(DialogInterface dialog, @SuppressWarnings("unused") final int id) { 
	                            	   dialog.cancel();
	                               }  
	                           });  
	                    builder.create().show();  
				     }});
	 			Stat.SaveStat();

	            
	            
			}
			
			if (BRecall.isTouched(Touch))
			{
				ButtonSound.Play();
				// The cast assumes the screen registered under "RecallScreen" is a RecallScreen;
				// if the lookup gives null, the switch still happens without passing any stats.
				RecallScreen RS = (RecallScreen)Game.getScreen("RecallScreen");
				if (RS!=null)
				{
					RS.CurrentPage=0;	
					RS.SetStat(GameStat);
				}
				Game.setScreen("RecallScreen", "G3.StatScreenG3");				
			}

			if (BBestHand.isTouched(Touch))
			{
				ButtonSound.Play();
				BestHandScreen RS = (BestHandScreen)Game.getScreen("BestHandScreen");	
				if (RS!=null)
				{
					RS.CurrentPage=0;	
					RS.SetStat(GameStat);
				}
				Game.setScreen("BestHandScreen", "G3.StatScreenG3");				
			}
			
			
			// Clears the touch so that one tap triggers a button only once.
			Touch = null;		
		}
		BQuit.update(deltaTime);
		BReset.update(deltaTime);
		BRecall.update(deltaTime);
		BBestHand.update(deltaTime);
	}
	
	

	
	
	@Override
	public void render(float deltaTime) {
		Game.AdMob.HideBanner();
		BackgroundG.render(deltaTime);
		BQuit.render(deltaTime);
		BReset.render(deltaTime);
		BRecall.render(deltaTime);
		BBestHand.render(deltaTime);
		
		GameStat.render(this);
	}		
	
	public void SetStat(StatGameBase GS)
	{
		GameStat = GS;
	}
		
	@Override
	public boolean keyDown(int keyCode)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Returning true tells the caller that the back key was handled.
			Game.setScreen(Parent,null);
			return true;
		}
		return false;
	}
}
