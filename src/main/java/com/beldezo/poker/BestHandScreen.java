/*
 * Shows one stored hand at a time from GameStat.BestHand, which must be supplied through SetStat
 * before update or render run. update handles the touch, moves CurrentPage with the arrow buttons,
 * copies the chosen hand's ten card values into two fixed rows of five card sprites and sets each
 * arrow on or off. render then draws both rows, the page counter, bet and win, marks each kept
 * card and names the winning hand from its code. The back key and the quit button both return to
 * the Parent screen.
 */
package com.beldezo.poker;

import com.badlogic.gdx.Input;
import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLCard;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLSound;
import com.beldezo.poker.FrameWork.SLTexture2D;

import java.util.Vector;

public class BestHandScreen extends SLScreen {
	SLSound ButtonSound;
	SLTexture2D Background = null;
	SLButton    BQuit      = null;
	SLButton    BPrev      = null;
	SLButton    BNext      = null;
	StatGameBase GameStat  = null;
	/**
	 * Zero-based index into GameStat.BestHand; the counter shows it plus one, so page 0 of 3 hands
	 * reads "1/3".
	 */
	public int    CurrentPage = 0;
	/**
	 * Five sprites for the dealt cards (top row, y 210) and five for the drawn cards (bottom row,
	 * y 520), each row starting at x 110 and spaced 200 apart.
	 */
	Vector<SLCard> CardStart = new Vector<SLCard>();
	Vector<SLCard> CardEnd   = new Vector<SLCard>();
	/**
	 * One hold marker per dealt-card slot, at the same index as CardStart.
	 */
	Vector<SLTexture2D> Hold = new Vector<SLTexture2D>();
	/**
	 * Set in update and read in render, so render shows whatever the last update chose; null when
	 * the list is empty.
	 */
	RecallHand currentHand = null;
	
	public BestHandScreen(SLGame game) {
		super(game);
	}

	@Override
	public void createScreen() {
		Background = new SLTexture2D(this, "historyscreen_backbround", 0, 0);
		// BQuit is built from a position and size only, with no texture name.
		BQuit      = new SLButton(this, 1460, 31, 110, 110,  SLButton.STATUS_ON);
		BPrev      = new SLButton(this, "statscreen_b_prev", 940, 95,  SLButton.STATUS_ON);
		BNext      = new SLButton(this, "statscreen_b_next", 1250, 95, SLButton.STATUS_ON);
		SLCard card;
		
		// Every sprite starts on card value 0 and is overwritten in update once a hand exists.
		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(110, 210);
		CardStart.add(card);

		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(310, 210);
		CardStart.add(card);
		
		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(510, 210);
		CardStart.add(card);
		
		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(710, 210);
		CardStart.add(card);

		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(910, 210);
		CardStart.add(card);

		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(110, 520);
		CardEnd.add(card);
        
		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(310, 520);
		CardEnd.add(card);
		
		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(510, 520);
		CardEnd.add(card);
		
		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(710, 520);
		CardEnd.add(card);

		card = new SLCard(this, 0);
		card.SetCard(0, true, false);
		card.Place(910, 520);
		CardEnd.add(card);

		SLTexture2D tex;
		
		// Each marker sits 20 right of and 200 below its dealt card, so the first lands at (130,
		// 410); CardStart must already be filled because these positions are read from it.
		tex = new SLTexture2D(this, "mainscreen_b_hold", CardStart.elementAt(0).X + 20, CardStart.elementAt(0).Y + 200);
		tex.Scale = 65;
		Hold.add(tex);
		
		tex = new SLTexture2D(this, "mainscreen_b_hold", CardStart.elementAt(1).X + 20, CardStart.elementAt(1).Y + 200);
		tex.Scale = 65;
		Hold.add(tex);

		tex = new SLTexture2D(this, "mainscreen_b_hold", CardStart.elementAt(2).X + 20, CardStart.elementAt(2).Y + 200);
		tex.Scale = 65;
		Hold.add(tex);

		tex = new SLTexture2D(this, "mainscreen_b_hold", CardStart.elementAt(3).X + 20, CardStart.elementAt(3).Y + 200);
		tex.Scale = 65;
		Hold.add(tex);
		
		tex = new SLTexture2D(this, "mainscreen_b_hold", CardStart.elementAt(4).X + 20, CardStart.elementAt(4).Y + 200);
		tex.Scale = 65;
		Hold.add(tex);

		ButtonSound = new SLSound(Game, "snd_button.mp3");
	}

	@Override
	public void update(float delta) {
		
		//******** Touch
		BQuit.Status = SLButton.STATUS_ON;
		
		// Touch is cleared after all three checks, so one tap is handled in one frame only.
		if (Touch != null) {
			if (BQuit.isTouched(Touch)) {
				ButtonSound.Play();
				Game.setScreen(Parent, null);
			}
			
			if (BNext.isTouched(Touch)) {
				ButtonSound.Play();
				CurrentPage ++;
			}

			if (BPrev.isTouched(Touch)) {
				ButtonSound.Play();
				CurrentPage -- ;
			}			

			Touch = null;
		}
		
		//******** Update
		Background.update(delta);
		BQuit.update(delta);
		
		BPrev.update(delta);
		BNext.update(delta);
		
		// The page change above happens before this lookup, so the new hand appears in the same
		// frame.
		if (GameStat.BestHand.size() > 0) {
			currentHand = GameStat.BestHand.elementAt(CurrentPage);
		} else {
			currentHand = null;
		}
		
		if (currentHand != null) {
			CardStart.elementAt(0).SetCard(currentHand.CardStart1, true, false);
			CardStart.elementAt(1).SetCard(currentHand.CardStart2, true, false);
			CardStart.elementAt(2).SetCard(currentHand.CardStart3, true, false);
			CardStart.elementAt(3).SetCard(currentHand.CardStart4, true, false);
			CardStart.elementAt(4).SetCard(currentHand.CardStart5, true, false);
			CardEnd.elementAt(0).SetCard(currentHand.CardEnd1, true, false);
			CardEnd.elementAt(1).SetCard(currentHand.CardEnd2, true, false);
			CardEnd.elementAt(2).SetCard(currentHand.CardEnd3, true, false);
			CardEnd.elementAt(3).SetCard(currentHand.CardEnd4, true, false);
			CardEnd.elementAt(4).SetCard(currentHand.CardEnd5, true, false);
		}
		
		for(SLCard crd:CardStart) {
			crd.update(delta);
		}

		for(SLCard crd:CardEnd) {
			crd.update(delta);
		}

		for(SLTexture2D tex:Hold) {
			tex.update(delta);
		}
		
		// update button
		if (CurrentPage == GameStat.BestHand.size() - 1) {
			// Off arrow Next
			BNext.Status = SLButton.STATUS_OFF;
		} else {
			// On arrow Next
			BNext.Status = SLButton.STATUS_ON;
			
		}
		
		if (CurrentPage == 0) {
			// Off arrow Prev
			BPrev.Status = SLButton.STATUS_OFF;
			
		} else {
			// On arrow Prev
			BPrev.Status = SLButton.STATUS_ON;
		}
	}

	@Override
	public void render(float delta) {
		
		// The banner is hidden on every frame this screen draws.
		Game.AdMob.HideBanner();
		
		Background.render(delta);
		BQuit.render(delta);
		BPrev.render(delta);
		BNext.render(delta);
		
		RenderTextCenter("BEST HAND", 800, 140);
		if (GameStat.BestHand.size() > 0) {
			RenderTextCenter((CurrentPage + 1) + "/" + GameStat.BestHand.size(), 1180, 150);
			
			// All markers are reset each frame, then shown only where the dealt and drawn cards at
			// the same slot are equal; for example CardStart2 == CardEnd2 shows Hold element 1.
			for(SLTexture2D tex:Hold) {
				tex.Visible = false;
			}
			
			if (currentHand != null) {
				if (currentHand.CardEnd1 == currentHand.CardStart1) {
					Hold.elementAt(0).Visible = true;
				}
				if (currentHand.CardEnd2 == currentHand.CardStart2) {
					Hold.elementAt(1).Visible = true;
				}
				if (currentHand.CardEnd3 == currentHand.CardStart3) {
					Hold.elementAt(2).Visible = true;
				}
				if (currentHand.CardEnd4 == currentHand.CardStart4) {
					Hold.elementAt(3).Visible = true;
				}
				if (currentHand.CardEnd5 == currentHand.CardStart5) {
					Hold.elementAt(4).Visible = true;
				}
				
				// Scale 65 is set before every draw, the same scale the markers use.
				for(SLCard crd:CardStart) {
					crd.Scale = 65;
					crd.render(delta);
				}
				for(SLCard crd:CardEnd) {
					crd.Scale = 65;
					crd.render(delta);
				}
				for(SLTexture2D tex:Hold) {
					if (tex.Visible)
						tex.render(delta);
				}
				
				RenderText("DEAL", 160, 180);
				RenderText("DRAW", 160, 490);
				
				RenderRight("Bet : ", 1300, 650);
				RenderRight("Win : ", 1300, 700);
				RenderRight("" + currentHand.Bet, 1450, 650);
				RenderRight("" + currentHand.Win, 1450, 700);
				
				// Codes 7, 11, 12 and 13 all print the four-of-a-kind line; code 0 and any code
				// without a case print nothing.
				switch(currentHand.WinCode) {
				case 10 :	RenderRight("You win a Royal flush.", 1450, 800);
							break;
				case 9 :	RenderRight("You win a straight flush.", 1450, 800);    
							break;
				case 7 :
				case 11 :
				case 12 :
				case 13 :	RenderRight("You win a Four of a kind.", 1450, 800);
							break;
				case 6 :	RenderRight("You win a full house.", 1450, 800);
							break;
				case 5 :	RenderRight("You win a Flush.", 1450, 800);
							break;
				case 4 :	RenderRight("You win a straight.", 1450, 800);
							break;
				case 3 :	RenderRight("You win a Three of a kind.", 1450, 800);
							break;
				case 2 :	RenderRight("You win a two pair.", 1450, 800);
							break;
				case 1 :	RenderRight("You win a pair.", 1450, 800);
							break;
				case 0 :	break;
				}
			}
			
		} else {
			// With no stored hands only the title and the counter "0/0" are drawn.
			RenderTextCenter("0/0", 1180, 150);
		}
	}
	
	public void SetStat(StatGameBase stat) {
		GameStat = stat;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		// Returning true marks the back key as handled; any other key returns false.
		if (keycode == Input.Keys.BACK) {
			Game.setScreen(Parent, null);
			return true;
		}
		return false;
	}
}
