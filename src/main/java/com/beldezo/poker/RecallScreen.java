/*
 * Shows a paged history of recorded poker hands: the five dealt cards above the five final cards,
 * hold badges, credit, bet, win and a message for the win code. createScreen builds a fixed layout
 * once. update handles the quit, previous and next touches, picks currentHand from the Recall list
 * of the StatGameBase given through SetStat, and copies its card values into the reused SLCard
 * objects. render then draws what update prepared. SetStat must be called before the first update
 * or render, since both read GameStat.Recall without a null check.
 */
package com.beldezo.poker;

import android.view.KeyEvent;

import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLCard;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLSound;
import com.beldezo.poker.FrameWork.SLTexture2D;

import java.util.Vector;

public class RecallScreen extends SLScreen {

	SLSound ButtonSound;
	
	SLTexture2D Background=null;
	SLButton BQuit=null;
	
	SLButton BPrev=null;
	SLButton BNext=null;
	StatGameBase GameStat=null;
	
	/**
	 * Index into GameStat.Recall; GetNextRecall inserts new hands at index 0, so page 0 is the
	 * most recent hand.
	 */
	public int CurrentPage=0; 
	/**
	 * CardStart is the deal row and CardEnd the draw row, five cards each, created once and
	 * refilled with new values every frame.
	 */
	Vector<SLCard> CardStart=new Vector<SLCard>();
	Vector<SLCard> CardEnd=new Vector<SLCard>();
	/**
	 * One hold badge per deal card, at the same index as its card.
	 */
	Vector<SLTexture2D> Hold=new Vector<SLTexture2D>();
	/**
	 * Set by update and read by render; null when the history is empty, which makes render skip
	 * all card drawing.
	 */
	RecallHand currentHand=null;
	public RecallScreen(SLGame game) {

		super(game);
		
	}

	@Override
	public void createScreen() {

		Background=new SLTexture2D(this,"historyscreen_backbround",0,0);
		
		BQuit=new SLButton(this,1460,31,110,110,SLButton.STATUS_ON);
		
		BPrev=new SLButton(this,"statscreen_b_prev",940,95,SLButton.STATUS_ON);
		BNext=new SLButton(this,"statscreen_b_next",1250,95,SLButton.STATUS_ON);
		
		// Cards are spaced 200 apart from x 110 to 910, the deal row at y 210 and the draw row at
		// y 520; each starts as card 0 until update gives it a recorded value.
		SLCard card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(110, 210);
		CardStart.add(card);
		
		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(310, 210);
		CardStart.add(card);
		
		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(510, 210);
		CardStart.add(card);
		
		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(710, 210);
		CardStart.add(card);
		
		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(910, 210);
		CardStart.add(card);
		
		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(110, 520);
		CardEnd.add(card);
		
		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(310, 520);
		CardEnd.add(card);
		
		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(510, 520);
		CardEnd.add(card);

		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(710, 520);
		CardEnd.add(card);
		
		card=new SLCard(this,0);
		card.SetCard(0, true, false);
		card.Place(910, 520);
		CardEnd.add(card);
		// Each badge sits at its deal card's X+20, Y+200, just under that card, so the cards must
		// be placed before the badges are built.
		SLTexture2D hold=new SLTexture2D(this,"mainscreen_b_hold",CardStart.elementAt(0).X+20,CardStart.elementAt(0).Y+200);
		hold.Scale=65;
		Hold.add(hold);
		
		hold=new SLTexture2D(this,"mainscreen_b_hold",CardStart.elementAt(1).X+20,CardStart.elementAt(1).Y+200);
		hold.Scale=65;
		Hold.add(hold);
		
		hold=new SLTexture2D(this,"mainscreen_b_hold",CardStart.elementAt(2).X+20,CardStart.elementAt(2).Y+200);
		hold.Scale=65;
		Hold.add(hold);
		
		hold=new SLTexture2D(this,"mainscreen_b_hold",CardStart.elementAt(3).X+20,CardStart.elementAt(3).Y+200);
		hold.Scale=65;
		Hold.add(hold);
		
		hold=new SLTexture2D(this,"mainscreen_b_hold",CardStart.elementAt(4).X+20,CardStart.elementAt(4).Y+200);
		hold.Scale=65;
		Hold.add(hold);
		
		ButtonSound=new SLSound(Game, "snd_button.mp3");
		
	}

	
	@Override
	public void update(float delta) {

		
		BQuit.Status=SLButton.STATUS_ON;
		
		
		// Touch is cleared after all checks, so one tap acts only once.
		if (Touch!=null)
		{
			if (BQuit.isTouched(Touch))
			{
				ButtonSound.Play();
				Game.setScreen(Parent, null);
			}
			
			if (BNext.isTouched(Touch))
			{
				ButtonSound.Play();
				CurrentPage++;
				
			}
			
			if (BPrev.isTouched(Touch))
			{
				ButtonSound.Play();
				CurrentPage--;
				
			}
			
			Touch=null;
		}

		Background.update(delta);
		BQuit.update(delta);
		BPrev.update(delta);
		BNext.update(delta);
		
		// Re-read every frame, so a page change shows on the next draw.
		if (GameStat.Recall.size()>0)
		{
			currentHand=GameStat.Recall.elementAt(CurrentPage);
		}
		else
		{
			currentHand=null;
		}
	
		
		
		// Slots map one to one: CardStart1..5 fill the deal row left to right and CardEnd1..5 the
		// draw row.
		if (currentHand!=null)
		{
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
		
		for (SLCard c : CardStart)
		{
			c.update(delta);
		}
		
		for (SLCard c : CardEnd)
		{
			c.update(delta);
		}
		for (SLTexture2D hold : Hold)
		{
			hold.update(delta);
		}
		// Next switches off on the last page; with 3 hands it goes off at CurrentPage 2.
		if (CurrentPage==GameStat.Recall.size()-1)
		{
			BNext.Status=SLButton.STATUS_OFF;
		}
		else
		{
			BNext.Status=SLButton.STATUS_ON;
		}
		
		if (CurrentPage==0)
			BPrev.Status=SLButton.STATUS_OFF;
		else
			BPrev.Status=SLButton.STATUS_ON;
		
		
	}

	@Override
	public void render(float delta) {

		// Hides the ad banner that SelectGame shows.
		Game.AdMob.HideBanner();
		
		Background.render(delta);
		
		BQuit.render(delta);
		
		BPrev.render(delta);
		BNext.render(delta);
		
		RenderTextCenter("HISTORY", 800, 140);
		
		
		
		
		
		if (GameStat.Recall.size()>0)
		{
			// The page label is 1-based: CurrentPage 0 with 3 stored hands reads "1/3".
			RenderTextCenter((CurrentPage+1)+"/"+GameStat.Recall.size(), 1180, 150);
			
			// All badges are hidden first and then recomputed, so a badge from the previous page
			// doesn't linger.
			for (SLTexture2D hold : Hold)
			{
				hold.Visible=false;
			}
			
			// A badge shows where the final card equals the dealt card in the same slot; a hand
			// dealt 12 in slot 2 and still 12 after the draw shows badge 2, while a replaced card
			// shows none.
			if (currentHand!=null)
			{
				// Set the hold
				if (currentHand.CardEnd1==currentHand.CardStart1)
					Hold.elementAt(0).Visible=true;
				if (currentHand.CardEnd2==currentHand.CardStart2)
					Hold.elementAt(1).Visible=true;
				if (currentHand.CardEnd3==currentHand.CardStart3)
					Hold.elementAt(2).Visible=true;
				if (currentHand.CardEnd4==currentHand.CardStart4)
					Hold.elementAt(3).Visible=true;
				if (currentHand.CardEnd5==currentHand.CardStart5)
					Hold.elementAt(4).Visible=true;
				
				for (SLCard c : CardStart)
				{
					// Cards are drawn at scale 65, the same as the hold badges.
					c.Scale=65;
					c.render(delta);
				}
				
				for (SLCard c : CardEnd)
				{
					c.Scale=65;
					c.render(delta);
				}
				for (SLTexture2D hold : Hold)
				{
					if (hold.Visible)
						hold.render(delta);
				}
				
				RenderText("DEAL", 160, 180);
				RenderText("DRAW", 160, 490);
				
				RenderRight("Credit : ", 1300, 600);
				RenderRight("Bet : ", 1300, 650);
				RenderRight("Win : ", 1300, 700);
				
				
				RenderRight(""+currentHand.CreditStart , 1450, 600);
				RenderRight(""+currentHand.Bet , 1450, 650);
				RenderRight(""+currentHand.Win , 1450, 700);
				// Codes 7, 11, 12 and 13 share the four-of-a-kind text; any code not listed, such
				// as 0 or 8, prints no message.
				switch (currentHand.WinCode) {
				case 1:
				
					RenderRight("You win a pair." , 1450, 800);
					break;
				case 2:

					RenderRight("You win a two pair." , 1450, 800);
					break;
				case 3:

					RenderRight("You win a Three of a kind." , 1450, 800);
					break;
				case 4:

					RenderRight("You win a straight." , 1450, 800);
					break;
					
				case 5:

					RenderRight("You win a Flush." , 1450, 800);
					
					break;
				case 6:
					RenderRight("You win a full house." , 1450, 800);
					break;
				case 7:
				case 11:
				case 12:
				case 13:
					RenderRight("You win a Four of a kind." , 1450, 800);
					break;
				case 9:
					RenderRight("You win a straight flush." , 1450, 800);
					break;
				case 10:
					RenderRight("You win a Royal flush." , 1450, 800);
					break;

				
				default:
					break;
				}
				
			}
			
			
		}
		else
		{
			// With no history only "0/0" is drawn, with no cards or amounts.
			RenderTextCenter("0/0", 1180, 150);
		}		
	}

	
	/**
	 * Must be called before this screen's first update; both update and render read the Recall
	 * list of the given stat.
	 */
	public void SetStat(StatGameBase stat)
	{
		GameStat=stat;
	}
	@Override
	public boolean keyDown(int keyCode)
	{
		// Back leaves like the quit button but plays no sound; returning true marks the key as
		// handled.
		if (keyCode==KeyEvent.KEYCODE_BACK)
		{
			Game.setScreen(Parent, null);
			return true;
		}
		return false;
	}
	

}
