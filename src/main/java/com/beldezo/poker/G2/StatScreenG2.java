/*
 * Statistics screen for the G2 game. createScreen builds the background, the four buttons and the
 * click sound. update handles at most one pending touch per frame, and render draws the buttons
 * and then hands the table to the StatGameBase given through SetStat. GameStat starts as null and
 * render calls GameStat.render(this), so SetStat must be called before the first render. Quit goes
 * to G2.MainScreenG2 and the back key goes to Parent. Recall and best hand pass the same stats
 * object on to their screens and name this screen as the one to return to.
 */
package com.beldezo.poker.G2;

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

public class StatScreenG2 extends SLScreen
{
	SLSound ButtonSound;
	SLTexture2D BackgroundG		= null;
	SLButton BQuit 				= null;
	SLButton BReset				= null;
	SLButton BRecall			= null;
	SLButton BBestHand			= null;
	
	StatGameBase GameStat	= null;
	
	int CurrentPage = 0;

	public StatScreenG2(SLGame game) 
	{
		super(game);
	}

	public void createScreen()
	{
		BackgroundG 		= new SLTexture2D(this, "statscreen_statscreen_g2", 0f, 0f);
		BQuit 				= new SLButton(this, 1460f, 31f, 110f, 110f, SLButton.STATUS_ON);
		BReset				= new SLButton(this, "statscreen_b_reset", 140f, 710f, SLButton.STATUS_ON);
		BRecall				= new SLButton(this, "statscreen_history", 480f, 710f, SLButton.STATUS_ON);
		BBestHand			= new SLButton(this, "statscreen_besthand", 840f, 710f, SLButton.STATUS_ON);
		ButtonSound  		= new SLSound(Game, "snd_button.mp3");
	}
	
	public void update(float tpf)
	{
		// Quit and reset are switched back on every frame, whatever state they were left in.
		BQuit.Status = SLButton.STATUS_ON;
		BReset.Status = SLButton.STATUS_ON;
				
		if(Touch != null)
		{
			if(BQuit.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen("G2.MainScreenG2",null);
			}
			if(BReset.isTouched(Touch))
			{
				ButtonSound.Play();
				// AlertDialog has to be built and shown on the Android UI thread, so the dialog is
				// posted there; update carries on without waiting for the answer.
				Activity.runOnUiThread(new Runnable() 
				{
					  public void run() 
					  {
						  AlertDialog.Builder builder = new AlertDialog.Builder(Activity);
						  builder.setMessage("Are you sure you want reset statistics?")
						       .setCancelable(false)
						       .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
						       {
						           public void onClick(DialogInterface dialog, int id) {
						                // The stats are cleared first and then saved, so the
						                // cleared values are the ones that get stored.
						                GameStat.Reset();
						                Stat.SaveStat();
						           }
						       })
						       .setNegativeButton("No", new DialogInterface.OnClickListener() 
						       {
						           public void onClick(DialogInterface dialog, int id) {
						                dialog.cancel();
						           }
						       });
						  AlertDialog alert = builder.create();
						  alert.show();
					  }
				 });
				// This save runs as soon as reset is touched, before the user answers the dialog.
				Stat.SaveStat();				
			}
			if(BRecall.isTouched(Touch))
			{
				ButtonSound.Play();
				// If no RecallScreen is registered, the page and stats setup is skipped, but the
				// screen switch below still happens.
				RecallScreen Recall = (RecallScreen)Game.getScreen("RecallScreen");
				if(Recall != null)
				{
					Recall.CurrentPage = 0;
					Recall.SetStat(GameStat);
				}
				// The second argument names this screen as the one to return to.
				Game.setScreen("RecallScreen","G2.StatScreenG2");
			}
			if(BBestHand.isTouched(Touch))
			{
				ButtonSound.Play();
				BestHandScreen BestHand = (BestHandScreen)Game.getScreen("BestHandScreen");
				if(BestHand != null)
				{
					BestHand.CurrentPage = 0;
					BestHand.SetStat(GameStat);
				}
				Game.setScreen("BestHandScreen","G2.StatScreenG2");
			}
			// The touch is cleared so it is not handled again on the next frame.
			Touch = null;
		}
		// Buttons are updated every frame, whether or not there was a touch.
		BQuit.update(tpf);
		BReset.update(tpf);
		BRecall.update(tpf);
		BBestHand.update(tpf);
	}
	
	public void render(float tpf)
	{		
		// The ad banner is hidden on every frame while this screen is shown.
		Game.AdMob.HideBanner();
		BackgroundG.render(tpf);
		BQuit.render(tpf);
		BReset.render(tpf);
		BRecall.render(tpf);
		BBestHand.render(tpf);	
		GameStat.render(this);
	}
	
	public void SetStat(StatGameBase GameStat)
	{
		this.GameStat = GameStat; 
	}
	
	public boolean keyDown(int keyCode) 
	{
		boolean result = false;
		switch (keyCode) 
		{		 	
		// Back is reported as handled by returning true; every other key returns false.
		case KeyEvent.KEYCODE_BACK:
			Game.setScreen(Parent,null);
			result = true;
			break;
		}
		return result;
	}
}
