/*
 * Runs one five-card draw poker screen as a frame-driven state machine. Each update call advances
 * _Module by one step, and it waits out Delay frames between steps, while render draws the credit,
 * bet, win, message, cards and buttons. A round runs like this: reset, wait for a button, turn
 * cards face down, deal five, optionally pre-select holds through EvaluationG3_AI, let the player
 * toggle holds and draw, replace unheld cards, score the hand, pay out and save statistics. Card
 * and BHold are parallel lists indexed 0 to 4. Stat holds the credit, bet and game 3 statistics
 * shared with other screens.
 */
package com.beldezo.poker.G3;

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

public class MainScreenG3 extends SLScreen
{
	   SLSound   ButtonSound;
	   SLSound   WinSound;

		String Market1="https://market.android.com/details?id=com.beldezo.pokerpro";
		
		/**
		 * State codes for _Module; each is used only as a switch label and an assignment target,
		 * so only their distinctness matters.
		 */
		public final int MODULE_IDLE            = 1;
		public final int MODULE_RESET           = 2;
		public final int MODULE_WAITACTION      = 3;
		public final int MODULE_BEGIN_GAME      = 4;
		public final int MODULE_SHOW_COVER      = 5;
		public final int MODULE_GET_CARD        = 6;
		public final int MODULE_EVALUATION_AI 	= 66;
		public final int MODULE_WAIT_DEAL_ACTION= 7;
		public final int MODULE_HOLD_CARD       = 8;
		public final int MODULE_GET_SECOND_CARD = 9;
		public final int MODULE_EVALUATE_WIN    = 10;
		public final int MODULE_TRANSFERT_WIN 	= 11;
		public final int MODULE_END_GAME 		= 12;
		public final int MODULE_PAYTABLE		= 13;

		
	/**
	 * Starts idle so the first update passes through MODULE_RESET, which sets every button status
	 * before any input is read.
	 */
	int _Module=MODULE_IDLE;
	
	SLTexture2D Background=null;
	SLTexture2D Paytable=null;
	SLDeckCard _Deck=null;
	/**
	 * Card and BHold share indices: the hold button at index i belongs to the card at index i, and
	 * a hidden hold button means that card is replaced on draw.
	 */
	Vector<SLCard> Card= new Vector<SLCard>();
	Vector<SLButton> BHold= new Vector<SLButton>();
	
	SLButton BDeal=null;
	SLButton BDraw=null;
	SLButton BBetMore=null;
	SLButton BStatScreen=null;
	SLButton BOptionScreen=null;
	SLButton BCredit=null;
	SLButton BQuit=null;
	SLButton BPayTable=null;
	SLButton BPayTableQuit=null;
	String MessageBox="";

	int TotalWin=0;
	/**
	 * Counts update calls to skip, not seconds; while it is above zero the state machine pauses,
	 * but cards and buttons keep updating.
	 */
	int Delay=0;
	/**
	 * Walks 0 to 4 across the cards in the steps that handle one card per update, such as
	 * flipping, dealing and replacing.
	 */
	int CurrentCardidx=0;
	boolean RateShow=false;
	
	RecallHand Recall=null;
	int Debug=0;
	public MainScreenG3(SLGame g)
	{
		super(g);
	}
	
	public void createScreen()
	{
		_Deck=new SLDeckCard();
		
		Background=new SLTexture2D(this,"mainscreen_background",0,0);
		Paytable=new SLTexture2D(this,"paytable_background3",-200,50);
		Paytable.Visible=false;
		
		
		BDeal			= new SLButton(this,"mainscreen_b_deal",1290,780,SLButton.STATUS_ON);
		BDraw			= new SLButton(this,"mainscreen_b_draw",1290,780,SLButton.STATUS_HIDE);

		BBetMore		= new SLButton(this,"mainscreen_b_bet",1045,790,SLButton.STATUS_ON);
		BCredit			= new SLButton(this,"mainscreen_b_credit",25,790,SLButton.STATUS_ON);
		
		// These buttons are built from a rectangle rather than an image and are never passed to
		// render here, so they act only as touch areas over the background.
		BStatScreen		= new SLButton(this,900,10,180,75);
		
		BOptionScreen	= new SLButton(this,40,670,75,75);
		BQuit			= new SLButton(this,1350,10,200,75,SLButton.STATUS_ON);
		
		BPayTable		= new SLButton(this,1130,10,210,65,SLButton.STATUS_ON);					
		BPayTableQuit	= new SLButton(this,1100,125,65,65,SLButton.STATUS_ON);	
		
		
		// Five card slots 320 pixels apart start showing the cover chosen in Stat.CoverNo.
		SLCard C1=new SLCard(this,Stat.CoverNo);C1.SetCard(0,true,false);C1.Place(20,190);Card.add(C1);
		SLCard C2=new SLCard(this,Stat.CoverNo);C2.SetCard(0,true,false);C2.Place(340,190);Card.add(C2);
		SLCard C3=new SLCard(this,Stat.CoverNo);C3.SetCard(0,true,false);C3.Place(660,190);Card.add(C3);
		SLCard C4=new SLCard(this,Stat.CoverNo);C4.SetCard(0,true,false);C4.Place(980,190);Card.add(C4);
		SLCard C5=new SLCard(this,Stat.CoverNo);C5.SetCard(0,true,false);C5.Place(1300,190);Card.add(C5);

		// Each hold button sits 40 pixels right of and 330 pixels below its card, so it follows
		// the card's placement.
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(0).X+40,Card.elementAt(0).Y+330,SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(1).X+40,Card.elementAt(1).Y+330,SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(2).X+40,Card.elementAt(2).Y+330,SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(3).X+40,Card.elementAt(3).Y+330,SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this,"mainscreen_b_hold",Card.elementAt(4).X+40,Card.elementAt(4).Y+330,SLButton.STATUS_HIDE));
		
	    ButtonSound  =new SLSound(Game,"snd_button.mp3");
	    WinSound  =new SLSound(Game,"snd_coinsoe2.mp3");
	}
	
	@Override
	public void update(float deltaTime)
	{
		// Example: a step that sets Delay=3 makes the next three calls only count down, and the
		// fourth call runs the next step.
		if (Delay>0)
		{
			Delay--;
		}else{
		
			// GameState
			switch (_Module)
			{
				case MODULE_IDLE:
					_Module=MODULE_RESET;
					break;
				case MODULE_RESET:
					BDraw.Status	= SLButton.STATUS_HIDE;
					// Deal is switched on only when the credit covers the current bet.
					if (Stat.Credit>=Stat.TotalBet) BDeal.Status	= SLButton.STATUS_ON;
					else BDeal.Status	= SLButton.STATUS_OFF;
					for (int i=0;i<BHold.size();i++) BHold.elementAt(i).Status=SLButton.STATUS_HIDE;
					
					BBetMore.Status		= SLButton.STATUS_ON;					
					BCredit.Status		= SLButton.STATUS_ON;					
					BStatScreen.Status	= SLButton.STATUS_ON;
					BOptionScreen.Status= SLButton.STATUS_ON;
					BQuit.Status		= SLButton.STATUS_ON;	
					BPayTable.Status	= SLButton.STATUS_ON;					
					BPayTableQuit.Status= SLButton.STATUS_ON;					
					_Module=MODULE_WAITACTION;
					break;
				case MODULE_WAITACTION:
					if (Touch!=null)
					{
						if (BDeal.isTouched(Touch))
						{
							ButtonSound.Play();
							_Module=MODULE_BEGIN_GAME;
						}
						if (BBetMore.isTouched(Touch))
						{
							 ButtonSound.Play();
							Stat.TotalBet++;
							// Bet cycles from 1 to 10: pressing at 10 gives 11, which wraps back
							// to 1.
							if (Stat.TotalBet > 10)Stat.TotalBet=1;
							 
							// Returning to MODULE_RESET rechecks whether Deal can be enabled under
							// the new bet or credit.
							_Module=MODULE_RESET;
						}
						if (BCredit.isTouched(Touch))
						{
							ButtonSound.Play();
							Stat.Credit=Stat.Credit+100;
							_Module=MODULE_RESET;
						}
						if (BStatScreen.isTouched(Touch))
						{
							 ButtonSound.Play();
							GoToStatScreen();
							_Module=MODULE_RESET;
						}if (BOptionScreen.isTouched(Touch))
						{
							 ButtonSound.Play();
							GoToOptionScreen();
							_Module=MODULE_RESET;
						}if (BQuit.isTouched(Touch))
						{
							 ButtonSound.Play();
							Game.setScreen("SelectGame",null);
							_Module=MODULE_RESET;
						}if (BPayTable.isTouched(Touch))
						{
							 ButtonSound.Play();
							 Paytable.Visible=true;
							_Module=MODULE_PAYTABLE;
						}

						// Clearing Touch consumes the event so one tap acts only once.
						Touch=null;
					}
					break;
				case MODULE_BEGIN_GAME:
					MessageBox="";
					Game.Analytics.Send("PlayGameG3");
					
					BDraw.Status	= SLButton.STATUS_HIDE;
					BDeal.Status	= SLButton.STATUS_OFF;
					BBetMore.Status	= SLButton.STATUS_OFF;
					BCredit.Status	= SLButton.STATUS_OFF;
					_Deck.ShuffleDeck(1);
					// Recall records this hand's bet, starting credit, start and end cards, win
					// code and win for the game 3 history.
					Recall=Stat.Game3Stat.GetNextRecall();
					Recall.Bet=Stat.TotalBet;
					Recall.CreditStart=Stat.Credit;
					TotalWin=0;
					// The bet is taken up front: with 100 credits and a bet of 3, credit drops to
					// 97 here, and any payout is added in MODULE_TRANSFERT_WIN.
					Stat.Credit=Stat.Credit-Stat.TotalBet;
					// WinCard flags from the previous round are cleared so old winning marks do
					// not affect shading.
					for (int i=0;i<Card.size();i++) Card.elementAt(i). WinCard=false;
					CurrentCardidx=0;
					_Module=MODULE_SHOW_COVER;
					break;
				case MODULE_SHOW_COVER:
					
					// cover has change
					if (!Card.elementAt(CurrentCardidx).isCover())
					{
						Card.elementAt(CurrentCardidx).Shadow=false;
						Card.elementAt(CurrentCardidx).SetCard(0,true,true);
						Delay=3;
					}
					
					CurrentCardidx++;
					if (CurrentCardidx==Card.size())
					{
						CurrentCardidx=0;
						_Module=MODULE_GET_CARD;
					}
				break;
				case MODULE_GET_CARD:		
					// Deals one card per update. After the fifth card, the longer Delay of 15
					// holds the full hand on screen before holds are offered.
					Card.elementAt(CurrentCardidx++).SetCard(_Deck.GetNextCard(),true,true);
					
					Delay=3;
					if (CurrentCardidx==Card.size()) 
					{
						Delay=15;
						Recall.CardStart1	=Card.elementAt(0).CardNo;
						Recall.CardStart2	=Card.elementAt(1).CardNo;
						Recall.CardStart3	=Card.elementAt(2).CardNo;
						Recall.CardStart4	=Card.elementAt(3).CardNo;
						Recall.CardStart5	=Card.elementAt(4).CardNo;
						MessageBox= "Choose your hold cards";
						BDraw.Status	= SLButton.STATUS_ON;
						BDeal.Status	= SLButton.STATUS_HIDE;
						_Module=MODULE_EVALUATION_AI;
					}
					break;
				case MODULE_EVALUATION_AI:
						
						// With PlayHold set, the AI marks suggested cards through WinCard. Those
						// become pre-selected holds, and the flags are cleared so shading after
						// scoring reads only flags from the final evaluation.
						if (Stat.PlayHold) 
						{
							EvaluationG3_AI AI=new EvaluationG3_AI();
							AI.AI(Card);
							Debug=AI.ST;
							for (int i=0;i<Card.size();i++)
							{
								if (Card.elementAt(i).WinCard) 
								{
									BHold.elementAt(i).Status=SLButton.STATUS_ON;
									Card.elementAt(i). WinCard=false;
								}
							}
						}	
						_Module=MODULE_WAIT_DEAL_ACTION;
						break;
				case MODULE_WAIT_DEAL_ACTION:	
					if (Touch!=null)
					{
						for (int i=0;i<Card.size();i++)
						{
							// Tapping a card toggles its hold button between hidden and shown.
							if (Card.elementAt(i).TouchScreen(Touch))
							{
								 ButtonSound.Play();
								if (BHold.elementAt(i).Status==SLButton.STATUS_HIDE) BHold.elementAt(i).Status=SLButton.STATUS_ON;
								else BHold.elementAt(i).Status=SLButton.STATUS_HIDE;
							}
						}	
						if (BDraw.isTouched(Touch))
							{
								 ButtonSound.Play();
								CurrentCardidx=0;
								_Module=MODULE_HOLD_CARD;			
							}	
						Touch=null;	
					}	
					break;
				case MODULE_HOLD_CARD:
					MessageBox="";
					
					// Unheld cards are turned face down one per update before replacements are
					// dealt.
					if(	BHold.elementAt(CurrentCardidx).Status==SLButton.STATUS_HIDE)
					{
						Card.elementAt(CurrentCardidx).SetCard(0,true,true);			
						Delay=3;
					}
					CurrentCardidx++;
					if (CurrentCardidx==Card.size()) 
					{
						CurrentCardidx=0;
						_Module=MODULE_GET_SECOND_CARD;
					}
					break;
				case MODULE_GET_SECOND_CARD:
					BDraw.Status	= SLButton.STATUS_HIDE;
					BDeal.Status	= SLButton.STATUS_OFF;
					// Replacements come from GetNextCard on the deck shuffled in
					// MODULE_BEGIN_GAME, with no new shuffle.
					if(	BHold.elementAt(CurrentCardidx).Status==SLButton.STATUS_HIDE)
					{
						Card.elementAt(CurrentCardidx).SetCard(_Deck.GetNextCard(),true,true);
						Delay=3;
					}
					CurrentCardidx++;
					// CurrentCardidx is left at 5 here; MODULE_BEGIN_GAME resets it to 0 for the
					// next round.
					if (CurrentCardidx==Card.size()) _Module=MODULE_EVALUATE_WIN;
					break;
					
				case MODULE_EVALUATE_WIN:	
							Recall.CardEnd1	=Card.elementAt(0).CardNo;
							Recall.CardEnd2	=Card.elementAt(1).CardNo;
							Recall.CardEnd3	=Card.elementAt(2).CardNo;
							Recall.CardEnd4	=Card.elementAt(3).CardNo;
							Recall.CardEnd5	=Card.elementAt(4).CardNo;
							for (int i=0;i<BHold.size();i++)BHold.elementAt(i).Status=SLButton.STATUS_HIDE;
							EvaluationG3_AI EG3=new EvaluationG3_AI();
							
							int WinCode=EG3.EvaluateCard(Card);
							// payout multiplier per win code
							switch (WinCode)
							{
								case EvaluationG3_AI.WC_ONE_PAIR:		TotalWin=Stat.TotalBet*1;break;
								case EvaluationG3_AI.WC_TWO_PAIRS:		TotalWin=Stat.TotalBet*2;break;
								case EvaluationG3_AI.WC_THREE:		TotalWin=Stat.TotalBet*3;break;
								case EvaluationG3_AI.WC_STRAIGHT:		TotalWin=Stat.TotalBet*5;break;
								case EvaluationG3_AI.WC_FLUSH:		TotalWin=Stat.TotalBet*7;break;
								case EvaluationG3_AI.WC_FULL:		TotalWin=Stat.TotalBet*11;break;
								case EvaluationG3_AI.WC_FOUR:		TotalWin=Stat.TotalBet*50;break;
								case EvaluationG3_AI.WC_STRAIGHT_FLUSH:		TotalWin=Stat.TotalBet*100;break;
								case EvaluationG3_AI.WC_STRAIGHT_FLUSH_ROYAL:	TotalWin=Stat.TotalBet*1000;break;
							}
							// A win gets a longer pause before the payout step than a loss.
							if (TotalWin>0) Delay=9;else Delay=3;
							Stat.Game3Stat.Win(WinCode);
							Recall.WinCode	=WinCode;
							Recall.Win		=TotalWin;
							Stat.Game3Stat.AddToBestHand(Recall);
							_Module=MODULE_TRANSFERT_WIN;	
					break;
				case MODULE_TRANSFERT_WIN:
					// GameOver
					if (TotalWin > 0)
					{ 
						for (int i=0;i<Card.size();i++)
						{
							if (!Card.elementAt(i). WinCard) Card.elementAt(i).Shadow=true;
						}
					}else{ 
						for (int i=0;i<Card.size();i++)
						{
							Card.elementAt(i).Shadow=true;
						}	
					}
					Stat.Credit=Stat.Credit+TotalWin;
					if (TotalWin>0)
					{	
						WinSound.Play();
						// Picks singular or plural for a win of exactly one credit.
						if (TotalWin==1) MessageBox="You win "+TotalWin+" credit";
						else MessageBox="You win "+TotalWin+" credits";
						Stat.Game3Stat.GameWin++;
					}else{
						MessageBox="Game Over";
						Stat.Game3Stat.GameLose++;
					}	
					_Module=MODULE_END_GAME;
					break;
				case MODULE_END_GAME:
					// Statistics are saved once per round, after the credit and win or lose
					// counters have changed.
					Stat.SaveStat();
					_Module=MODULE_RESET;					
					break;
				case MODULE_PAYTABLE:
					if (Touch!=null)
					{
						if (BPayTableQuit.isTouched(Touch))
						{
							 ButtonSound.Play();
							Paytable.Visible=false;
							_Module=MODULE_WAITACTION;
						}								
						Touch=null;
					}
					break;
			}
		}
		
		// Setting the cover number every frame lets a change to Stat.CoverNo show at once on
		// face-down cards.
		for (int i=0;i<Card.size();i++)
		{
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
		for (int i=0;i<BHold.size();i++) BHold.elementAt(i).update(deltaTime);
	}
	
	public void render(float deltaTime) 
	{
		// Drawn back to front: background, texts, cards, hold buttons and action buttons, then the
		// pay table last so it covers everything when visible.
		Game.AdMob.ShowBanner();
		Background.render(deltaTime);
		RenderTextCenter(""+Stat.Credit,360,850);
		RenderTextCenter(""+Stat.TotalBet,930,850);

		// The win amount is shown only while positive; it stays on screen until the next deal
		// resets TotalWin.
		if (TotalWin>0) RenderTextCenter(""+TotalWin, 650, 850); 
		RenderTextCenter(MessageBox,800,660);
		
		for (int i=0;i<Card.size();i++) Card.elementAt(i).render(deltaTime);
		for (int i=0;i<BHold.size();i++) BHold.elementAt(i).render(deltaTime);
		
		BDeal.render(deltaTime);
		BDraw.render(deltaTime);
		BBetMore.render(deltaTime);
		BCredit.render(deltaTime);
		
		Paytable.render(deltaTime);
	}

	public boolean keyDown(int keyCode) 
	{
		// The back key returns to the game selection screen and is consumed; any other key returns
		// false.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			Game.setScreen("SelectGame",null);
			return true;
		}
		return false;
	}

	public void GoToStatScreen()
	{
		// If the stat screen is registered, it receives game 3's statistics before the switch,
		// which passes this screen's name as its second argument.
		StatScreenG3 Statscreen=(StatScreenG3)Game.getScreen("G3.StatScreenG3");
		if (Statscreen!=null) Statscreen.SetStat(Stat.Game3Stat);
		Game.setScreen("G3.StatScreenG3","G3.MainScreenG3");
	}
	public void GoToOptionScreen()
	{
		Game.setScreen("OptionScreen","G3.MainScreenG3");
	}
}
