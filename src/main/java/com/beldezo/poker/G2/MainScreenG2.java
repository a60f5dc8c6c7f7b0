/*
 * Runs one five-card draw poker screen as a state machine driven by frames. Each update moves
 * _Module one step, unless Delay is still counting down, so cards are covered and dealt one at a
 * time with short pauses between them. A round goes: reset, wait for input, begin (take the bet
 * and shuffle), cover the cards, deal five, optionally mark holds automatically, wait for hold
 * taps and Draw, cover and redeal the unheld cards, score, pay, save, then reset again. The Recall
 * record gathers the bet, the starting credit, both hands and the win for the shared game
 * statistics.
 */
package com.beldezo.poker.G2;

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

public class MainScreenG2 extends SLScreen {

	String Market1 = "https://market.android.com/details?id=com.beldezo.pokerpro";

	// Screen Module
	public final int MODULE_IDLE = 1;
	public final int MODULE_RESET = 2;
	public final int MODULE_WAITACTION = 3;
	public final int MODULE_BEGIN_GAME = 4;
	public final int MODULE_SHOW_COVER = 5;
	public final int MODULE_GET_CARD = 6;
	/**
	 * Its value stands apart from the other module numbers; only its uniqueness matters, because
	 * _Module is only compared in the switch.
	 */
	public final int MODULE_EVALUATION_AI = 66;
	public final int MODULE_WAIT_DEAL_ACTION = 7;
	public final int MODULE_HOLD_CARD = 8;
	public final int MODULE_GET_SECOND_CARD = 9;
	public final int MODULE_EVALUATE_WIN = 10;
	public final int MODULE_TRANSFERT_WIN = 11;
	public final int MODULE_END_GAME = 12;
	public final int MODULE_PAYTABLE = 13;
	/**
	 * The first update moves idle straight to reset, so every button status is set before any
	 * touch is read.
	 */
	int _Module = MODULE_IDLE;

	// Sprite
	SLTexture2D Background = null;
	SLTexture2D Paytable = null;

	// Object
	SLDeckCard _Deck = null;
	/**
	 * Card and BHold run in parallel: BHold entry x is the hold marker under card x, and later
	 * code indexes both up to 4, so each must keep exactly five entries in the same order.
	 */
	Vector<SLCard> Card = new Vector<SLCard>();
	Vector<SLButton> BHold = new Vector<SLButton>();
	SLButton BDeal = null;
	SLButton BDraw = null;
	SLButton BBetMore = null;
	SLButton BStatScreen = null;
	SLButton BOptionScreen = null;
	SLButton BCredit = null;
	SLButton BQuit = null;
	SLButton BPayTable = null;
	SLButton BPayTableQuit = null;

	String MessageBox = "";
	int TotalWin = 0;
	/**
	 * Counts frames, not time: while it is above zero, update only decrements it and skips the
	 * state machine, but cards and buttons still get their update calls.
	 */
	int Delay = 0;
	/**
	 * Cursor for the states that handle one card per frame; it is set back to 0 before each pass
	 * so every pass covers all five cards.
	 */
	int CurrentCardidx = 0;
	boolean RateShow = false;

	// Recall
	RecallHand Recall=null;

	int Debug = 0;

	// Sound
	SLSound ButtonSound;
	SLSound WinSound;

	public MainScreenG2(SLGame game) {
		super(game);
	}

	@Override
	public void createScreen() {
		_Deck = new SLDeckCard();
		Background = new SLTexture2D(this, "mainscreen_background", 0, 0);
		Paytable = new SLTexture2D(this, "paytable_background2", -200, 50);
		Paytable.Visible = false;

		// Deal and Draw share one spot; the states always hide one of them while the other is
		// shown.
		BDeal = new SLButton(this, "mainscreen_b_deal", 1290, 780,
				SLButton.STATUS_ON);
		BDraw = new SLButton(this, "mainscreen_b_draw", 1290, 780,
				SLButton.STATUS_HIDE);
		BBetMore = new SLButton(this, "mainscreen_b_bet", 1045, 790,
				SLButton.STATUS_ON);
		BCredit = new SLButton(this, "mainscreen_b_credit", 25, 790,
				SLButton.STATUS_ON);

		// These buttons get a bare rectangle and no image, so they only give a touch area and are
		// never drawn in render.
		BStatScreen = new SLButton(this, 900, 10, 180, 75);
		BOptionScreen = new SLButton(this, 40, 670, 75, 75);
		BQuit = new SLButton(this, 1350, 10, 200, 75, SLButton.STATUS_ON);

		BPayTable = new SLButton(this, 1130, 10, 210, 65, SLButton.STATUS_ON);
		BPayTableQuit = new SLButton(this, 1100, 125, 65, 65, SLButton.STATUS_ON);

		// The cards start face down with the current cover, spaced 320 pixels apart from x=20.
		SLCard c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false);
		c.Place(20, 190);
		Card.add(c);
		c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false);
		c.Place(340, 190);
		Card.add(c);
		c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false);
		c.Place(660, 190);
		Card.add(c);
		c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false);
		c.Place(980, 190);
		Card.add(c);
		c = new SLCard(this, Stat.CoverNo);
		c.SetCard(0, true, false);
		c.Place(1300, 190);
		Card.add(c);

		// Each hold marker sits 40 right of and 330 below its card, e.g. card 0 at (20,190) puts
		// its marker at (60,520).
		BHold.add(new SLButton(this, "mainscreen_b_hold",
				Card.elementAt(0).X + 40, Card.elementAt(0).Y + 330,
				SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold",
				Card.elementAt(1).X + 40, Card.elementAt(1).Y + 330,
				SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold",
				Card.elementAt(2).X + 40, Card.elementAt(2).Y + 330,
				SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold",
				Card.elementAt(3).X + 40, Card.elementAt(3).Y + 330,
				SLButton.STATUS_HIDE));
		BHold.add(new SLButton(this, "mainscreen_b_hold",
				Card.elementAt(4).X + 40, Card.elementAt(4).Y + 330,
				SLButton.STATUS_HIDE));

		ButtonSound = new SLSound(Game, "snd_button.mp3");
		WinSound = new SLSound(Game, "snd_coinsoe2.mp3");
	}

	@Override
	public void update(float deltaTime) {

		if (Delay > 0) {
			Delay--;
		} else {
			switch (_Module) {
			case MODULE_IDLE: {
				_Module = MODULE_RESET;
			}
				break;
			case MODULE_RESET: {
				BDraw.Status = SLButton.STATUS_HIDE;
				// Deal is enabled only if the credit covers the bet, e.g. credit 3 with bet 5
				// leaves it OFF.
				if (Stat.Credit >= Stat.TotalBet) {
					BDeal.Status = SLButton.STATUS_ON;
				} else {
					BDeal.Status = SLButton.STATUS_OFF;
				}
				for (int x = 0; x < BHold.size(); x++) {
					BHold.elementAt(x).Status = SLButton.STATUS_HIDE;
				}

				BBetMore.Status = SLButton.STATUS_ON;
				BCredit.Status = SLButton.STATUS_ON;
				BStatScreen.Status = SLButton.STATUS_ON;
				BOptionScreen.Status = SLButton.STATUS_ON;
				BQuit.Status = SLButton.STATUS_ON;
				BPayTable.Status = SLButton.STATUS_ON;
				BPayTableQuit.Status = SLButton.STATUS_ON;
				_Module = MODULE_WAITACTION;
			}
				break;
			case MODULE_WAITACTION: {
				// Every button is tested against the same touch, so more than one branch could run
				// and the last _Module set wins; clearing Touch afterwards makes one tap act only
				// once.
				if (Touch != null) {
					if (BDeal.isTouched(Touch)) {
						ButtonSound.Play();
						_Module = MODULE_BEGIN_GAME;
					}
					if (BBetMore.isTouched(Touch)) {
						ButtonSound.Play();
						// The bet cycles 1..10: tapping at 10 gives 11, which wraps to 1.
						Stat.TotalBet++;
						if (Stat.TotalBet > 10) {
							Stat.TotalBet = 1;
						}
						_Module = MODULE_RESET;
					}
					if (BCredit.isTouched(Touch)) {
						ButtonSound.Play();
						// This adds 100 credits with no cost and then refreshes the Deal button
						// through reset.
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
						Game.setScreen("SelectGame", null);
						_Module = MODULE_RESET;
					}
					if (BPayTable.isTouched(Touch)) {
						ButtonSound.Play();
						Paytable.Visible = true;
						_Module = MODULE_PAYTABLE;
					}

					Touch = null;
				}
			}
				break;
			case MODULE_BEGIN_GAME: {
				MessageBox = "";
				Game.Analytics.Send("PlayGameG2");
				BDraw.Status = SLButton.STATUS_HIDE;
				BDeal.Status = SLButton.STATUS_OFF;
				BBetMore.Status = SLButton.STATUS_OFF;
				BCredit.Status = SLButton.STATUS_OFF;

				// Recall takes the credit before the bet is deducted; the stake leaves Credit
				// here, before any card is dealt.
				_Deck.ShuffleDeck(1);
				Recall=Stat.Game2Stat.GetNextRecall();
				Recall.Bet=Stat.TotalBet;
				Recall.CreditStart=Stat.Credit;
				TotalWin = 0;
				Stat.Credit -= Stat.TotalBet;
				for (int x = 0; x < Card.size(); x++) {
					Card.elementAt(x).WinCard = false;
				}
				CurrentCardidx = 0;

				_Module = MODULE_SHOW_COVER;
			}
				break;
			case MODULE_SHOW_COVER: {
				// Only cards that are face up flip to the cover, and only a flip sets a pause, so
				// an already covered hand passes through quickly.
				if (!Card.elementAt(CurrentCardidx).isCover()) {
					Card.elementAt(CurrentCardidx).Shadow = false;
					Card.elementAt(CurrentCardidx).SetCard(0, true, true);
					Delay = 3;
				}
				CurrentCardidx++;
				if (CurrentCardidx == Card.size()) {
					CurrentCardidx = 0;
					_Module = MODULE_GET_CARD;
				}
			}
				break;
			case MODULE_GET_CARD: {
				// Deals one card per step, three frames apart. After the fifth card a longer pause
				// of 15 frames follows, and the starting hand is stored in Recall.
				Card.elementAt(CurrentCardidx).SetCard(_Deck.GetNextCard(),
						true, true);
				CurrentCardidx++;
				Delay = 3;
				if (CurrentCardidx == Card.size()) {
					Delay = 15;
					Recall.CardStart1=Card.elementAt(0).CardNo;
					Recall.CardStart2=Card.elementAt(1).CardNo;
					Recall.CardStart3=Card.elementAt(2).CardNo;
					Recall.CardStart4=Card.elementAt(3).CardNo;
					Recall.CardStart5=Card.elementAt(4).CardNo;
					MessageBox = "Choose your hold cards";

					BDraw.Status = SLButton.STATUS_ON;
					BDeal.Status = SLButton.STATUS_HIDE;
					_Module = MODULE_EVALUATION_AI;
				}
			}
				break;
			case MODULE_EVALUATION_AI: {
				// When PlayHold is set, the AI flags suggested cards through WinCard. These flags
				// become hold markers and are cleared, so they cannot affect the shading after
				// scoring.
				if (Stat.PlayHold) {
					EvaluationG2_AI ai = new EvaluationG2_AI();
					ai.AI(Card);
					Debug = ai.ST;
					for (int x = 0; x < Card.size(); x++) {
						if (Card.elementAt(x).WinCard) {
							BHold.elementAt(x).Status = SLButton.STATUS_ON;
							Card.elementAt(x).WinCard = false;
						}
					}
				}
				_Module = MODULE_WAIT_DEAL_ACTION;
			}
				break;
			case MODULE_WAIT_DEAL_ACTION: {
				if (Touch != null) {
					for (int x = 0; x < Card.size(); x++) {
						// Tapping a card toggles its hold marker between shown and hidden.
						if (Card.elementAt(x).TouchScreen(Touch)) {
							ButtonSound.Play();
							if (BHold.elementAt(x).Status == SLButton.STATUS_HIDE) {
								BHold.elementAt(x).Status = SLButton.STATUS_ON;
							} else {
								BHold.elementAt(x).Status = SLButton.STATUS_HIDE;
							}
						}
					}
					if (BDraw.isTouched(Touch)) {
						ButtonSound.Play();
						CurrentCardidx = 0;
						if ((BHold.elementAt(0).Status == SLButton.STATUS_HIDE) &&
								(BHold.elementAt(1).Status == SLButton.STATUS_HIDE) &&
								(BHold.elementAt(2).Status == SLButton.STATUS_HIDE) &&
								(BHold.elementAt(3).Status == SLButton.STATUS_HIDE) &&
								(BHold.elementAt(4).Status == SLButton.STATUS_HIDE)){
						}
						_Module = MODULE_HOLD_CARD;
					}

					Touch = null;
				}
			}
				break;
			case MODULE_HOLD_CARD: {
				MessageBox = "";
				// Unheld cards are covered first, so the replacements animate in from the cover.
				if (BHold.elementAt(CurrentCardidx).Status == SLButton.STATUS_HIDE) {
					Card.elementAt(CurrentCardidx)
							.SetCard(0, true, true);
					Delay = 3;
				}
				CurrentCardidx++;
				if (CurrentCardidx == Card.size()) {
					CurrentCardidx = 0;
					if ((BHold.elementAt(0).Status == SLButton.STATUS_HIDE) &&
							(BHold.elementAt(1).Status == SLButton.STATUS_HIDE) &&
							(BHold.elementAt(2).Status == SLButton.STATUS_HIDE) &&
							(BHold.elementAt(3).Status == SLButton.STATUS_HIDE) &&
							(BHold.elementAt(4).Status == SLButton.STATUS_HIDE)){
					}
					_Module = MODULE_GET_SECOND_CARD;
				}
			}
				break;
			case MODULE_GET_SECOND_CARD: {
				BDraw.Status = SLButton.STATUS_HIDE;
				BDeal.Status = SLButton.STATUS_OFF;
				// Replacement cards come from the same shuffled deck that dealt the first five.
				if (BHold.elementAt(CurrentCardidx).Status == SLButton.STATUS_HIDE) {
					Card.elementAt(CurrentCardidx).SetCard(
							_Deck.GetNextCard(), true, true);
					Delay = 3;
				}
				CurrentCardidx++;
				if (CurrentCardidx == Card.size()) {
					_Module = MODULE_EVALUATE_WIN;
				}
			}
				break;
			case MODULE_EVALUATE_WIN: {
				Recall.CardEnd1=Card.elementAt(0).CardNo;
				Recall.CardEnd2=Card.elementAt(1).CardNo;
				Recall.CardEnd3=Card.elementAt(2).CardNo;
				Recall.CardEnd4=Card.elementAt(3).CardNo;
				Recall.CardEnd5=Card.elementAt(4).CardNo;
				
				for (int x = 0; x < BHold.size(); x++) {
					BHold.elementAt(x).Status = SLButton.STATUS_HIDE;
				}
				EvaluationG2_AI ai = new EvaluationG2_AI();
				// Payouts are multiples of the bet, e.g. a full house at bet 3 pays 18. Any code
				// not listed keeps TotalWin at the 0 set when the round began.
				int WinCode = ai.EvaluateCard(Card);
				// Win code 8 pays nothing
				switch (WinCode) {
				case EvaluationG2_AI.WC_STRAIGHT_FLUSH_ROYAL:
					TotalWin = 800 * Stat.TotalBet;
					break;
				case EvaluationG2_AI.WC_STRAIGHT_FLUSH:
					TotalWin = 50 * Stat.TotalBet;
					break;
				case EvaluationG2_AI.WC_FOUR:
					TotalWin = 25 * Stat.TotalBet;
					break;
				case EvaluationG2_AI.WC_FULL:
					TotalWin = 6 * Stat.TotalBet;
					break;
				case EvaluationG2_AI.WC_FLUSH:
					TotalWin = 5 * Stat.TotalBet;
					break;
				case EvaluationG2_AI.WC_STRAIGHT:
					TotalWin = 4 * Stat.TotalBet;
					break;
				case EvaluationG2_AI.WC_THREE:
					TotalWin = 3 * Stat.TotalBet;
					break;
				case EvaluationG2_AI.WC_TWO_PAIRS:
					TotalWin = 2 * Stat.TotalBet;
					break;
				case EvaluationG2_AI.WC_ONE_PAIR:
					TotalWin = 1 * Stat.TotalBet;
					break;
				}
				// A win pauses three times longer than a loss before the payout step.
				if (TotalWin > 0) {
					Delay = 9;
				} else {
					Delay = 3;
				}
				// Recall is complete only here, after WinCode and Win are set, and is then offered
				// to the best-hand list.
				Stat.Game2Stat.Win(WinCode);
				Recall.WinCode=WinCode;
				Recall.Win=TotalWin;
				Stat.Game2Stat.AddToBestHand(Recall);
				_Module = MODULE_TRANSFERT_WIN;
			}
				break;
			case MODULE_TRANSFERT_WIN: {
				// On a win, the cards not flagged WinCard after evaluation are shaded, leaving the
				// winning cards lit; on a loss, every card is shaded.
				if (TotalWin > 0) {
					for (int x = 0; x < Card.size(); x++) {
						if (!Card.elementAt(x).WinCard) {
							Card.elementAt(x).Shadow = true;
						}
					}
				} else {
					for (int x = 0; x < Card.size(); x++) {
						Card.elementAt(x).Shadow = true;
					}
				}
				// The stake was already deducted, so a one pair at bet 1 only returns the credit
				// spent.
				Stat.Credit += TotalWin;

				if (TotalWin > 0) {
					WinSound.Play();
					if (TotalWin == 1) {
						MessageBox = "You win " + TotalWin + " credit";
					} else {
						MessageBox = "You win " + TotalWin + " credits";
					}
					Stat.Game2Stat.GameWin++;
				} else {
					MessageBox = "Game Over";
					Stat.Game2Stat.GameLose++;
				}
				_Module=MODULE_END_GAME;
			}
			break;
			case MODULE_END_GAME: {
				// Statistics are saved once per round before the screen returns to reset.
				Stat.SaveStat();
				_Module=MODULE_RESET;
			}
			break;
			case MODULE_PAYTABLE:{
				if (Touch != null) {
					// Only the close button is checked here; any other tap is thrown away.
					if (BPayTableQuit.isTouched(Touch)) {
						ButtonSound.Play();
						Paytable.Visible=false;
						_Module = MODULE_WAITACTION;
					}
		
					Touch = null;
				}
			}
			break;

			}
		}

		// Begin BUTTON update
		for (int x = 0; x < Card.size(); x++) {
			// The cover is refreshed every frame so a change made on the option screen shows at
			// once.
			Card.elementAt(x).SetCoverNo(Stat.CoverNo);
			Card.elementAt(x).update(deltaTime);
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
		for (int x = 0; x < BHold.size(); x++) {
			BHold.elementAt(x).update(deltaTime);
		}
		// End BUTTON
	}

	@Override
	public void render(float deltaTime) {
		// Drawing order sets the layering: background, text, cards, hold markers, main buttons,
		// and the pay table last so it covers everything when visible.
		Game.AdMob.ShowBanner();
		Background.render(deltaTime);
		RenderTextCenter("" + Stat.Credit, 360, 850);
		RenderTextCenter("" + Stat.TotalBet, 930, 850);
		if (TotalWin > 0) {
			RenderTextCenter("" + TotalWin, 650, 850);
		}
		RenderTextCenter(MessageBox, 800, 660);
		for (int x = 0; x < Card.size(); x++) {
			Card.elementAt(x).render(deltaTime);
		}
		for (int x = 0; x < BHold.size(); x++) {
			BHold.elementAt(x).render(deltaTime);
		}

		BDeal.render(deltaTime);
		BDraw.render(deltaTime);
		BBetMore.render(deltaTime);
		BCredit.render(deltaTime);

		Paytable.render(deltaTime);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back leaves for the game selection screen and reports the key as handled; other keys
		// fall through.
		if (keycode == KeyEvent.KEYCODE_BACK) {
			Game.setScreen("SelectGame", null);
			return true;
		}
		return false;
	}

	/**
	 * The statistics screen receives this game's statistics before the switch, and the switch is
	 * skipped only if the lookup returns null.
	 */
	public void GoToStatScreen() {
		StatScreenG2 Screen = (StatScreenG2) Game
				.getScreen("G2.StatScreenG2");
		if (Screen != null) {
			Screen.SetStat(Stat.Game2Stat);
		}
		Game.setScreen("G2.StatScreenG2", "G2.MainScreenG2");
	}

	public void GoToOptionScreen() {
		Game.setScreen("OptionScreen", "G2.MainScreenG2");
	}

}
