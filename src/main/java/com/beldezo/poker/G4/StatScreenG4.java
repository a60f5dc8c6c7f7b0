/*
 * Shows the G4 statistics page: it draws a background, four buttons and the table held by
 * GameStat, and turns taps into screen changes or a reset. SetStat must be called before this
 * screen renders, because render and the reset dialog use GameStat with no null check. Each update
 * handles at most one pending Touch. It checks every button against that touch, then clears it,
 * then advances each button's own state. The recall and best-hand screens get the same GameStat,
 * with this screen's name as the screen to return to.
 */
package com.beldezo.poker.G4;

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

public class StatScreenG4 extends SLScreen {

	SLTexture2D BackgroundG = null;
	SLButton BQuit = null;
	SLButton BReset = null;
	SLButton BRecall = null;
	SLButton BBestHand = null;
	SLSound  ButtonSound;
	
	StatGameBase GameStat = null;
	
	int CurrentPage = 0;
	
	public StatScreenG4(SLGame g) {
		super(g);
	}

	@Override
	public void createScreen() {	
		BackgroundG = new SLTexture2D(this, "statscreen_statscreen_g4", 0, 0);
		BQuit = new SLButton(this, 1460, 31, 110, 110, SLButton.STATUS_ON);
		
		BReset = new SLButton(this, "statscreen_b_reset", 140, 710, SLButton.STATUS_ON);
		BRecall = new SLButton(this, "statscreen_history", 480, 710, SLButton.STATUS_ON);
		BBestHand = new SLButton(this, "statscreen_besthand", 840, 710, SLButton.STATUS_ON);
		
		ButtonSound = new SLSound(Game, "snd_button.mp3");
	}

	@Override
	public void update(float delta) {
		BQuit.Status = SLButton.STATUS_ON;
		BReset.Status = SLButton.STATUS_ON;

		if(Touch != null) {
			if(BQuit.isTouched(Touch)) {
				ButtonSound.Play();
				Game.setScreen("G4.MainScreenG4", null);
			}
			
			if(BReset.isTouched(Touch)) {
				ButtonSound.Play();
				// The dialog is built on the Android UI thread, so it is posted there. update
				// carries on at once, and the user's answer only arrives later in the button
				// listeners.
				Activity.runOnUiThread(new Runnable() {
					public void run() {
						AlertDialog.Builder builder = new AlertDialog.Builder(Activity);
						builder.setMessage("Are you sure you want reset statistics?")
						.setCancelable(false)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Reset and the save after it run only when the user picks Yes.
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
				// This save runs straight away, before the user has answered the dialog.
				Stat.SaveStat();
			}

			if(BRecall.isTouched(Touch)) {
				ButtonSound.Play();
				RecallScreen s = (RecallScreen) Game.getScreen("RecallScreen");
				// If the recall screen is not found, no stat is passed to it, but the switch is
				// still requested.
				if (s!= null) {
					s.CurrentPage = 0;
					s.SetStat(GameStat);
				}
				Game.setScreen("RecallScreen", "G4.StatScreenG4");
			}

			if(BBestHand.isTouched(Touch)) {
				ButtonSound.Play();
				BestHandScreen s = (BestHandScreen) Game.getScreen("BestHandScreen");
				if (s!= null) {
					s.CurrentPage = 0;
					s.SetStat(GameStat);
				}
				Game.setScreen("BestHandScreen", "G4.StatScreenG4");
			}
			
			// Clearing Touch keeps a single tap from being handled again on the next update.
			Touch = null;
		}

		BQuit.update(delta);
		BReset.update(delta);
		BRecall.update(delta);
		BBestHand.update(delta);
	}

	@Override
	public void render(float delta) {
		// The ad banner is hidden again on every frame while this screen is shown.
		Game.AdMob.HideBanner();
		
		BackgroundG.render(delta);
		BQuit.render(delta);
		
		BReset.render(delta);
		BRecall.render(delta);
		BBestHand.render(delta);
		
		GameStat.render(this);
	}

    @Override
    public boolean keyDown(int keycode) {
            if(keycode == KeyEvent.KEYCODE_BACK) {
                    // Back returns to whatever screen is stored in Parent.
                    Game.setScreen(Parent, null);
                    return true;
            }
            return false;
    }
    
	public void SetStat(StatGameBase s) {
		GameStat = s;
	}

}
