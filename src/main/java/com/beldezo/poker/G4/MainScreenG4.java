/*
 * Runs a five-card draw poker round as a frame-driven state machine: update() advances one step
 * per call through the state held in _Module, and render() draws the current table. A round goes
 * reset, wait for a bet or deal, flip all cards to covers, deal five, optionally pre-mark holds,
 * let the player toggle holds, replace the unheld cards, score the hand and pay it out, save
 * stats, and reset again. Credit, bet and cover choice live in the shared Stat object. The hand is
 * also copied into a RecallHand record at the deal and at the final score.
 */
package com.beldezo.poker.G4;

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

public class MainScreenG4 extends SLScreen 
{
	SLSound ButtonSound;
	SLSound WinSound;
	
	String Market1 = "https://market.android.com/details?id=com.beldezo.pokerpro";
	
	public final int MODULE_IDLE			= 1;
	public final int MODULE_RESET 			= 2;
	public final int MODULE_WAITACTION 		= 3;
	public final int MODULE_BEGIN_GAME 		= 4;
	public final int MODULE_SHOW_COVER 		= 5;
	public final int MODULE_GET_CARD 		= 6;
	public final int MODULE_EVALUATION_AI	= 66;
	public final int MODULE_WAIT_DEAL_ACTION= 7;	
	public final int MODULE_HOLD_CARD		= 8;
	public final int MODULE_GET_SECOND_CARD	= 9;
	public final int MODULE_EVALUATE_WIN	= 10;
	public final int MODULE_TRANSFERT_WIN	= 11;
	public final int MODULE_END_GAME		= 12;
	public final int MODULE_PAYTABLE		= 13;

	/**
	 * Current state of the round; it starts at MODULE_IDLE, which moves straight to MODULE_RESET
	 * on the first update.
	 */
	int _Module						= MODULE_IDLE;
		
	SLTexture2D Background 			= null;
	SLTexture2D Paytable				= null;
	
	SLDeckCard _Deck				= null;
	Vector<SLCard> Card				= new Vector<SLCard>();
	Vector<SLButton> BHold 			= new Vector<SLButton>();	
	SLButton BDeal 					= null;
	SLButton BDraw 					= null;
	SLButton BBetMore 				= null;
	SLButton BStatScreen 			= null;
	SLButton BOptionScreen 			= null;
	SLButton BCredit 				= null;
	SLButton BQuit					= null;
	SLButton BPayTable				= null;
	SLButton BPayTableQuit			= null;
	
	String MessageBox				= "";
	
	int TotalWin					= 0;
	/**
	 * Number of update calls to skip before the state machine runs again, so it counts frames, not
	 * seconds; cards and buttons still animate while it counts down.
	 */
	int Delay						= 0; 
	/**
	 * Index of the card that the dealing and flipping states handle next; each of those states
	 * moves one card per step and resets it to 0 when it reaches Card.size().
	 */
	int CurrentCardidx				= 0;
	
	boolean RateShow				= false;
	
	/**
	 * Record of the round in progress, taken from Stat.Game4Stat when a game begins and filled in
	 * at the deal and at the final score.
	 */
	RecallHand Recall				= null;
	
	
	public MainScreenG4(SLGame game) 
	{				
		super(game);
		
		// set some Variable
		_Module						= MODULE_IDLE;
		Background 					= null;
		Paytable					= null;		
		_Deck						= null;
		Card						= new Vector<SLCard>();
		BHold 						= new Vector<SLButton>(); 

		BDeal 					= null;
		BDraw 					= null;
		BBetMore 				= null;
		BStatScreen 			= null;
		BOptionScreen 			= null;
		BCredit 				= null;
		BQuit					= null;
		BPayTable				= null;
		BPayTableQuit			= null;
		
		TotalWin				= 0;
		Delay					= 0; 
		CurrentCardidx			= 0;
		RateShow				= false;
		Recall					= null;	
	}
	
	/**
	 * Holds the ST value of the last hold suggestion; update() writes it and nothing in this class
	 * reads it.
	 */
	int Debug = 0;
	
	@Override
	public void createScreen() 
	{		
		_Deck = new SLDeckCard();		
		
		// Background
		Background = new SLTexture2D(this, "mainscreen_background" , 0, 0);	
		
		// Paytable
		Paytable = new SLTexture2D(this, "paytable_background4" , -200, 50);
		Paytable.Visible = false;
		
		// Button
		BDeal = new SLButton(this, "mainscreen_b_deal", 1290, 780, SLButton.STATUS_ON);
		BDraw = new SLButton(this, "mainscreen_b_draw", 1290, 780, SLButton.STATUS_HIDE);
		BBetMore = new SLButton(this, "mainscreen_b_bet", 1045, 790,SLButton.STATUS_ON);
		BCredit = new SLButton(this, "mainscreen_b_credit", 25, 790,SLButton.STATUS_ON);
		BStatScreen = new SLButton(this, 900, 10, 180, 75);
		BOptionScreen = new SLButton(this, 40, 670, 75, 75);
		BQuit = new SLButton(this,1350,10,200,75,SLButton.STATUS_ON);
		BPayTable = new SLButton(this,1130,10,210,65,SLButton.STATUS_ON);
		BPayTableQuit = new SLButton(this,1100,125,65,65,SLButton.STATUS_ON);
		
		SLCard C;
	
		// The five cards start face down with the current cover and sit 320 pixels apart, at x =
		// 20, 340, 660, 980 and 1300.
		C = new SLCard(this, Stat.CoverNo);
		C.SetCard(0, true, false);
		C.Place(20, 190);
			
		Card.add(C);	
		
		C = new SLCard(this, Stat.CoverNo);
		C.SetCard(0, true, false);
		C.Place(340, 190);
			
		Card.add(C);

		C = new SLCard(this, Stat.CoverNo);
		C.SetCard(0, true, false);
		C.Place(660, 190);
			
		Card.add(C);	
				
		C = new SLCard(this, Stat.CoverNo);
		C.SetCard(0, true, false);
		C.Place(980, 190);
			
		Card.add(C);	
		
		C = new SLCard(this, Stat.CoverNo);
		C.SetCard(0, true, false);
		C.Place(1300, 190);
			
		Card.add(C);	
						
		// Each hold button sits 40 pixels right of its card and 330 below it, so BHold index i
		// always belongs to Card index i; the hold and redraw states rely on that pairing.
		BHold.add(new SLButton(this, "mainscreen_b_hold" , Card.elementAt(0).X + 40, Card.elementAt(0).Y + 330, SLButton.STATUS_HIDE));		
		BHold.add(new SLButton(this, "mainscreen_b_hold" , Card.elementAt(1).X + 40, Card.elementAt(1).Y + 330, SLButton.STATUS_HIDE));		
		BHold.add(new SLButton(this, "mainscreen_b_hold" , Card.elementAt(2).X + 40, Card.elementAt(2).Y + 330, SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold" , Card.elementAt(3).X + 40, Card.elementAt(3).Y + 330, SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold" , Card.elementAt(4).X + 40, Card.elementAt(4).Y + 330, SLButton.STATUS_HIDE));
		
		ButtonSound = new SLSound(Game, "snd_button.mp3");		
		WinSound	= new SLSound(Game,"snd_coinsoe2.mp3");		
	}

	@Override
	public void update(float deltaTime) 
	{			
		// wait to finish
		if (Delay > 0)
		{
			Delay--;
		}
		else
		{
			switch(_Module)
			{
				// Suggests holds: when Stat.PlayHold is set, the evaluator flags cards through
				// WinCard, and each flagged card gets its hold button shown. The flag is then
				// cleared so the payout shading later in the round is not driven by the
				// suggestion.
				case MODULE_EVALUATION_AI:
					if (Stat.PlayHold)
					{							
						EvaluationG4_AI AI = new EvaluationG4_AI();
						
						AI.AI(Card);
						Debug = AI.ST;						
						
						for (int si=0;si<Card.size();si++)
						{
							if (Card.elementAt(si).WinCard)
							{
								BHold.elementAt(si).Status = SLButton.STATUS_ON;
								Card.elementAt(si).WinCard = false;
							}
						}
					}
					
					_Module = MODULE_WAIT_DEAL_ACTION;
					break;
				
				case MODULE_IDLE:
					_Module = MODULE_RESET;				
					break;
					
				// Deal is enabled only when the credit covers the bet; for example, credit 3 with
				// bet 5 leaves Deal off until more credit is added.
				case MODULE_RESET:
					BDraw.Status = SLButton.STATUS_HIDE;
					
					if (Stat.Credit >= Stat.TotalBet)
						BDeal.Status = SLButton.STATUS_ON;
					
					else					
						BDeal.Status = SLButton.STATUS_OFF;				
					
					for (int i=0;i<BHold.size();i++)
					{
						BHold.elementAt(i).Status = SLButton.STATUS_HIDE;
					}
					
					BBetMore.Status			= SLButton.STATUS_ON;
					BCredit.Status			= SLButton.STATUS_ON;
					BStatScreen.Status		= SLButton.STATUS_ON;
					BOptionScreen.Status 	= SLButton.STATUS_ON;
					BQuit.Status			= SLButton.STATUS_ON;
					BPayTable.Status		= SLButton.STATUS_ON;
					BPayTableQuit.Status	= SLButton.STATUS_ON;
					
					_Module = MODULE_WAITACTION;				
					break;
					
				case MODULE_WAITACTION:
					// Every button is tested against the same touch, and any match that comes
					// later overwrites _Module. The touch is then set to null so that one tap is
					// handled once.
					if (Touch != null)				
					{
						if (BDeal.isTouched(Touch))
						{
							ButtonSound.Play();
							_Module = MODULE_BEGIN_GAME;
						}
					
						if (BBetMore.isTouched(Touch))
						{
							ButtonSound.Play();
							Stat.TotalBet++;
						
							// The bet cycles through 1 to 10; at 10, one more tap gives 11, which
							// wraps back to 1.
							if (Stat.TotalBet > 10)
								Stat.TotalBet = 1;
							
							_Module = MODULE_RESET;
						}
					
						if (BCredit.isTouched(Touch))
						{
							ButtonSound.Play();
							Stat.Credit += 100;
							_Module = MODULE_RESET;
						}
					
						if (BStatScreen.isTouched(Touch))
						{
							ButtonSound.Play();
							GoToStatScreen();	
							_Module = MODULE_RESET;
						}
					
						if (BOptionScreen.isTouched(Touch))
						{
							ButtonSound.Play();
							GoToOptionScreen();
							_Module = MODULE_RESET;
						}
						
						if (BQuit.isTouched(Touch))
						{
							ButtonSound.Play();
							Game.setScreen("SelectGame",null);
							_Module = MODULE_RESET;
						}
						
						if (BPayTable.isTouched(Touch))
						{
							ButtonSound.Play();
							Paytable.Visible = true;
							_Module = MODULE_PAYTABLE;
						}
					
						Touch = null;
					}				
					break;
				
				case MODULE_BEGIN_GAME:
					MessageBox = "";
				
					Game.Analytics.Send("PlayGameG4");
				
					BDraw.Status = SLButton.STATUS_HIDE;
					BDeal.Status = SLButton.STATUS_OFF;
					BBetMore.Status = SLButton.STATUS_OFF;
					BCredit.Status = SLButton.STATUS_OFF;
				
					_Deck.ShuffleDeck(1);
					
					// Stores the bet and the credit before the bet is taken, so CreditStart is the
					// balance the player had going into the round.
					Recall = Stat.Game4Stat.GetNextRecall();		
						
					Recall.Bet = Stat.TotalBet;
					Recall.CreditStart = Stat.Credit;
				
					TotalWin = 0;
				
					Stat.Credit -= Stat.TotalBet;
					
					// reset card
					for (int ri=0;ri<Card.size();ri++)
						Card.elementAt(ri).WinCard = false;
					
					CurrentCardidx = 0;
					_Module = MODULE_SHOW_COVER;
					break;
					
				case MODULE_SHOW_COVER:
					// Turns each card that is not already a cover back to a cover and clears its
					// shadow, one card per step with a 3-frame pause; cards already covered are
					// skipped with no pause.
					if (!Card.elementAt(CurrentCardidx).isCover())
					{
						Card.elementAt(CurrentCardidx).Shadow = false;
						Card.elementAt(CurrentCardidx).SetCard(0, true, true);
						Delay = 3;
					}
				
					CurrentCardidx++;
				
					if (CurrentCardidx == Card.size())
					{ 
						CurrentCardidx = 0;
						_Module = MODULE_GET_CARD; 
					}
					break;
				
				case MODULE_GET_CARD:
					// Deals one card from the freshly shuffled deck per step. After the fifth
					// card, a 15-frame pause lets the last card show before the hold suggestion
					// runs.
					Card.elementAt(CurrentCardidx++).SetCard(_Deck.GetNextCard(), true, true);
					Delay = 3;
				
					// finish dealing
					if (CurrentCardidx == Card.size())
					{
						Delay = 15;
					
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
					break;
													
				case MODULE_WAIT_DEAL_ACTION:
					if (Touch != null)				
					{
						// Tapping a card toggles its hold button between hidden and shown; a shown
						// button marks the card as held.
						for (int i=0;i<Card.size();i++)
						{
							if (Card.elementAt(i).TouchScreen(Touch))
							{
								ButtonSound.Play();
								if (BHold.elementAt(i).Status == SLButton.STATUS_HIDE)
									BHold.elementAt(i).Status = SLButton.STATUS_ON;
								else
									BHold.elementAt(i).Status = SLButton.STATUS_HIDE;
							}
						}
										
						if (BDraw.isTouched(Touch))
						{
							ButtonSound.Play();
							
							CurrentCardidx = 0;
							
							_Module = MODULE_HOLD_CARD;
						}
					
						Touch = null;
					}			
					break;
					
				case MODULE_HOLD_CARD:
					MessageBox = "";
				
					// First pass over the cards: each card whose hold button is hidden flips back
					// to the cover, one card per step.
					if (BHold.elementAt(CurrentCardidx).Status == SLButton.STATUS_HIDE)
					{
						Card.elementAt(CurrentCardidx).SetCard(0, true, true);
						Delay =3;
					}
				
					CurrentCardidx++;
				
					if (CurrentCardidx == Card.size())
					{ 
						CurrentCardidx = 0;
						
						_Module = MODULE_GET_SECOND_CARD;
					}
				
					break;
					
				case MODULE_GET_SECOND_CARD:
					BDraw.Status = SLButton.STATUS_HIDE;
					BDeal.Status = SLButton.STATUS_OFF;
					
					// Second pass: each unheld card is replaced by the next card from the same
					// deck, so held cards keep their dealt values.
					if (BHold.elementAt(CurrentCardidx).Status == SLButton.STATUS_HIDE)
					{
						Card.elementAt(CurrentCardidx).SetCard(_Deck.GetNextCard(), true, true);
						Delay = 3;
					}
				
					CurrentCardidx++;
				
					// finish dealing
					if (CurrentCardidx == Card.size())
						_Module = MODULE_EVALUATE_WIN;
						
					break;
					
				case MODULE_EVALUATE_WIN:
					Recall.CardEnd1 = Card.elementAt(0).CardNo;
					Recall.CardEnd2 = Card.elementAt(1).CardNo;
					Recall.CardEnd3 = Card.elementAt(2).CardNo;
					Recall.CardEnd4 = Card.elementAt(3).CardNo;
					Recall.CardEnd5 = Card.elementAt(4).CardNo;
									
					for (int i=0;i<BHold.size();i++)
					{
						BHold.elementAt(i).Status = SLButton.STATUS_HIDE;
					}
				
					EvaluationG4_AI Evaluation = new EvaluationG4_AI();
				
					// Pays the bet times a fixed multiplier for the winning hand; a bet of 5 with
					// a flush pays 5 × 7 = 35. A code not listed here pays nothing.
					int WinCode = Evaluation.EvaluateCard(Card);
					
					switch (WinCode)
					{
						case EvaluationG4_AI.WC_ONE_PAIR:
							TotalWin = Stat.TotalBet * 1;
							break;
							
						case EvaluationG4_AI.WC_TWO_PAIRS:
							TotalWin = Stat.TotalBet * 1;
							break;
							
						case EvaluationG4_AI.WC_THREE:
							TotalWin = Stat.TotalBet * 3;
							break;
							
						case EvaluationG4_AI.WC_STRAIGHT:							
							TotalWin = Stat.TotalBet * 4;
							break;
							
						case EvaluationG4_AI.WC_FLUSH:
							TotalWin = Stat.TotalBet * 7;
							break;
																				
						case EvaluationG4_AI.WC_FULL:
							TotalWin = Stat.TotalBet * 11;
							break;
							
						case EvaluationG4_AI.WC_FOUR_ACE:
							TotalWin = Stat.TotalBet * 240;
							break;
							
						case EvaluationG4_AI.WC_FOUR_2_3_4:
							TotalWin = Stat.TotalBet * 120;
							break;
							
						case EvaluationG4_AI.WC_FOUR_OTHER:
							TotalWin = Stat.TotalBet * 75;
							break;
							
						case EvaluationG4_AI.WC_STRAIGHT_FLUSH:
							TotalWin = Stat.TotalBet * 50;
							break;
							
						case EvaluationG4_AI.WC_STRAIGHT_FLUSH_ROYAL:
							TotalWin = Stat.TotalBet * 800;
							break;
							
						default:
							break;
					}
				
					// A win waits 9 frames before the payout step and a loss waits 3.
					if (TotalWin > 0)
						Delay = 9;
					else
						Delay = 3;
					
					Stat.Game4Stat.Win(WinCode);
					
					Recall.WinCode = WinCode;
					Recall.Win = TotalWin;
					
					Stat.Game4Stat.AddToBestHand(Recall);
					
					_Module = MODULE_TRANSFERT_WIN;
					break;
					
				case MODULE_TRANSFERT_WIN:
					// On a win, cards not flagged as part of the winning hand are shaded; on a
					// loss, all five are shaded.
					if (TotalWin > 0)
					{
						for (int i=0;i<Card.size();i++)
						{
							if (!Card.elementAt(i).WinCard)
								Card.elementAt(i).Shadow = true;						
						}					
					}
					else
					{
						for (int i=0;i<Card.size();i++)
						{
							Card.elementAt(i).Shadow = true;						
						}
					}
							
					Stat.Credit += TotalWin;
					
					if (TotalWin > 0) 
					{
						WinSound.Play();
						// TotalWin equals 1 only when the bet is 1 and the hand pays ×1, which is
						// why the singular form is kept.
						if (TotalWin == 1)
							MessageBox = "You win "+TotalWin+" credit";
						else
							MessageBox = "You win "+TotalWin+" credits";
						
						Stat.Game4Stat.GameWin++;
					}
					else
					{
						MessageBox = "Game Over";
						Stat.Game4Stat.GameLose++;
					}
					
					_Module = MODULE_END_GAME;
					break;
					
				case MODULE_END_GAME:
					// Stats are saved once per finished round, after the credit and the win or
					// loss counters have been updated.
					Stat.SaveStat();
					_Module = MODULE_RESET; 
					break;			

				case MODULE_PAYTABLE:
					// While the pay table is open, only its close button reacts; every other touch
					// is thrown away.
					if (Touch != null)				
					{
						if (BPayTableQuit.isTouched(Touch))
						{
							ButtonSound.Play();
							Paytable.Visible = false;
							_Module = MODULE_WAITACTION;
						}
					
						Touch = null;
					}	
					break;			
			}
		}
		
		for (int si=0;si<Card.size();si++)
		{						
			// The cover number is applied to each card on every frame, so a cover changed on
			// another screen shows as soon as this screen updates again.
			Card.elementAt(si).SetCoverNo(Stat.CoverNo);
			Card.elementAt(si).update(deltaTime);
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
		
		for (int j=0;j<BHold.size();j++)
			BHold.elementAt(j).update(deltaTime);		
	}

	@Override
	public void render(float deltaTime) 
	{			
		// Ads
		Game.AdMob.ShowBanner();
		
		// Drawn in layers: background, then the credit, bet, win and message text, then cards,
		// hold buttons and the main buttons, with the pay table last so it covers everything when
		// it is visible.
		Background.render(deltaTime);		
			
		// Credit
		RenderTextCenter(""+Stat.Credit,360,850);
		RenderTextCenter(""+Stat.TotalBet,930,850);
		
		if (TotalWin > 0)
			RenderTextCenter(""+TotalWin,650,850);
		
		// MessageBox
		RenderTextCenter(MessageBox,800,660);		
					
		for (int i=0;i<Card.size();i++)
		{
			Card.elementAt(i).render(deltaTime);
		}
				
		for (int j=0;j<BHold.size();j++)
			BHold.elementAt(j).render(deltaTime);		
		
		BDeal.render(deltaTime);
		BDraw.render(deltaTime);
		BBetMore.render(deltaTime);
		BCredit.render(deltaTime);
	
		Paytable.render(deltaTime);
	}

	@Override
	public boolean keyDown(int keyCode) 
	{
		// The back key returns to the game selection screen and reports the key as handled; any
		// other key is left to the caller.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Game.setScreen("SelectGame",null);
			return true;
		}
		
		return false;
	}
	
	public void GoToStatScreen()
	{
		// If the stats screen is already registered, it receives this game's statistics before the
		// switch. This screen's name is passed as the second argument.
		StatScreenG4 Screen = (StatScreenG4) Game.getScreen("G4.StatScreenG4");
		
		if (Screen != null)
			Screen.SetStat(Stat.Game4Stat);
		
		Game.setScreen("G4.StatScreenG4","G4.MainScreenG4");	
	}
	
	public void GoToOptionScreen()
	{
		Game.setScreen("OptionScreen","G4.MainScreenG4");	
	}			
}
