/*
 * Lets the player toggle sound and hold play and pick one of seven card covers, writing each
 * change into the shared Stat object and saving it at once. update handles the touch, then
 * UpdateBt shows one button of each on/off pair and hides the other. The Selected frame is moved
 * over the cover that matches Stat.CoverNo. The back key and the quit button both return to the
 * Parent screen.
 */
package com.beldezo.poker;

import com.badlogic.gdx.Input;
import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLSound;
import com.beldezo.poker.FrameWork.SLTexture2D;

public class OptionScreen extends SLScreen {

	SLSound ButtonSound;
	SLTexture2D Background = null;
	/**
	 * Frame drawn over the chosen cover; the cover buttons are never rendered, so this frame is
	 * the only visible mark of the choice.
	 */
	SLTexture2D Selected   = null;
	SLButton    BQuit      = null;
	
	SLButton    BSound    = null;
	SLButton    BNoSound  = null;
	SLButton    BHold     = null;
	SLButton    BNoHold   = null;
	SLButton    BCover1   = null;
	SLButton    BCover2   = null;
	SLButton    BCover3   = null;
	SLButton    BCover4   = null;
	SLButton    BCover5   = null;
	SLButton    BCover6   = null;
	SLButton    BCover7   = null;

	int CurrentPage = 0;
	
	public OptionScreen(SLGame game) {
		super(game);
	}

	@Override
	public void createScreen() {
		Background = new SLTexture2D(this, "optionscreen_background", 0, 0);
		Selected   = new SLTexture2D(this, "optionscreen_selected", 0, 0);
		BQuit      = new SLButton(this, 1400, 160, 100, 100,  SLButton.STATUS_ON);
		// Each on/off pair shares one position, and UpdateBt hides one of the two, so only one
		// shows at that spot.
		BSound     = new SLButton(this, "optionscreen_b_sound", 170, 720,  SLButton.STATUS_ON);
		BNoSound   = new SLButton(this, "optionscreen_b_nosound", 170, 720,  SLButton.STATUS_ON);
		BHold      = new SLButton(this, "optionscreen_b_playhold", 490, 720,  SLButton.STATUS_ON);
		BNoHold    = new SLButton(this, "optionscreen_b_noplayhold", 490, 720,  SLButton.STATUS_ON);
		// Cover hit areas are 160 by 240, laid out left to right along y 387 about 179 apart.
		BCover1    = new SLButton(this, 167, 387, 160, 240); 
		BCover2    = new SLButton(this, 348, 387, 160, 240);
		BCover3    = new SLButton(this, 527, 387, 160, 240);
		BCover4    = new SLButton(this, 705, 387, 160, 240);
		BCover5    = new SLButton(this, 884, 387, 160, 240);
		BCover6    = new SLButton(this, 1062, 387, 160, 240);
		BCover7    = new SLButton(this, 1242, 387, 160, 240);
		
		ButtonSound = new SLSound(Game, "snd_button.mp3");
	}

	@Override
	public void update(float delta) {
		
		//******** Touch
		BQuit.Status = SLButton.STATUS_ON;

		BCover1.Status = SLButton.STATUS_ON;
		BCover2.Status = SLButton.STATUS_ON;
		BCover3.Status = SLButton.STATUS_ON;
		BCover4.Status = SLButton.STATUS_ON;
		BCover5.Status = SLButton.STATUS_ON;
		BCover6.Status = SLButton.STATUS_ON;
		BCover7.Status = SLButton.STATUS_ON;
		
		// MARK IMAGE
		switch(Stat.CoverNo) {
		case 0 :	Selected.Place(BCover1.X, BCover1.Y); 
					break;
		case 1 :	Selected.Place(BCover2.X, BCover2.Y);
					break;
		case 2 :	Selected.Place(BCover3.X, BCover3.Y);
					break;
		case 3 :	Selected.Place(BCover4.X, BCover4.Y);
					break;
		case 4 :	Selected.Place(BCover5.X, BCover5.Y);
					break;
		case 5 :	Selected.Place(BCover6.X, BCover6.Y);
					break;
		case 6 :	Selected.Place(BCover7.X, BCover7.Y);
					break;
		}

		if (Touch != null) {
			if (BQuit.isTouched(Touch)) {
				ButtonSound.Play();
				Game.setScreen(Parent, null);
			}

			// Touching either button of the pair flips PlaySound, and SaveStat stores the new
			// value straight away.
			if (BNoSound.isTouched(Touch) || 
				BSound.isTouched(Touch)) {
				ButtonSound.Play();
				
				if (Stat.PlaySound) {
					Stat.PlaySound = false; 
				} else {
					Stat.PlaySound = true;
				}
				Stat.SaveStat();
			}
			
			if (BNoHold.isTouched(Touch) || 
				BHold.isTouched(Touch)) {
				ButtonSound.Play();
				if (Stat.PlayHold) {
					Stat.PlayHold = false; 
				} else {
					Stat.PlayHold = true;
				}
				Stat.SaveStat();
			}

			// Each cover stores its zero-based index, from 0 for BCover1 up to 6 for BCover7.
			if (BCover1.isTouched(Touch)) {
				ButtonSound.Play();
				Stat.CoverNo = 0;
				Stat.SaveStat();
			}
			
			if (BCover2.isTouched(Touch)) {
				ButtonSound.Play();
				Stat.CoverNo = 1;
				Stat.SaveStat();
			}

			if (BCover3.isTouched(Touch)) {
				ButtonSound.Play();
				Stat.CoverNo = 2;
				Stat.SaveStat();
			}

			if (BCover4.isTouched(Touch)) {
				ButtonSound.Play();
				Stat.CoverNo = 3;
				Stat.SaveStat();
			}

			if (BCover5.isTouched(Touch)) {
				ButtonSound.Play();
				Stat.CoverNo = 4;
				Stat.SaveStat();
			}

			if (BCover6.isTouched(Touch)) {
				ButtonSound.Play();
				Stat.CoverNo = 5;
				Stat.SaveStat();
			}

			if (BCover7.isTouched(Touch)) {
				ButtonSound.Play();
				Stat.CoverNo = 6;
				Stat.SaveStat();
			}
			
			// Clearing Touch makes each tap count in one update only.
			Touch = null;
		}
		
		//******** Update
		Background.update(delta);
		BQuit.update(delta);
		BSound.update(delta);
		BNoSound.update(delta);
		BHold.update(delta);
		BNoHold.update(delta);
		BCover1.update(delta);
		BCover2.update(delta);
		BCover3.update(delta);
		BCover4.update(delta);
		BCover5.update(delta);
		BCover6.update(delta);
		BCover7.update(delta);
		Selected.update(delta);

		// Runs after touch handling, so the visible button matches the flag in the same frame.
		UpdateBt();
		
	}

	@Override
	public void render(float delta) {
		
		// Unlike the best-hand screen, this screen shows the banner on every frame.
		Game.AdMob.ShowBanner();

		Background.render(delta);
		BQuit.render(delta);
		BNoSound.render(delta);
		BSound.render(delta);
		BNoHold.render(delta);
		BHold.render(delta);
		Selected.render(delta);

	}
	
	/**
	 * When PlaySound is true the sound button is on and the no-sound button hidden, otherwise the
	 * reverse; PlayHold drives the hold pair the same way.
	 */
	public void UpdateBt() {
		if (Stat.PlaySound) {
			// Show on button
			BNoSound.Status = SLButton.STATUS_HIDE;
			BSound.Status = SLButton.STATUS_ON;
		} else {
			// Show off button
			BNoSound.Status = SLButton.STATUS_ON;
			BSound.Status = SLButton.STATUS_HIDE;

		}
		
		if (Stat.PlayHold) {
			// Show on button
			BNoHold.Status = SLButton.STATUS_HIDE;
			BHold.Status = SLButton.STATUS_ON;
		} else {
			// Show off button
			BNoHold.Status = SLButton.STATUS_ON;
			BHold.Status = SLButton.STATUS_HIDE;

		}

	}
	
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Input.Keys.BACK) {
			Game.setScreen(Parent, null);
			return true;
		}
		return false;
	}

}
