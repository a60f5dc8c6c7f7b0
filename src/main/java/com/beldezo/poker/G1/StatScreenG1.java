/*
 * Shows the statistics of game G1: createScreen builds a background and four buttons, and update
 * tests each new touch against them. A touch can quit to the main screen, open a reset
 * confirmation, or hand the shared StatGameBase to the recall or best-hand screen and switch to
 * it. render draws the widgets and then lets GameStat draw its table onto this screen. SetStat
 * must be called before the first render, because GameStat starts null and render dereferences it.
 */
package com.beldezo.poker.G1;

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

public class StatScreenG1 extends SLScreen {
	SLTexture2D	Background=null;

	SLButton	BQuit=null;
	SLButton	BReset=null;
	SLButton	BRecall=null;
	SLButton	BBestHand=null;
	
	SLSound		ButtonSound;
	StatGameBase GameStat=null;
	/**
	 * Current page
	 */
	int CurrentPage=0;

	public
	StatScreenG1(SLGame game)
	{
		super(game);
	}
								
	@Override
	public void createScreen()
	{
		Background=new SLTexture2D(this,"statscreen_statscreen_g1",0,0);
		// Quit is built from a position and size with no texture name, unlike the other three
		// buttons.
		BQuit = new SLButton (this,1460,31,110,110,SLButton.STATUS_ON);						// Button Quit 
		BReset = new SLButton (this,"statscreen_b_reset",140,710,SLButton.STATUS_ON);	// Button reset
		BRecall = new SLButton (this,"statscreen_history",480,710,SLButton.STATUS_ON);	// Button recall
		BBestHand = new SLButton (this,"statscreen_besthand",840,710,SLButton.STATUS_ON);	// Button best hand
		ButtonSound=new SLSound(Game, "snd_button.mp3");								// Button sound
	}

	@Override
	public void update(float deltaTime) 
	{ 
		// These statuses are set back to ON on every frame, so any change made elsewhere lasts
		// only until the next update.
		BQuit.Status=SLButton.STATUS_ON;			
		BReset.Status=SLButton.STATUS_ON;			
		if (Touch != null)
		{
			if (BQuit.isTouched(Touch)) {
				ButtonSound.Play();
				Game.setScreen("G1.MainScreenG1", null);
			}
			if (BReset.isTouched(Touch)) {
				ButtonSound.Play();
				// An AlertDialog has to be built and shown on the Android UI thread, so it is
				// posted there. update carries on without waiting for the user's answer.
				Activity.runOnUiThread(new Runnable() {
					public void run() 
					{
						AlertDialog.Builder 	builder = new AlertDialog.Builder(Activity);
						builder.setMessage("Are you sure you want reset statistics?")
							.setCancelable(false)
							.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									// Only the Yes branch clears the counters, and it saves again
									// so the cleared state is stored.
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
				// This runs as soon as the dialog is posted, before the user answers.
				Stat.SaveStat();
			}
			if (BRecall.isTouched(Touch))
			{
				ButtonSound.Play();
				// The target screen gets the same GameStat object, so it reads these statistics
				// and not a copy, and its page index is reset to 0.
				RecallScreen recallscreen=(RecallScreen) Game.getScreen("RecallScreen");
				recallscreen.CurrentPage=0;
				if (recallscreen!=null)recallscreen.SetStat(GameStat);
				Game.setScreen("RecallScreen", "G1.StatScreenG1");
			}
			if (BBestHand.isTouched(Touch))
			{
				ButtonSound.Play();
				BestHandScreen recallscreen=(BestHandScreen) Game.getScreen("BestHandScreen");
				recallscreen.CurrentPage=0;
				if (recallscreen!=null)recallscreen.SetStat(GameStat);
				Game.setScreen("BestHandScreen", "G1.StatScreenG1");
			}
			// Clearing Touch means each touch is handled in one frame only and is not handled
			// again on the next update.
			Touch=null;
		}
		Background.update(deltaTime);	
		BQuit.update(deltaTime);
		BReset.update(deltaTime);
		BRecall.update(deltaTime);
		BBestHand.update(deltaTime);
	}

	@Override
	public void render(float deltaTime)
	{
		// The banner is hidden on every frame while this screen is drawn.
		Game.AdMob.HideBanner();
		Background.render(deltaTime);
		BQuit.render(deltaTime);
		BReset.render(deltaTime);
		BRecall.render(deltaTime);
		BBestHand.render(deltaTime);

		// The table is drawn last, so it appears on top of the background and buttons.
		GameStat.render(this);
	}

	public void SetStat(StatGameBase stat)
	{
		GameStat=stat;
	}

	@Override
	public boolean keyDown (int keycode) 
	{
		// Back returns to Parent and consumes the key. Every other key returns false so it passes
		// on unhandled.
		if (keycode == KeyEvent.KEYCODE_BACK)  
		{
			Game.setScreen(Parent, null);
			return true;
		}
		return false;	
	}
}
