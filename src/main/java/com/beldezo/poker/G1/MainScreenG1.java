/*
 * Runs one round of five-card draw as a state machine that update steps once per frame. The round
 * moves through reset, a wait for touches, turning the cards to their cover and dealing, an
 * optional auto-hold, hold toggling, redrawing unheld cards, scoring, payout, then saving before
 * it loops back to reset. Delay counts frames to wait between steps, so cards change one at a time
 * with short pauses. Whichever waiting state is active reads Touch and clears it. Credit, bet and
 * per-game statistics live in Stat and are changed across the round, and render draws them with
 * the current message.
 */
package com.beldezo.poker.G1;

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

public class MainScreenG1 extends SLScreen {	

	/**
	 * These are the states of the update machine. The values only need to be distinct, so 66 being
	 * out of sequence has no effect: the order comes from what each case assigns to _Module.
	 */
	public final int MODULE_IDLE            =  1;		
	public final int MODULE_RESET           =  2;
	public final int MODULE_WAITACTION      =  3;	
	public final int MODULE_BEGIN_GAME      =  4;		
	public final int MODULE_SHOW_COVER      =  5;	
	public final int MODULE_GET_CARD        =  6;	
	public final int MODULE_EVALUATION_AI = 66;

	public final int MODULE_WAIT_DEAL_ACTION =  7;
	public final int MODULE_HOLD_CARD        =  8;
		
	public final int MODULE_GET_SECOND_CARD = 9;	
	public final int MODULE_EVALUATE_WIN    = 10;	
	public final int MODULE_TRANSFERT_WIN   = 11;
	public final int MODULE_END_GAME        = 12;	
	public final int MODULE_PAYTABLE        = 13;	
		
	SLSound ButtonSound;
	SLSound WinSound;
	
	String Market1="https://market.android.com/details?id=com.beldezo.pokerpro";
	
	/**
	 * Starts idle, which moves to reset on the first update that is not delayed.
	 */
	int 			_Module   = MODULE_IDLE;

	SLTexture2D 	Background = null;
	SLTexture2D 	Paytable = null;
	
	SLDeckCard      _Deck = null;
	/**
	 * Five cards laid out left to right. Card index i pairs with hold button BHold index i, and
	 * every hold check relies on that.
	 */
	Vector<SLCard>  Card  = new Vector<SLCard>();
	
	Vector<SLButton> BHold  = new Vector<SLButton>();
	SLButton BDeal      = null;
	SLButton BDraw      = null;
	SLButton BBetMore   = null;
	SLButton BStatScreen   = null;
	SLButton BOptionScreen = null;
	SLButton BCredit   = null;
	SLButton BQuit     = null;
	SLButton BPayTable = null;
	SLButton BPayTableQuit = null;
	
	String MessageBox = "";
	
	int TotalWin = 0;
	/**
	 * Frames left to wait before the state machine runs again. Cards and buttons still update
	 * during the wait.
	 */
	int Delay    = 0;
	/**
	 * Index of the card that a per-card state handles this frame. BEGIN_GAME, SHOW_COVER,
	 * HOLD_CARD and the Draw touch reset it to 0.
	 */
	int CurrentCardidx = 0;
	boolean RateShow     = false; 
	/**
	 * History record for the current round. It is taken at deal time and gets the bet, starting
	 * credit, dealt and final cards, and the result.
	 */
	RecallHand Recall    = null;
	
	int Debug = 0;
	
	public MainScreenG1(SLGame game) {
		super(game);	
	}

	
	@Override
	public void createScreen() {		
		_Deck = new SLDeckCard();		
		Background = new SLTexture2D(this, "mainscreen_background", 0, 0);		
		
		Paytable = new SLTexture2D(this, "paytable_background1",-200,50);
		Paytable.Visible = false;		
		
		// Deal and Draw share one position, and the states switch which of the two is shown.
		BDeal      = new SLButton(this,"mainscreen_b_deal",1290,780,SLButton.STATUS_ON);
		BDraw      = new SLButton(this,"mainscreen_b_draw",1290,780,SLButton.STATUS_HIDE);
		BBetMore   = new SLButton(this,"mainscreen_b_bet",1045,790,SLButton.STATUS_ON);
		BCredit    = new SLButton(this,"mainscreen_b_credit",25,790,SLButton.STATUS_ON);
		// These buttons are built from position and size rather than an image name.
		BStatScreen    = new SLButton(this,900,10,180,75);
		BOptionScreen  = new SLButton(this,40,670,75,75);
		BQuit          = new SLButton(this,1350,10,200,75,SLButton.STATUS_ON);
		BPayTable      = new SLButton(this,1130,10,210,65,SLButton.STATUS_ON);
		BPayTableQuit  = new SLButton(this,1100,125,65,65,SLButton.STATUS_ON);
		
		// Each card starts as card 0 with the current cover design. The cards are spaced 320
		// pixels apart, from x=20 to x=1300.
		SLCard C0 = new SLCard(this, Stat.CoverNo);
		C0.SetCard(0,true,false);	
		C0.Place(20, 190);	
		Card.add(C0);		
				
		SLCard C1 = new SLCard(this,Stat.CoverNo);
		C1.SetCard(0, true, false);
		C1.Place(340, 190);
		Card.add(C1);
		
		SLCard C2 = new SLCard(this,Stat.CoverNo);
		C2.SetCard(0, true, false);
		C2.Place(660, 190);
		Card.add(C2);
		
		SLCard C3 = new SLCard(this,Stat.CoverNo);
		C3.SetCard(0, true, false);
		C3.Place(980, 190);
		Card.add(C3);
					
		SLCard C4 = new SLCard(this,Stat.CoverNo);
		C4.SetCard(0, true, false);
		C4.Place(1300, 190);
		Card.add(C4);
				
		// Each hold button sits 40 right of and 330 below its card: card 2 at (660,190) gives
		// (700,520). The buttons stay hidden until a hand is dealt.
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(0).X+40,Card.elementAt(0).Y+330,SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(1).X+40,Card.elementAt(1).Y+330,SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(2).X+40,Card.elementAt(2).Y+330,SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(3).X+40,Card.elementAt(3).Y+330,SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(4).X+40,Card.elementAt(4).Y+330,SLButton.STATUS_HIDE));
		
		ButtonSound = new SLSound(Game,"snd_button.mp3");
		WinSound    = new SLSound(Game,"snd_coinsoe2.mp3");
		
	}

	@Override
	public void update(float deltaTime) {

		// While Delay is positive this frame skips the state machine, so Delay=3 holds the current
		// state for three frames.
		if ( Delay > 0)
		{
			--Delay;
		}else
		{
			switch (_Module)
			{
			
			case MODULE_IDLE:
				_Module = MODULE_RESET;
				break;
		
			case MODULE_RESET:
				BDraw.Status =  SLButton.STATUS_HIDE;				
				// Deal is enabled only when credit covers the total bet: with 5 credits and a bet
				// of 10, Deal shows as off.
				if (Stat.Credit >= Stat.TotalBet)
					BDeal.Status =  SLButton.STATUS_ON;
				else
					BDeal.Status =  SLButton.STATUS_OFF;
									
				for (int loop=0;loop<BHold.size();loop++)
					BHold.elementAt(loop).Status =  SLButton.STATUS_HIDE;
				
				BBetMore.Status      =  SLButton.STATUS_ON;			
				BCredit.Status       =  SLButton.STATUS_ON;
				BStatScreen.Status   =  SLButton.STATUS_ON;
				BOptionScreen.Status =  SLButton.STATUS_ON;
				BQuit.Status         =  SLButton.STATUS_ON;
				BPayTable.Status     =  SLButton.STATUS_ON;
				BPayTableQuit.Status =  SLButton.STATUS_ON;
						
				_Module      = MODULE_WAITACTION;
				break;
				
		case MODULE_WAITACTION:
			// Every button check runs against the same touch, and a later match can overwrite the
			// _Module set by an earlier one. Touch is cleared afterwards so one tap acts only
			// once.
			if (Touch != null)
				 {										
					if (BDeal.isTouched(Touch)){
						ButtonSound.Play();
						_Module = MODULE_BEGIN_GAME;
					}
					
					if (BBetMore.isTouched(Touch)){
						ButtonSound.Play();
						// The bet cycles from 1 to 10: a bet of 10 goes to 11 and wraps to 1.
						if (++Stat.TotalBet > 10)
							Stat.TotalBet = 1;
						_Module = MODULE_RESET;
					}
				
					if (BCredit.isTouched(Touch)){
						ButtonSound.Play();
						Stat.Credit+=100;
						_Module = MODULE_RESET;
					}
					
					if (BStatScreen.isTouched(Touch)){
						ButtonSound.Play();
						GoToStatScreen();
						_Module = MODULE_RESET;
					}
					
					if (BOptionScreen.isTouched(Touch)){
						ButtonSound.Play();
						GoToOptionScreen();
						_Module = MODULE_RESET;
					}
					
					if (BQuit.isTouched(Touch)){
						ButtonSound.Play();
						// Quit and Back both go to the game selection screen. The state is set to
						// reset so the table is rebuilt if this screen shows again.
						Game.setScreen("SelectGame",null);	
						_Module = MODULE_RESET;					
					}		
					
					if (BPayTable.isTouched(Touch)){
						ButtonSound.Play();
						Paytable.Visible = true;
						_Module = MODULE_PAYTABLE;
					}
					
					Touch = null;
				 }		
			break;
		
		case MODULE_PAYTABLE:
			if (Touch != null)
			 {	
				if (BPayTableQuit.isTouched(Touch)){
					ButtonSound.Play();
					Paytable.Visible = false;
					_Module = MODULE_WAITACTION;					
				}
					
				Touch = null;
			 }					
			break;		
		
		case MODULE_BEGIN_GAME:
			MessageBox = "";
			Game.Analytics.Send("PlayGameG1");
			BDraw.Status =  SLButton.STATUS_HIDE;
			BDeal.Status =  SLButton.STATUS_OFF;
			BBetMore.Status      =  SLButton.STATUS_OFF;			
			BCredit.Status       =  SLButton.STATUS_OFF;
			_Deck.ShuffleDeck(1);
			Recall = Stat.Game1Stat.GetNextRecall();
			Recall.Bet = Stat.TotalBet;
			// Starting credit is recorded before the bet is taken, so the history shows the
			// balance before the bet.
			Recall.CreditStart = Stat.Credit;
			TotalWin = 0; 
			Stat.Credit -= Stat.TotalBet;
			
			for (int i=0;i<Card.size();i++)
				Card.elementAt(i).WinCard = false;
			
			CurrentCardidx=0;
			_Module = MODULE_SHOW_COVER;						
			break;
				
		case MODULE_SHOW_COVER:											
			// Turns one card per step back to its cover, pausing 3 frames only when a card
			// actually changed. After the fifth card, dealing starts from index 0.
			if (!Card.elementAt(CurrentCardidx).isCover() ) {					
				Card.elementAt(CurrentCardidx).Shadow = false;
				Card.elementAt(CurrentCardidx).SetCard(0,true,true);
				Delay = 3;					
			}
			CurrentCardidx++;
			
			if (CurrentCardidx == Card.size()){							
				CurrentCardidx=0;					
				_Module = MODULE_GET_CARD;
				
			}				
			break;			
			
		case MODULE_GET_CARD:				
			// Deals the next deck card into one slot per step, then pauses 3 frames. After the
			// fifth card, a 15-frame pause comes before Draw is offered and the dealt hand is
			// recorded.
			Card.elementAt(CurrentCardidx++).SetCard(_Deck.GetNextCard(), true,true);
			Delay = 3;
						
			if (CurrentCardidx==Card.size())
			{													
				Delay = 15;
				
				Recall.CardStart1 = Card.elementAt(0).CardNo;
				Recall.CardStart2 = Card.elementAt(1).CardNo;
				Recall.CardStart3 = Card.elementAt(2).CardNo;
				Recall.CardStart4 = Card.elementAt(3).CardNo;
				Recall.CardStart5 = Card.elementAt(4).CardNo;
								
				MessageBox = "Choose your hold cards";									
				BDraw.Status =  SLButton.STATUS_ON;
				BDeal.Status =  SLButton.STATUS_HIDE;												
				_Module = MODULE_EVALUATION_AI;					
			}
			break;		
			
		case MODULE_EVALUATION_AI:					
			// When Stat.PlayHold is set, the evaluator marks cards as WinCard and each marked card
			// gets its hold shown. WinCard is then cleared so these suggestions don't carry into
			// the payout step, which shadows cards without WinCard.
			if (Stat.PlayHold == true)
			{
				EvaluationG1_AI ai = new EvaluationG1_AI();
				ai.AI(Card);
				Debug = ai.ST;
				
				for (int i=0;i<Card.size();i++)
					if (Card.elementAt(i).WinCard)
					{
						BHold.elementAt(i).Status =  SLButton.STATUS_ON;
						Card.elementAt(i).WinCard = false;	
					}
			}
					
			_Module = MODULE_WAIT_DEAL_ACTION;
			break;		
			
		case MODULE_WAIT_DEAL_ACTION:
			if (Touch != null)
			 {								
				// Tapping a card toggles its hold button between hidden and on.
				for (int i=0;i<Card.size();i++)
					if (Card.elementAt(i).TouchScreen(Touch)) {		
						ButtonSound.Play();
						if (BHold.elementAt(i).Status == SLButton.STATUS_HIDE)
							BHold.elementAt(i).Status = SLButton.STATUS_ON;							
						else
							BHold.elementAt(i).Status = SLButton.STATUS_HIDE;						
					}			
			
				if (BDraw.isTouched(Touch)){
					ButtonSound.Play();
					CurrentCardidx=0;
					_Module = MODULE_HOLD_CARD;						
				}	
				Touch = null;
			 }			
			break;
			
		case MODULE_HOLD_CARD:
			MessageBox = "";			
			// An unheld card (its hold hidden) turns back to its cover, one card per step.
			if (BHold.elementAt(CurrentCardidx).Status == SLButton.STATUS_HIDE) 
			{					
				Card.elementAt(CurrentCardidx).SetCard(0, true,true);
				Delay = 3;
			}
			
			CurrentCardidx++;									
			if (CurrentCardidx==Card.size()){								
				CurrentCardidx=0;		
				_Module = MODULE_GET_SECOND_CARD;						
			}
			break;
			
		case MODULE_GET_SECOND_CARD:
			BDraw.Status       = SLButton.STATUS_HIDE;
			BDeal.Status       = SLButton.STATUS_OFF;
			
			
			// Each unheld card gets the next deck card, one per step. CurrentCardidx is left at
			// Card.size(), and BEGIN_GAME sets it back to 0 later.
			if (BHold.elementAt(CurrentCardidx).Status == SLButton.STATUS_HIDE)
			{
				Card.elementAt(CurrentCardidx).SetCard(_Deck.GetNextCard(), true,true);
				Delay = 3;
			}
			CurrentCardidx++;							
			if (CurrentCardidx==Card.size()){
				_Module = MODULE_EVALUATE_WIN;					
			}	
			break;
			
		case MODULE_EVALUATE_WIN:		
			
			Recall.CardEnd1 = Card.elementAt(0).CardNo;
			Recall.CardEnd2 = Card.elementAt(1).CardNo;
			Recall.CardEnd3 = Card.elementAt(2).CardNo;
			Recall.CardEnd4 = Card.elementAt(3).CardNo;
			Recall.CardEnd5 = Card.elementAt(4).CardNo;
			
			for (int i=0;i<BHold.size();i++)
				BHold.elementAt(i).Status = SLButton.STATUS_HIDE;
			
			EvaluationG1_AI ev_ai = new EvaluationG1_AI();
			int Code = ev_ai.EvaluateCard(Card);			
			// Payout multiplier per hand code
			switch (Code){
				// For example, a bet of 5 with a full house pays 45. Codes not listed, such as a
				// losing hand, leave TotalWin at the 0 set in BEGIN_GAME.
				case EvaluationG1_AI.WC_ONE_PAIR: TotalWin = Stat.TotalBet * 1; break;
				case EvaluationG1_AI.WC_TWO_PAIRS: TotalWin = Stat.TotalBet * 2; break; 				
				case EvaluationG1_AI.WC_THREE: TotalWin = Stat.TotalBet * 3; break;
				case EvaluationG1_AI.WC_STRAIGHT: TotalWin = Stat.TotalBet * 4; break;
				case EvaluationG1_AI.WC_FLUSH: TotalWin = Stat.TotalBet * 6; break;
				case EvaluationG1_AI.WC_FULL: TotalWin = Stat.TotalBet * 9; break;
				case EvaluationG1_AI.WC_FOUR: TotalWin = Stat.TotalBet *25; break;
				case EvaluationG1_AI.WC_STRAIGHT_FLUSH: TotalWin = Stat.TotalBet *50; break;
				case EvaluationG1_AI.WC_STRAIGHT_FLUSH_ROYAL: TotalWin = Stat.TotalBet *250; break;
				
			}		
			
			// Winning hands pause 9 frames before the payout step, losing ones 3.
			if (TotalWin > 0)				
				Delay = 9;
			else
				Delay=3;
			
			Stat.Game1Stat.Win(Code);			
			Recall.WinCode = Code;
			Recall.Win     = TotalWin;		
			
			Stat.Game1Stat.AddToBestHand(Recall);
			
			_Module = MODULE_TRANSFERT_WIN;							
			break;				
			
		case MODULE_TRANSFERT_WIN:
			// On a win, only cards without WinCard are shadowed, so the scoring cards stay lit. On
			// a loss, all five are shadowed.
			if (TotalWin>0)
			{
				for (int i=0;i<Card.size();i++)
					if (!Card.elementAt(i).WinCard)
						Card.elementAt(i).Shadow = true;
			}else
			{
				for (int i=0;i<Card.size();i++)
						Card.elementAt(i).Shadow = true;
			}	
			
			// The win is added after the bet was already taken: with a bet of 1 and one pair,
			// credit ends where it started.
			Stat.Credit += TotalWin;
			
			if (TotalWin>0) {
				WinSound.Play();							
				if (TotalWin == 1)
					MessageBox = "You win " + TotalWin + " credit";
				else
					MessageBox = "You win " + TotalWin + " credits";
				Stat.Game1Stat.GameWin++;
			}
			else 
			{
				MessageBox = "Game Over";
				Stat.Game1Stat.GameLose++;
			}					
			
			_Module = MODULE_END_GAME;
			break;
				
		case MODULE_END_GAME:
			// Statistics are saved once per round, before returning to reset.
			Stat.SaveStat();									
			_Module = MODULE_RESET;				
			break;						
					
		}	
		}
		
		//Update Button. Card
		for (int i=0;i<Card.size();i++){			
			// The cover design is reapplied every frame, so a change made on another screen shows
			// here at once.
			Card.elementAt(i).SetCoverNo(Stat.CoverNo);
			Card.elementAt(i).update(deltaTime);
		}
		BDeal.update(deltaTime);
		BDraw.update(deltaTime);
		BBetMore.update(deltaTime);
		BCredit.update(deltaTime);	
		BStatScreen.update(deltaTime);	
		BOptionScreen.update(deltaTime);	
		BQuit.update(deltaTime);
		BPayTable.update(deltaTime);
		BPayTableQuit.update(deltaTime);
				
		for (int i=0;i<BHold.size();i++){
			BHold.elementAt(i).update(deltaTime);
		}		
				
	}

	@Override
	public void render(float deltaTime) {
		Game.AdMob.ShowBanner();
		
		Background.render(deltaTime);
		
		// Credit, bet and win are drawn as text at fixed spots, and the win figure appears only
		// when it is above zero.
		RenderTextCenter(""+Stat.Credit,360,850);
		RenderTextCenter(""+Stat.TotalBet,930,850);
		if (TotalWin>0)
		RenderTextCenter(""+TotalWin,650,850);
		
		RenderTextCenter(MessageBox,800,660);
				
		for (int i=0;i<Card.size();i++)
			Card.elementAt(i).render(deltaTime);
		
		for (int i=0;i<BHold.size();i++)
			BHold.elementAt(i).render(deltaTime);
		
		BDeal.render(deltaTime);
		BDraw.render(deltaTime);
		BBetMore.render(deltaTime);
		BCredit.render(deltaTime);	
		// The paytable is drawn last, on top of the cards and buttons.
		Paytable.render(deltaTime);	
				
	}
				
	@Override
	public boolean keyDown(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Game.setScreen("SelectGame",null);	
			return true;
		}
		return false;
	}
	
	public void GoToStatScreen(){	
		
		// The stat screen gets this game's statistics before the switch. If the lookup returns
		// null, the switch still happens without them.
		StatScreenG1 StatS = (StatScreenG1) Game.getScreen("G1.StatScreenG1");
		if (StatS != null)
		{
			StatS.SetStat(Stat.Game1Stat);	
		}
		Game.setScreen("G1.StatScreenG1","G1.MainScreenG1");			
	}
	
	public void GoToOptionScreen(){		
		Game.setScreen("OptionScreen","G1.MainScreenG1");
	}
	
}
