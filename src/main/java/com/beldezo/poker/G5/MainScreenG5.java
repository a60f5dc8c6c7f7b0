/*
 * Plays one round of five-card draw poker as a state machine that moves one step each time update
 * runs. A reset step sets the buttons, and a wait step reads touches. The round then covers the
 * cards, deals them one at a time, lets the AI suggest holds, takes the player's holds, redraws,
 * evaluates the hand and pays out. Each step stores the next step in _Module, and Delay skips
 * update calls between steps so cards appear one by one. Credit, bet and game statistics are kept
 * in Stat and saved when each round ends, and a RecallHand records the starting and final hands.
 */
package com.beldezo.poker.G5;

import android.view.KeyEvent;

import com.beldezo.poker.FrameWork.SLButton;
import com.beldezo.poker.FrameWork.SLCard;
import com.beldezo.poker.FrameWork.SLDeckCard;
import com.beldezo.poker.FrameWork.SLGame;
import com.beldezo.poker.FrameWork.SLScreen;
import com.beldezo.poker.FrameWork.SLSound;
import com.beldezo.poker.FrameWork.SLTexture2D;
import com.beldezo.poker.RecallHand;

import java.util.Vector;

public class MainScreenG5 extends SLScreen {
	String Market1 = "https://market.android.com/details?id=com.beldezo.pokerpro";
	
	/**
	 * Step identifiers are only compared with _Module, so their numeric order does not matter; the
	 * order of steps comes from the transitions in update, which is why 66 sits between 6 and 7.
	 */
	final public int MODULE_IDLE               = 1;
	final public int MODULE_RESET              = 2;
	final public int MODULE_WAITACTION         = 3;
	final public int MODULE_BEGIN_GAME         = 4;
	final public int MODULE_SHOW_COVER         = 5;
	final public int MODULE_GET_CARD           = 6;
	final public int MODULE_EVALUATION_AI      = 66;
	final public int MODULE_WAIT_DEAL_ACTION   = 7;
	final public int MODULE_HOLD_CARD          = 8;
	final public int MODULE_GET_SECOND_CARD    = 9;
	final public int MODULE_EVALUATE_WIN       = 10;
	final public int MODULE_TRANSFERT_WIN      = 11;
	final public int MODULE_END_GAME           = 12;
	
	/**
	 * Starts at MODULE_IDLE, so the first update moves straight to MODULE_RESET.
	 */
	int _Module = MODULE_IDLE;
	
	SLTexture2D Background = null;
	PayTableG5 payTable = null;
	SLDeckCard _Deck = null;
	
	/**
	 * Holds five cards after createScreen, and card n pairs with BHold entry n; the evaluation
	 * step reads indexes 0 to 4 directly.
	 */
	Vector<SLCard> Card = new Vector<SLCard>();
	
	SLSound ButtonSound;
	SLSound WinSound;
	
	/**
	 * A hold button showing STATUS_ON marks its card as kept, and STATUS_HIDE marks the card for
	 * replacement on the draw.
	 */
	Vector<SLButton> BHold = new Vector<SLButton>();
	SLButton BDeal         = null;
	SLButton BDraw         = null;
	SLButton BBetMore      = null;
	SLButton BStatScreen   = null;
	SLButton BOptionScreen = null;
	SLButton BCredit       = null;
	SLButton BQuit         = null;
	
	String MessageBox = "";
	
	int TotalWin = 0;
	/**
	 * Number of update calls to skip before the next step runs; card and button animation still
	 * runs while it counts down.
	 */
	int Delay = 0;
	/**
	 * Index used by the steps that handle one card per update; each pass sets it back to 0 before
	 * it starts.
	 */
	int CurrentCardidx = 0;
	boolean RateShow = false;
	
	RecallHand Recall = null;
	
	int Debug = 0;
	
	public MainScreenG5(SLGame Game) {
		super(Game);
	}

	@Override
	public void createScreen() {
		_Deck = new SLDeckCard();
		
		Background = new SLTexture2D(this, "mainscreen_background", 0, 0);
		payTable = new PayTableG5(this);
		
		BDeal = new SLButton(this, "mainscreen_b_deal", 1290,780, SLButton.STATUS_ON);
		// Deal and Draw share one position, and the steps only ever show one of them.
		BDraw = new SLButton(this, "mainscreen_b_draw", 1290,780, SLButton.STATUS_HIDE);

		BBetMore      = new SLButton(this, "mainscreen_b_bet",    1045,790, SLButton.STATUS_ON);
		BCredit       = new SLButton(this, "mainscreen_b_credit",   25,790, SLButton.STATUS_ON);
		// These buttons are never rendered here, so they respond to touches on areas drawn by the
		// background.
		BStatScreen   = new SLButton(this, 1000,10,180,75);
		BOptionScreen = new SLButton(this, 1250,10, 75,75);
		BQuit         = new SLButton(this, 1350,10,200,75, SLButton.STATUS_ON);
		
		SLCard c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false); c.Place(20, 190);
		Card.add(c);

		c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false); c.Place(340, 190);
		Card.add(c);

		c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false); c.Place(660, 190);
		Card.add(c);

		c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false); c.Place(980, 190);
		Card.add(c);

		c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false); c.Place(1300, 190);
		Card.add(c);
		

		BHold.add(new SLButton(this, "mainscreen_b_hold", Card.elementAt(0).X+40, Card.elementAt(0).Y+330, SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold", Card.elementAt(1).X+40, Card.elementAt(1).Y+330, SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold", Card.elementAt(2).X+40, Card.elementAt(2).Y+330, SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold", Card.elementAt(3).X+40, Card.elementAt(3).Y+330, SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold", Card.elementAt(4).X+40, Card.elementAt(4).Y+330, SLButton.STATUS_HIDE));

		ButtonSound = new SLSound(Game, "snd_button.mp3");
		WinSound    = new SLSound(Game, "snd_coinsoe2.mp3");
	}

	@Override
	public void update(float deltaTime) {
		// While Delay is positive, the step logic pauses, but the per-frame card and button
		// updates below still run.
		if (Delay > 0) {
			Delay--;
		} else {
			switch (_Module) {
				case MODULE_IDLE: { // Start Module
					_Module = MODULE_RESET;
				} break; // MODULE_IDLE

				case MODULE_RESET: {
					BDraw.Status = SLButton.STATUS_HIDE;
					// Deal is enabled only when credit covers the bet; for example, Credit 3 with
					// TotalBet 5 turns it off.
					if (Stat.Credit>=Stat.TotalBet){
						BDeal.Status = SLButton.STATUS_ON;
					} else {
						BDeal.Status = SLButton.STATUS_OFF;
					}
					
					for (int n = 0; n < BHold.size(); n++) BHold.elementAt(n).Status = SLButton.STATUS_HIDE;
					
					BBetMore.Status = SLButton.STATUS_ON;
					BCredit.Status = SLButton.STATUS_ON;
					BStatScreen.Status = SLButton.STATUS_ON;
					BOptionScreen.Status = SLButton.STATUS_ON;
					
					_Module = MODULE_WAITACTION;
				} break; // MODULE_RESET
			
				case MODULE_WAITACTION: {
					// Every button is tested against the same touch, and if several match, the
					// last one decides _Module; Touch is then cleared so it is handled only once.
					if (Touch != null) { // Get user Input
						if (BDeal.isTouched(Touch)) { 
							ButtonSound.Play();
							payTable.Reset();
							_Module = MODULE_BEGIN_GAME; 
						}
						if (BBetMore.isTouched(Touch)) {
							ButtonSound.Play();
							payTable.Reset();
							Stat.TotalBet++;
							// The bet cycles from 1 to 10; pressing at 10 gives 11, which wraps
							// back to 1.
							if (Stat.TotalBet>10) Stat.TotalBet=1;
							_Module = MODULE_RESET;
						}
						if (BCredit.isTouched(Touch)) {
							ButtonSound.Play();
							Stat.Credit += 100;
							_Module = MODULE_RESET;
						}
						
						if (BStatScreen.isTouched(Touch)) {
							ButtonSound.Play();
							GoToStatScreen();
							_Module = MODULE_RESET;
						}
						if (BOptionScreen.isTouched(Touch)) {
							ButtonSound.Play();
							GoToOptionScreen();
							_Module = MODULE_RESET;
						}
					
						if (BQuit.isTouched(Touch)) {
							ButtonSound.Play();
							// Sets MODULE_RESET even while leaving, so the screen resumes in the
							// waiting state when it is shown again.
							Game.setScreen("SelectGame", null);
							_Module = MODULE_RESET;
						}

						Touch = null;
					} // touch!=null 
				} break; // MODULE_WAITACTION

				case MODULE_BEGIN_GAME: {
					MessageBox = "";

					Game.Analytics.Send("PlayGameG5");
					
					BDraw.Status = SLButton.STATUS_HIDE;
					BDeal.Status = SLButton.STATUS_OFF;
					
					BBetMore.Status = SLButton.STATUS_OFF;
					BCredit.Status = SLButton.STATUS_OFF;
						
					// Shuffling happens at the start of every round, so a round never continues
					// the previous deck.
					_Deck.ShuffleDeck(1);
					
					Recall = Stat.Game5Stat.GetNextRecall(); // Memorise recall
					// The recall keeps the credit from before the bet is taken; for example, with
					// Credit 100 and bet 5 it stores 100, and Credit becomes 95.
					Recall.Bet         = Stat.TotalBet;
					Recall.CreditStart = Stat.Credit; 
					
					TotalWin = 0;
					
					Stat.Credit -= Stat.TotalBet;
					
					// Clears last round's scoring marks so they do not shade or light the new
					// hand.
					for (int n = 0; n < Card.size(); n++) Card.elementAt(n).WinCard = false;
					
					CurrentCardidx = 0;
					_Module = MODULE_SHOW_COVER;
				} break; // MODULE_BEGIN_GAME
		
				case MODULE_SHOW_COVER: {
					// Turns one face-up card face down per update and waits 3 updates only when a
					// card changed, so cards that are already covered pass with no pause.
					if (!Card.elementAt(CurrentCardidx).isCover()) {
						Card.elementAt(CurrentCardidx).Shadow = false;
						Card.elementAt(CurrentCardidx).SetCard(0, true, true);
						Delay = 3; 
					}
					CurrentCardidx++;
					if (CurrentCardidx==Card.size()) {
						CurrentCardidx = 0;
						_Module = MODULE_GET_CARD;
					}
				} break; // MODULE_SHOW_COVER
				
				case MODULE_GET_CARD: {
					// The post-increment deals to the current card and advances the index in one
					// step, taking one card from the deck per update.
					Card.elementAt(CurrentCardidx++).SetCard(_Deck.GetNextCard(), true, true);
					Delay = 3;
					
					if (CurrentCardidx==Card.size()) {
						// The longer pause of 15 comes after the fifth card, before the hold phase
						// begins.
						Delay = 15;
						// Memorise recall
						Recall.CardStart1 = Card.elementAt(0).CardNo; 
						Recall.CardStart2 = Card.elementAt(1).CardNo; 
						Recall.CardStart3 = Card.elementAt(2).CardNo; 
						Recall.CardStart4 = Card.elementAt(3).CardNo; 
						Recall.CardStart5 = Card.elementAt(4).CardNo; 
						MessageBox = "Choose your hold cards";
						
						BDraw.Status = SLButton.STATUS_ON;
						BDeal.Status = SLButton.STATUS_HIDE;
						
						_Module = MODULE_EVALUATION_AI;
					}
				} break; // MODULE_GET_CARD
				
				case MODULE_EVALUATION_AI: {
					// The AI marks the cards it would keep through WinCard. Those marks become
					// pressed hold buttons and are then cleared, so later WinCard reflects only
					// the final evaluation.
					if (Stat.PlayHold) { // AI suggests the hold cards
						EvaluationG5_AI EV = new EvaluationG5_AI(); // Start AI
						EV.AI(Card);
						
						Debug = EV.ST;
						
						for (int n = 0; n < Card.size(); n++) {
							if (Card.elementAt(n).WinCard) {
								BHold.elementAt(n).Status = SLButton.STATUS_ON;
								Card.elementAt(n).WinCard = false;
							}
						}
					} 
					_Module = MODULE_WAIT_DEAL_ACTION;
				} break;
	         		
				case MODULE_WAIT_DEAL_ACTION: {
					if (Touch != null) { // Get user Input 
						for (int n = 0; n < Card.size(); n++) {
							if (Card.elementAt(n).TouchScreen(Touch)) {
								ButtonSound.Play();
								// Tapping a card toggles its hold button between hidden and on.
								if (BHold.elementAt(n).Status==SLButton.STATUS_HIDE) BHold.elementAt(n).Status=SLButton.STATUS_ON;
								             else    BHold.elementAt(n).Status=SLButton.STATUS_HIDE;
							}
						}
						
						if (BDraw.isTouched(Touch)) {
							ButtonSound.Play();
							CurrentCardidx = 0;
							_Module = MODULE_HOLD_CARD;
						}
						Touch = null;
					}   
				} break; // MODULE_WAIT_DEAL_ACTION
		
				// This pass covers every card that is not held. The next pass deals the
				// replacements, so all discards turn face down before any new card appears.
				case MODULE_HOLD_CARD: {
					MessageBox = "";
					
					if (BHold.elementAt(CurrentCardidx).Status == SLButton.STATUS_HIDE) {
						Card.elementAt(CurrentCardidx).SetCard(0, true, true);
						Delay = 3; 
					}
					
					CurrentCardidx++;
					if (CurrentCardidx==Card.size()) {
						_Module = MODULE_GET_SECOND_CARD;
						CurrentCardidx = 0;
					}
				} break; // MODULE_HOLD_CARD
				
				case MODULE_GET_SECOND_CARD: {
					BDraw.Status = SLButton.STATUS_HIDE;
					BDeal.Status = SLButton.STATUS_OFF;
					
					// Held cards keep their value, and only cards whose hold button is hidden take
					// a new card from the deck.
					if (BHold.elementAt(CurrentCardidx).Status == SLButton.STATUS_HIDE) {
						Card.elementAt(CurrentCardidx).SetCard(_Deck.GetNextCard(), true, true);
						Delay = 3; 
					}
					
					CurrentCardidx++;
					// The index is left at 5 here, and the next MODULE_BEGIN_GAME resets it to 0.
					if (CurrentCardidx==Card.size()) {
						_Module = MODULE_EVALUATE_WIN;
					}
				} break; // MODULE_GET_SECOND_CARD
				
				case MODULE_EVALUATE_WIN: {
					// Memorise recall
					Recall.CardEnd1 = Card.elementAt(0).CardNo; 
					Recall.CardEnd2 = Card.elementAt(1).CardNo; 
					Recall.CardEnd3 = Card.elementAt(2).CardNo; 
					Recall.CardEnd4 = Card.elementAt(3).CardNo; 
					Recall.CardEnd5 = Card.elementAt(4).CardNo; 
						
					// Hold buttons are hidden before payout, so they do not stay up during the
					// next round's waiting step.
					for (int n = 0; n < BHold.size(); n++) BHold.elementAt(n).Status = SLButton.STATUS_HIDE;
		
					EvaluationG5_AI EV = new EvaluationG5_AI();
					int winCode = EV.EvaluateCard(Card);
					
					// win code -> payout multiplier and pay table line
					switch(winCode) {
						case EvaluationG5_AI.WC_ONE_PAIR: TotalWin = Stat.TotalBet*1;   payTable.Win(0); break;
						case EvaluationG5_AI.WC_TWO_PAIRS: TotalWin = Stat.TotalBet*2;   payTable.Win(1); break;
						case EvaluationG5_AI.WC_THREE: TotalWin = Stat.TotalBet*3;   payTable.Win(2); break;
						case EvaluationG5_AI.WC_STRAIGHT: TotalWin = Stat.TotalBet*4;   payTable.Win(3); break;
						case EvaluationG5_AI.WC_FLUSH: TotalWin = Stat.TotalBet*6;   payTable.Win(4); break;
						case EvaluationG5_AI.WC_FULL: TotalWin = Stat.TotalBet*9;   payTable.Win(5); break;
						case EvaluationG5_AI.WC_FOUR: TotalWin = Stat.TotalBet*25;  payTable.Win(6); break;
						case EvaluationG5_AI.WC_STRAIGHT_FLUSH: TotalWin = Stat.TotalBet*50;  payTable.Win(7); break;
						case EvaluationG5_AI.WC_STRAIGHT_FLUSH_ROYAL: TotalWin = Stat.TotalBet*800; payTable.Win(8); break;
					}
					
					// A win gets a longer pause of 9 updates before the result is shown.
					if (TotalWin>0) Delay = 9; else Delay = 3;
					
					Stat.Game5Stat.Win(winCode);
					Recall.WinCode = winCode; 
					Recall.Win = TotalWin; 
					Stat.Game5Stat.AddToBestHand(Recall);					
					_Module = MODULE_TRANSFERT_WIN;
				} break; // MODULE_EVALUATE_WIN 
				
				case MODULE_TRANSFERT_WIN: {
					if (TotalWin>0) {
						// On a win, only cards not marked as scoring by the evaluation are shaded,
						// which leaves the winning cards lit; on a loss, all five are shaded.
						for (int n = 0; n < Card.size(); n++) if (!Card.elementAt(n).WinCard) Card.elementAt(n).Shadow = true;
					} else {
						for (int n = 0; n < Card.size(); n++) Card.elementAt(n).Shadow = true;
					}
	 
					// The bet was already deducted at the deal, so one pair with bet 2 pays back 2
					// for a net change of 0.
					Stat.Credit += TotalWin;
					if (TotalWin>0) {
						WinSound.Play();
						if (TotalWin==1) MessageBox = "You win " + TotalWin + " credit"; else
							             MessageBox = "You win " + TotalWin + " credits";	
						Stat.Game5Stat.GameWin++;
					} else {
						MessageBox = "Game Over";
						Stat.Game5Stat.GameLose++;
					}
					_Module = MODULE_END_GAME;
				} break; // MODULE_TRANSFERT_WIN 
				
				case MODULE_END_GAME: {
					// Statistics are saved once per round. MODULE_RESET then checks again whether
					// the remaining credit covers the bet.
					Stat.SaveStat();
					_Module = MODULE_RESET; 
				} break;

			} // switch
		} // not in delay 

		for (int n = 0; n < Card.size(); n++) { 
			// The cover choice is read again every frame, so a change made on the option screen
			// shows on face-down cards straight away.
			Card.elementAt(n).SetCoverNo(Stat.CoverNo);
			Card.elementAt(n).update(deltaTime); 
		}

		payTable.update(deltaTime);
		BDeal.update(deltaTime); 
		BDraw.update(deltaTime); 
		
		BBetMore.update(deltaTime);
		BCredit.update(deltaTime);
		BStatScreen.update(deltaTime);
		BOptionScreen.update(deltaTime);
	
		for (int n = 0; n < BHold.size(); n++) BHold.elementAt(n).update(deltaTime);
	}

	@Override
	public void render(float deltaTime) {
		// Items are drawn in call order, so cards cover the pay table and the buttons draw on top
		// of the cards.
		Game.AdMob.ShowBanner();
		
		Background.render(deltaTime);

		RenderTextCenter(""+Stat.Credit, 360, 850);
		RenderTextCenter(""+Stat.TotalBet, 930, 850);

		// TotalWin stays above 0 until the next deal resets it, so the last payout remains on
		// screen while the player waits.
		if (TotalWin>0) RenderTextCenter(""+TotalWin, 650, 850);
		
		RenderTextCenter(MessageBox, 800, 660);
		
		payTable.render(deltaTime);
		
		for (int n = 0; n < Card.size(); n++) Card.elementAt(n).render(deltaTime); 
		
		for (int n = 0; n < BHold.size(); n++) BHold.elementAt(n).render(deltaTime);
		BDeal.render(deltaTime); 
		BDraw.render(deltaTime); 
		BBetMore.render(deltaTime);
		BCredit.render(deltaTime);
	}
	
	@Override
	public boolean keyDown(int keycode) {
		// Returns true to report the back key as handled, and passes any other key on unhandled.
		if (keycode==KeyEvent.KEYCODE_BACK) { Game.setScreen("SelectGame", null); return true; }
		return false;
	}
	
	public void GoToStatScreen() {
		// The statistics screen gets this game's statistics only if it already exists; the switch
		// happens either way, with this screen's name as the second argument.
		StatScreenG5 SSG5 = (StatScreenG5) Game.getScreen("G5.StatScreenG5");
		if (SSG5!=null) SSG5.SetStat(Stat.Game5Stat);	
		Game.setScreen("G5.StatScreenG5", "G5.MainScreenG5"); 
	}
	
	public void GoToOptionScreen() {
		Game.setScreen("OptionScreen", "G5.MainScreenG5"); 
	}
}
