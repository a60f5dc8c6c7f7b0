/*
 * Scores a poker hand held as a vector of SLCard objects and picks which cards to keep for a draw.
 * EvaluateCard counts equal-value pairs, adjusts the result for jokers, then lets a straight and a
 * flush override it; it returns a WC_ code and sets each card's WinCard flag, and the FirstCard,
 * SecondCard and StraightCard fields keep side results. AI calls EvaluateCard, then tries a fixed
 * list of hold rules, recording the rule number in ST and stopping at the first match. Most rules
 * test shallow copies of the hand with cards removed, or with extra constructed cards added, and
 * copy the chosen subset back to the real cards through ToggleWin by CardNo.
 */
package com.beldezo.poker.G1;

import com.beldezo.poker.FrameWork.SLCard;

import java.util.Vector;

// ****************************************************************************************************//
public class EvaluationG1_AI
// ****************************************************************************************************//
{
	/**
	 * Hand codes compared by AI; EvaluateCard returns one of the values 0 through 10.
	 */
	public final static int WC_NOTHING = 0;
	public final static int WC_ONE_PAIR = 1;
	public final static int WC_TWO_PAIRS = 2;
	public final static int WC_THREE = 3;
	public final static int WC_STRAIGHT = 4;
	public final static int WC_FLUSH = 5;
	public final static int WC_FULL = 6;
	public final static int WC_FOUR = 7;
	public final static int WC_FIVE = 8;
	public final static int WC_STRAIGHT_FLUSH = 9;
	public final static int WC_STRAIGHT_FLUSH_ROYAL = 10;
	public final static int WC_FOUR_ACE = 11;
	public final static int WC_FOUR_2_3_4 = 12;
	public final static int WC_FOUR_OTHER = 13;
	public final static int WC_JOKER_ROYAL = 14;

	/**
	 * FirstCard holds the larger pair value and SecondCard the other, compared while an ace is
	 * still 1; the ace-to-14 step runs after the scan, so aces with nines end as FirstCard 9 and
	 * SecondCard 14.
	 */
	int FirstCard = 0;
	int SecondCard = 0;
	/**
	 * Top value of the most recent straight CardIsStraight found, with an ace-high straight stored
	 * as 1. The AI rules also call CardIsStraight on trial hands, so after AI it may describe a
	 * trial hand rather than the real one.
	 */
	int StraightCard = 0;

	/**
	 * Number of the AI rule that decided, from 1 to 36; it is left at 36 when no rule matches.
	 */
	public int ST = 0;

	// ****************************************************************************************************//
	public EvaluationG1_AI() {
		// ****************************************************************************************************//
	}

	// ****************************************************************************************************//
	public int EvaluateCard(Vector<SLCard> carte) {
		// ****************************************************************************************************//
		boolean trouve;
		int p = 0;

		// The side-result fields are reset on each call, so values from an earlier hand do not
		// carry over.
		FirstCard = 0;
		SecondCard = 0;
		StraightCard = 0;

		int nbPairs = 0;

		SLCard slCard1, slCard2;
		// Each pair of positions with equal values counts once, so the count encodes the hand: a
		// pair gives 1, two pairs 2, three of a kind 3 (three position pairs), a full house 3+1=4,
		// four of a kind 6 and five equal values 10.
		for (int i = 0; i < carte.size(); i++) {
			for (int j = i + 1; j < carte.size(); j++) {
				slCard1 = carte.elementAt(i);
				slCard2 = carte.elementAt(j);

				if (CardIsPair(slCard1, slCard2)) {
					nbPairs++;
					carte.elementAt(i).WinCard = true;
					carte.elementAt(j).WinCard = true;

					// A larger value becomes FirstCard and pushes the old one into SecondCard. The
					// second and third matches of three of a kind repeat FirstCard and change
					// nothing.
					if (FirstCard == 0 || FirstCard < carte.elementAt(i).GetValue()) {
						SecondCard = FirstCard;
						FirstCard = carte.elementAt(i).GetValue();
					} else if (FirstCard != carte.elementAt(i).GetValue())
						SecondCard = carte.elementAt(i).GetValue();
				}
			}
		}

		int nbJokers = NbJoker(carte);

		if (nbJokers == 0) {
			// a single pair below jacks does not count (1 = ace, 11 = jack)
			if (nbPairs == 1 && FirstCard < 11 && FirstCard > 1) {
				SetAllLose(carte);
				nbPairs = 0;
			}

			// Counts not listed here, such as 5 or 10, fall through to WC_NOTHING.
			if (nbPairs == 1) {
				p = WC_ONE_PAIR;
			} else if (nbPairs == 2) {
				p = WC_TWO_PAIRS;
			} else if (nbPairs == 3) {
				p = WC_THREE;
			} else if (nbPairs == 4) {
				p = WC_FULL;
			} else if (nbPairs == 6) {
				p = WC_FOUR;
			} else {
				p = WC_NOTHING;
			}
		} else {
			// Every joker is flagged for keeping, though the high-card case below may clear all
			// flags again.
			for (int i = 0; i < carte.size(); i++) {
				if (carte.elementAt(i).isJoker())
					carte.elementAt(i).WinCard = true;
			}

			if (nbPairs == 0) {
				// With jokers but no pair, the card with the largest value (ace counted as 14) is
				// kept beside the joker as a pair. When that largest value is from 2 to 10, every
				// flag is cleared and the hand scores WC_NOTHING.
				int high = 0;
				int n = 0;

				for (int i = 0; i < carte.size(); i++) {
					int val = carte.elementAt(i).GetValue();
					if (val == 1)
						val = 14;
					if (high < val) {
						n = i;
						high = val;
					}
				}

				if (high < 11 && high > 1) {
					FirstCard = 0;
					SetAllLose(carte);
					p = WC_NOTHING;
				} else {
					FirstCard = carte.elementAt(n).GetValue();
					carte.elementAt(n).WinCard = true;
					p = WC_ONE_PAIR;
				}
			} else if (nbPairs == 1) {
				// the joker raises the hand made by the pairs
				p = WC_THREE;
			} else if (nbPairs == 2) {
				p = WC_FULL;
			} else if (nbPairs == 3) {
				p = WC_FOUR;
			} else if (nbPairs == 4) {
				p = WC_FIVE;
			} else if (nbPairs == 6) {
				p = WC_FIVE;
			} else if (nbPairs == 10) {
				p = WC_FIVE;
			} else {
				p = WC_NOTHING;
			}
		}

		// A straight replaces whatever pair result was found and keeps every card. The flush test
		// runs after it so that a straight which is also a flush can be upgraded.
		if (CardIsStraight(carte)) {
			SetAllWin(carte);
			p = WC_STRAIGHT;
		}

		// A flush alone also overrides pair results; for example, a suited hand holding one pair
		// returns WC_FLUSH.
		if (CardIsFlush(carte)) {
			SetAllWin(carte);
			if (p == WC_STRAIGHT) {
				p = WC_STRAIGHT_FLUSH;

				trouve = false;
				// Reads positions 0 to 4, so the hand must hold at least five cards. The royal
				// code is given when they hold both a king and an ace (10 to ace).
				boolean as = false;
				for (int i = 0; i < 5; i++) {
					if (carte.elementAt(i).GetValue() == 13)
						trouve = true;
					if (carte.elementAt(i).GetValue() == 1)
						as = true;
				}

				if (trouve && as)
					p = WC_STRAIGHT_FLUSH_ROYAL;
			} else {
				p = WC_FLUSH;
			}
		}

		// ace counts high
		if (FirstCard == 1)
			FirstCard = 14;
		if (SecondCard == 1)
			SecondCard = 14;

		return p;
	}

	// ****************************************************************************************************//
	public boolean CardIsPair(SLCard cardDraw1, SLCard cardDraw2)
	// ****************************************************************************************************//
	{
		// Only values are compared and suits are ignored; both EvaluateCard and _LowPair rely on
		// this.
		return (cardDraw1.GetValue() == cardDraw2.GetValue());
	}

	// ****************************************************************************************************//
	public boolean CardIsStraight(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		// The ace-low pass runs first, so A-2-3-4-5 is found with StraightCard 5. 10-J-Q-K-A fails
		// that pass, because no 2 follows the ace, and is found by the ace-high pass.
		int low = CardIsStraightLowAce(carte);
		if (low > 0) {
			StraightCard = low;
			return true;
		}

		int hi = CardIsStraightHiAce(carte);
		if (hi > 0) {
			StraightCard = hi;
			return true;
		}

		return false;
	}

	// ****************************************************************************************************//
	int CardIsStraightLowAce(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		boolean trouve;
		// s starts at the smallest nonzero value, with an ace as 1; zeros are left out so they
		// never set the start.
		int s = -1;
		int v = 0;

		for (int i = 0; i < carte.size(); i++) {
			v = carte.elementAt(i).GetValue();

			if (v > 0) {
				if (s == -1 || v < s) {
					s = v;
				}
			}
		}

		Vector<Byte> cardValue = BuildList(carte);

		// Each round removes one card that continues the run at s, falling back to a 0 only when
		// no card equals s. A missing rank or a duplicate value leaves nothing to take, which
		// gives 0. Example 3,4,0,6,7: take 3 and 4, then the 0 for the missing 5, then 6 and 7, so
		// s ends at 8.
		while (cardValue.size() > 0) {
			trouve = false;
			for (int i = 0; i < cardValue.size(); i++) {
				int a = cardValue.elementAt(i);
				// A card equal to s is taken before any 0, wherever the 0 stands in the list.
				if (a == s || (a == 0 && !cardValue.contains((byte) s))) {
					trouve = true;
					s++;
					cardValue.remove(i);
					break;
				}
			}

			if (!trouve) {
				return 0;
			}
		}

		// s has passed the last card, so s - 1 is the top of the run (7 in the example). An empty
		// hand never enters the loop and returns -2, which CardIsStraight treats as no straight.
		return s - 1;
	}

	// ****************************************************************************************************//
	int CardIsStraightHiAce(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		boolean trouve;
		int s = -1;
		int v = 0;

		for (int i = 0; i < carte.size(); i++) {
			v = carte.elementAt(i).GetValue();

			if (v > 0) {
				// Aces rank 14 when the start is chosen, so 10-J-Q-K-A starts its run at 10
				// instead of 1.
				if (v == 1)
					v = 14;

				if (s == -1 || v < s) {
					s = v;
				}
			}
		}

		Vector<Byte> cardValue = BuildList(carte);

		while (cardValue.size() > 0) {
			trouve = false;
			for (int i = 0; i < cardValue.size(); i++) {
				int a = cardValue.elementAt(i);
				if (a == s || (a == 0 && !cardValue.contains((byte) s))) {
					trouve = true;
					s++;

					// After a king the wanted value wraps to 1, the stored ace value. 10, J, Q, K,
					// A therefore ends with s = 2 and returns 1. Q-K-A-2-3 still fails, because
					// its run starts at the smallest value, 2, and stops when 4 is missing.
					if (s == 14)
						s = 1;

					cardValue.remove(i);
					break;
				}
			}

			if (!trouve) {
				return 0;
			}
		}

		if (s == 15)
			return 1;

		return s - 1;
	}

	// ****************************************************************************************************//
	public boolean CardIsFlush(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		// color 5 is the joker color
		int c = carte.elementAt(0).GetColor();
		// When position 0 has the joker color 5, the reference color is read from position 1, then
		// 2, then 4, whichever first is not 5.
		if (c == 5)
			c = carte.elementAt(1).GetColor();
		if (c == 5)
			c = carte.elementAt(2).GetColor();
		if (c == 5)
			c = carte.elementAt(4).GetColor();

		boolean it = true;

		// Jokers are skipped and so fit any suit; every other card must share the reference color.
		for (int i = 0; i < carte.size(); i++) {
			if (carte.elementAt(i).isJoker() == false) {
				if (c != carte.elementAt(i).GetColor())
					it = false;
			}
		}

		return it;
	}

	// ****************************************************************************************************//
	public void SetAllWin(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		for (int i = 0; i < carte.size(); i++)
			carte.elementAt(i).WinCard = true;
	}

	// ****************************************************************************************************//
	public void SetAllLose(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		for (int i = 0; i < carte.size(); i++)
			carte.elementAt(i).WinCard = false;
	}

	// ****************************************************************************************************//
	public Vector<Byte> BuildList(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		// Values are narrowed to byte; the straight checks look them up with (byte) s, so both
		// sides have the same type.
		Vector<Byte> cardValue = new Vector<Byte>();

		for (int i = 0; i < carte.size(); i++) {
			cardValue.addElement((byte) carte.elementAt(i).GetValue());
		}

		return cardValue;
	}

	// ****************************************************************************************************//
	public int NbJoker(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		int nb = 0;
		for (SLCard card : carte) {
			if (card.isJoker())
				nb++;
		}
		return nb;
	}

	// ****************************************************************************************************//
	public void AI(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		// EvaluateCard sets its flags first, and each later rule either returns with its own flags
		// or lets the walk go on. ST is assigned before each test, so on return it names the rule
		// that matched.
		int myPlay = EvaluateCard(carte);

		// Royal straight flush
		ST = 1;
		if (myPlay == WC_STRAIGHT_FLUSH_ROYAL) {
			return;
		}

		// straight flush
		ST = 2;
		if (myPlay == WC_STRAIGHT_FLUSH) {
			return;
		}

		// Four of a kind
		ST = 3;
		if (myPlay == WC_FOUR) {
			return;
		}

		// Four suited cards that all pass isRoyal are held ahead of a made full house, flush,
		// three of a kind or straight.
		ST = 4;
		// 4 card Royal
		if (_4CardRoyal(carte))
			return;

		// full house
		ST = 5;
		if (myPlay == WC_FULL) {
			return;
		}

		ST = 6;
		// flush
		if (myPlay == WC_FLUSH) {
			return;
		}

		// Three of a kind
		ST = 7;
		if (myPlay == WC_THREE) {
			return;
		}

		ST = 8;
		// straight
		if (myPlay == WC_STRAIGHT) {
			return;
		}

		ST = 9;
		// 4 card for straight flush
		if (_4CardStraightFlush(carte))
			return;

		// two pairs
		ST = 10;
		if (myPlay == WC_TWO_PAIRS) {
			return;
		}

		// 4 card for Ins straight flush
		ST = 11;
		if (_4CardInsStraightFlush(carte))
			return;

		ST = 12;

		// one pair
		if (myPlay == WC_ONE_PAIR) {
			return;
		}

		ST = 13;

		// 3 card for royal flush
		if (_3CardRoyal(carte))
			return;

		// 4 card for flush
		ST = 14;
		if (_4CardFlush(carte))
			return;

		// 4 card for straight
		ST = 15;
		if (_4CardStraight(carte))
			return;

		// low pair
		ST = 16;
		if (_LowPair(carte))
			return;

		// Consecutive ST assignments with no test between them leave ST at the later number.
		ST = 17;
		ST = 18;

		// 3 card for Ins Straight Flush
		ST = 19;
		if (_3CardInsStraightFlush(carte))
			return;

		ST = 20;
		ST = 21;

		// 3 card for double Ins Straight Flush
		ST = 22;
		if (_3CardDblInsStraightFlush(carte))
			return;

		ST = 23;
		ST = 24;
		// 3 card for Straight Flush
		if (_3CardStraightFlush(carte))
			return;

		// Royal 2 card
		ST = 25;
		if (_2CardRoyal(carte))
			return;

		ST = 26;
		// 4 card Inside straight
		if (_4CardInsStraight(carte))
			return;

		ST = 27;
		if (_2CardRoyalAs(carte))
			return;

		ST = 28;
		ST = 29;
		ST = 30;
		ST = 31;
		// 3 hi card no ace
		if (_3HiCardNoAce(carte))
			return;

		ST = 32;

		// two hi cards
		if (_2HiCard(carte))
			return;

		ST = 33;
		// Royal 2 card No As
		if (_2CardRoyalNoAs(carte))
			return;

		ST = 34;
		// hi cards
		if (_1HiCard(carte))
			return;

		ST = 35;
		ST = 36;
		// nothing worth holding
		for (int i = 0; i < carte.size(); i++) {
			// No rule matched, so every flag is cleared and no card is marked to keep.
			carte.elementAt(i).WinCard = false;
		}
	}

	// ****************************************************************************************************//
	Boolean _4CardStraightFlush(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size(); i++) {
			// Each position is left out in turn from a fresh shallow copy, so removal never
			// touches carte. The first four-card subset that passes both the straight and the
			// flush test wins.
			temp = Clone(carte);
			temp.remove(i);

			if (CardIsStraight(temp) && CardIsFlush(temp)) {
				ToggleWin(temp, carte);
				return true;
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _4CardInsStraightFlush(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size(); i++) {
			temp = Clone(carte);
			temp.remove(i);

			// An extra card from the SLCard constructor is appended to the four. Where its value
			// reads 0, CardIsStraight lets it fill one missing rank, so suited cards with one gap,
			// like 5-6-8-9, can pass.
			SLCard scratch = new SLCard(null, 0, 500);
			temp.add(scratch);

			if (CardIsStraight(temp) && CardIsFlush(temp)) {
				ToggleWin(temp, carte);
				return true;
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _4CardRoyal(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size(); i++) {
			temp = Clone(carte);
			temp.remove(i);

			// temp.elementAt(3) needs the hand to hold at least five cards; the four remaining
			// cards must form a flush before isRoyal is checked on each.
			if (CardIsFlush(temp)) {
				SLCard s1 = temp.elementAt(0);
				SLCard s2 = temp.elementAt(1);
				SLCard s3 = temp.elementAt(2);
				SLCard s4 = temp.elementAt(3);

				if (s1.isRoyal() && s2.isRoyal() && s3.isRoyal() && s4.isRoyal()) {
					ToggleWin(temp, carte);
					return true;
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _3CardRoyal(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;

		for (int i = 0; i < carte.size() - 1; i++) {
			for (int j = i + 1; j < carte.size(); j++) {
				temp = Clone(carte);
				// j is removed before i because j > i, so i still indexes the same card; the three
				// cards left are tested as a suited royal set.
				temp.remove(j);
				temp.remove(i);

				if (CardIsFlush(temp)) {
					SLCard s1 = temp.elementAt(0);
					SLCard s2 = temp.elementAt(1);
					SLCard s3 = temp.elementAt(2);

					if (s1.isRoyal() && s2.isRoyal() && s3.isRoyal()) {
						ToggleWin(temp, carte);
						return true;
					}
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _4CardFlush(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size(); i++) {
			temp = Clone(carte);
			temp.remove(i);
			if (CardIsFlush(temp)) {
				ToggleWin(temp, carte);
				return true;
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _4CardStraight(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size(); i++) {
			temp = Clone(carte);
			temp.remove(i);
			if (CardIsStraight(temp)) {
				ToggleWin(temp, carte);
				return true;
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _LowPair(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		// A pair that EvaluateCard scored as WC_ONE_PAIR has already returned at rule 12, so in a
		// hand without jokers this reaches pairs from 2 to 10. Only the two cards found are
		// flagged, and other flags are not cleared.
		for (int i = 0; i < carte.size() - 1; i++) {
			for (int j = i + 1; j < carte.size(); j++) {
				SLCard s1 = carte.elementAt(j);
				SLCard s2 = carte.elementAt(i);

				if (CardIsPair(s1, s2)) {
					s1.WinCard = true;
					s2.WinCard = true;
					return true;
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _3CardInsStraightFlush(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;

		for (int i = 0; i < carte.size() - 1; i++) {
			for (int j = i + 1; j < carte.size(); j++) {
				temp = Clone(carte);

				temp.remove(j);
				temp.remove(i);

				// Two cards are dropped and one constructed card is added, so three suited cards
				// plus one filler must form a straight of four.
				SLCard scratch = new SLCard(null, 0, 500);
				temp.add(scratch);

				if (CardIsStraight(temp) && CardIsFlush(temp)) {
					ToggleWin(temp, carte);
					return true;
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _3CardDblInsStraightFlush(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;

		for (int i = 0; i < carte.size() - 1; i++) {
			for (int j = i + 1; j < carte.size(); j++) {
				temp = Clone(carte);

				temp.remove(j);
				temp.remove(i);

				// Two constructed cards are added, so two gaps can be filled when their values
				// read 0, for example 4-6-8 of one suit.
				SLCard scratch = new SLCard(null, 0, 500);
				temp.add(scratch);

				SLCard scratch2 = new SLCard(null, 0, 500);
				temp.add(scratch2);

				if (CardIsStraight(temp) && CardIsFlush(temp)) {
					ToggleWin(temp, carte);
					return true;
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _3CardStraightFlush(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;

		for (int i = 0; i < carte.size() - 1; i++) {
			for (int j = i + 1; j < carte.size(); j++) {
				temp = Clone(carte);
				temp.remove(j);
				temp.remove(i);

				if (CardIsStraight(temp) && CardIsFlush(temp)) {
					ToggleWin(temp, carte);
					return true;
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _2CardRoyal(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		// Three positions are removed, highest index first so lower indexes stay valid, leaving
		// each two-card subset in turn; with five cards that is ten trials.
		for (int i = 0; i < carte.size() - 2; i++) {
			for (int j = i + 1; j < carte.size() - 1; j++) {
				for (int k = j + 1; k < carte.size(); k++) {
					temp = Clone(carte);
					temp.remove(k);
					temp.remove(j);
					temp.remove(i);

					if (CardIsFlush(temp)) {
						SLCard s1 = temp.elementAt(0);
						SLCard s2 = temp.elementAt(1);

						// king and queen
						if (((s1.GetValue() == 13) || (s2.GetValue() == 13))
								&& ((s1.GetValue() == 12) || (s2.GetValue() == 12))) {
							ToggleWin(temp, carte);
							return true;
						}

						// king and jack
						else if (((s1.GetValue() == 13) || (s2.GetValue() == 13))
								&& ((s1.GetValue() == 11) || (s2.GetValue() == 11))) {
							ToggleWin(temp, carte);
							return true;
						}

						// queen and jack
						else if (((s1.GetValue() == 12) || (s2.GetValue() == 12))
								&& ((s1.GetValue() == 11) || (s2.GetValue() == 11))) {
							ToggleWin(temp, carte);
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _2CardRoyalAs(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size() - 2; i++) {
			for (int j = i + 1; j < carte.size() - 1; j++) {
				for (int k = j + 1; k < carte.size(); k++) {
					temp = Clone(carte);
					temp.remove(k);
					temp.remove(j);
					temp.remove(i);

					if (CardIsFlush(temp)) {
						int s1 = temp.elementAt(0).GetValue();
						int s2 = temp.elementAt(1).GetValue();

						if (s1 == 1)
							s1 = 14;
						if (s2 == 1)
							s2 = 14;

						// The ace is ranked 14 here, so the pair must be an ace with a jack, queen
						// or king of the same suit.
						if ((s1 == 14 || s2 == 14) && s1 > 10
								&& s2 > 10) {
							ToggleWin(temp, carte);
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _2CardRoyalNoAs(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size() - 2; i++) {
			for (int j = i + 1; j < carte.size() - 1; j++) {
				for (int k = j + 1; k < carte.size(); k++) {
					temp = Clone(carte);
					temp.remove(k);
					temp.remove(j);
					temp.remove(i);

					if (CardIsFlush(temp)) {
						int s1 = temp.elementAt(0).GetValue();
						int s2 = temp.elementAt(1).GetValue();

						// There is no ace conversion here, so an ace (1) fails s1 > 10 and only
						// jacks, queens and kings can pair.
						if (s1 > 10 && s2 > 10) {
							ToggleWin(temp, carte);
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _4CardInsStraight(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size(); i++) {
			temp = Clone(carte);
			temp.remove(i);

			SLCard scratch = new SLCard(null, 0, 500);
			temp.add(scratch);

			if (CardIsStraight(temp)) {
				ToggleWin(temp, carte);
				return true;
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _3HiCardNoAce(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size() - 1; i++) {
			for (int j = i + 1; j < carte.size(); j++) {
				temp = Clone(carte);
				temp.remove(j);
				temp.remove(i);

				// Suits are ignored; each of the three remaining cards must be a jack, queen or
				// king.
				int s1 = temp.elementAt(0).GetValue();
				int s2 = temp.elementAt(1).GetValue();
				int s3 = temp.elementAt(2).GetValue();

				if ((s1 == 11 || s1 == 12 || s1 == 13)
						&& (s2 == 11 || s2 == 12 || s2 == 13)
						&& (s3 == 11 || s3 == 12 || s3 == 13)) {
					ToggleWin(temp, carte);
					return true;
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _2HiCard(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Vector<SLCard> temp;
		for (int i = 0; i < carte.size() - 2; i++) {
			for (int j = i + 1; j < carte.size() - 1; j++) {
				for (int k = j + 1; k < carte.size(); k++) {
					temp = Clone(carte);
					temp.remove(k);
					temp.remove(j);
					temp.remove(i);

					int s1 = temp.elementAt(0).GetValue();
					int s2 = temp.elementAt(1).GetValue();

					// Two cards of any suits, each a jack, queen, king or ace (1).
					if ((s1 == 11 || s1 == 12 || s1 == 13 || s1 == 1)
							&& (s2 == 11 || s2 == 12 || s2 == 13 || s2 == 1)) {
						ToggleWin(temp, carte);
						return true;
					}
				}
			}
		}

		return false;
	}

	// ****************************************************************************************************//
	Boolean _1HiCard(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		Boolean found = false;
		SLCard scratch;
		for (int i = 0; i < carte.size(); i++) {
			scratch = carte.elementAt(i);
			// Every jack, queen, king and ace is flagged, not just one, and flags already set are
			// kept.
			if (scratch.GetValue() > 10 || scratch.GetValue() == 1) {
				scratch.WinCard = true;
				found = true;
			}
		}

		return found;
	}

	// ****************************************************************************************************//
	Vector<SLCard> Clone(Vector<SLCard> carte)
	// ****************************************************************************************************//
	{
		// Shallow copy: a new Vector holding the same SLCard objects, so trial hands can drop or
		// gain entries without changing the caller's vector.
		return (Vector<SLCard>) carte.clone();
	}

	// ****************************************************************************************************//
	void ToggleWin(Vector<SLCard> scratch, Vector<SLCard> antes)
	// ****************************************************************************************************//
	{
		// Cards are matched by CardNo, not by reference. Every card in antes is cleared, then set
		// again only when some card in scratch has the same CardNo, so constructed filler cards
		// mark a real card only if their CardNo equals it.
		for (int i = 0; i < antes.size(); i++) {
			SLCard card = antes.elementAt(i);
			card.WinCard = false;

			for (int j = 0; j < scratch.size(); j++) {
				if (scratch.elementAt(j).CardNo == card.CardNo) {
					card.WinCard = true;
				}
			}
		}
	}
}
