/*
 * Scores a poker hand held as a Vector of SLCard and chooses which cards to hold. EvaluateCard
 * counts pairs of equal-value cards and adjusts for jokers. It then tests for a straight and a
 * flush, returns one of the WC_ ranks and sets each card's WinCard flag. FirstCard, SecondCard and
 * StraightCard are left behind as side results. AI calls EvaluateCard, then walks a fixed list of
 * made hands and draws from strongest to weakest, records the step in ST and returns at the first
 * match. The draw tests search shallow clones with cards removed and copy the chosen set back by
 * CardNo through ToggleWin, so the caller's Vector is never shrunk or reordered.
 */
package com.beldezo.poker.G5;

import com.beldezo.poker.FrameWork.SLCard;

import java.util.Vector;

public class EvaluationG5_AI
{

	// WINCOMBI
	public static final int WC_NOTHING = 0;
	/**
	 * Ranks returned by EvaluateCard, from 0 for nothing up to 10; the values 11 to 13 are not
	 * assigned here.
	 */
	public static final int WC_ONE_PAIR = 1;
	public static final int WC_TWO_PAIRS= 2;
	public static final int WC_THREE = 3;
	public static final int WC_STRAIGHT = 4;
	public static final int WC_FLUSH = 5;
	public static final int WC_FULL = 6;
	public static final int WC_FOUR = 7;
	public static final int WC_FIVE = 8;
	public static final int WC_STRAIGHT_FLUSH = 9;
	public static final int WC_STRAIGHT_FLUSH_ROYAL = 10;

	public static final int WC_JOKER_ROYAL = 14;

	/**
	 * Reset to 0 on each EvaluateCard call; it holds the paired value, or the single card held
	 * with a joker, and is reported with ace as 14.
	 */
	int FirstCard = 0;// Carte la plus forte
	int SecondCard = 0;// 2eme carte la plus forte
	/**
	 * Top rank of the last straight CardIsStraight found; an ace-high run gives 1. Only
	 * EvaluateCard resets it, so a failed straight test leaves the old value.
	 */
	int StraightCard = 0;

	/**
	 * Set by AI to the number of the step that matched, or left at 36 when no step matched.
	 */
	public int ST = 0;

	/**
	 * Each equal-value pair of cards is counted once, so the count identifies the hand: one pair
	 * 1, two pairs 2, three of a kind 3 (three pairs inside the trio), full house 3+1 = 4, four of
	 * a kind 6, five equal cards 10. Members of each pair get WinCard set.
	 */
	public int EvaluateCard(Vector<SLCard> PC){

		int Ret = 0;
		FirstCard = 0;
		SecondCard = 0;
		StraightCard = 0;

		// Nb Pair
		int PR = 0;
		for (int x = 0; x < PC.size(); x++){
			for (int y = x+1; y < PC.size(); y++){

				if(CardIsPair(PC.elementAt(x),PC.elementAt(y))){
					PR++;
					// Lock Card
					PC.elementAt(x).WinCard = true;
					PC.elementAt(y).WinCard = true;

					// Find First Card
					if(FirstCard==0 || FirstCard<PC.elementAt(x).GetValue()){
						// A new higher pair pushes the old top into SecondCard, and a lower
						// different value only replaces SecondCard. Example 8,8,8,3,3: the 8s set
						// FirstCard to 8 and the 3s give SecondCard 3. If the 3s come first,
						// FirstCard goes 3 then 8 and SecondCard becomes 3. Aces compare as 1
						// here.
						SecondCard = FirstCard;
						FirstCard = PC.elementAt(x).GetValue();
					}
					else if(FirstCard != PC.elementAt(x).GetValue()){
						SecondCard = PC.elementAt(x).GetValue();
					}
				}
			}
		}

		// JOKER PAIR
		int NB_J = NbJoker(PC);
		// With no joker, a lone pair counts only when it is kings (13) or aces (1); a pair from 2
		// to 12 clears every flag and scores nothing.
		if(NB_J == 0){
			if (PR == 1){
				// No Pair > 10
				if(FirstCard < 13 && FirstCard > 1){
					// Unlock All  Card
					PR = 0;
					SetAllLose(PC);
				}
			}
			// Update WinCombi
			if (PR == 1){Ret = WC_ONE_PAIR;}
			if (PR == 2){Ret = WC_TWO_PAIRS;}
			if (PR == 3){Ret = WC_THREE;}
			if (PR == 4){Ret = WC_FULL;}
			if (PR == 6){Ret = WC_FOUR;}
		}
		else{
			// Lock All joker
			for (int x = 0; x < PC.size(); x++){
				// Jokers are held here, but the no-pair branch below can clear them again.
				if(PC.elementAt(x).isJoker()){PC.elementAt(x).WinCard = true;}
			}
			// No pair + JOKER
			if (PR == 0){
				// With no pair, the joker pairs with the highest card, ace counted as 14, and
				// every card including jokers is scanned. That card is held only when it is a king
				// or an ace; otherwise every flag is cleared and the hand scores nothing.
				int Max = 0;
				int idx = 0;
				for (int x = 0; x < PC.size(); x++){
					int v = PC.elementAt(x).GetValue();
					if(v==1){v= 14;}// As = 14
					if(Max < v){Max = v;idx = x;}
				}
				if(Max < 13 && Max >1 ){
					// No Pair > 10
					FirstCard = 0;
					SetAllLose(PC);
					Ret= WC_NOTHING;
				}
				else{
					// Lock Best  Card
					FirstCard = PC.elementAt(idx).GetValue();
					PC.elementAt(idx).WinCard = true;
					Ret= WC_ONE_PAIR;
				}
			}
			// A joker lifts the pair-count rank one step: one pair becomes three of a kind, two
			// pairs a full house, three of a kind four of a kind, and counts 4, 6 and 10 all give
			// five of a kind.
			if (PR == 1){Ret = WC_THREE;}
			if (PR == 2){Ret = WC_FULL;}
			if (PR == 3){Ret = WC_FOUR;}
			if (PR == 4){Ret = WC_FIVE;}
			if (PR == 6){Ret = WC_FIVE;}
			if (PR == 10){Ret = WC_FIVE;}
		}

		// Find Straight
		if(CardIsStraight(PC)){
			// A straight replaces any rank based on pairs and holds every card.
			Ret = WC_STRAIGHT;
			// Lock Card
			SetAllWin(PC);
		}

		// Find Flush
		if(CardIsFlush(PC)){
			// Lock Card
			SetAllWin(PC);

			// Update WinCombi
			if (Ret == WC_STRAIGHT){Ret = WC_STRAIGHT_FLUSH;}
			else {Ret = WC_FLUSH;}
			// Royal needs both a king and an ace inside the straight flush; this scan reads
			// exactly the first five cards.
			if(Ret == WC_STRAIGHT_FLUSH){
				// Find Royal: a king and an ace (10 to ace)
				boolean king = false, as = false;
				for(int x = 0; x < 5; x++){
					if(PC.elementAt(x).GetValue()==13){king = true;}
					if(PC.elementAt(x).GetValue()==1){as = true;}
				}
				if(king && as){Ret = WC_STRAIGHT_FLUSH_ROYAL;}
			}
		}

		// As = 14
		if(FirstCard==1){FirstCard=14;}
		// Aces were compared as 1 above, and only the reported FirstCard and SecondCard switch to
		// 14 at the end.
		if(SecondCard==1){SecondCard=14;}
		return Ret;
	}

	public boolean CardIsPair(SLCard A,SLCard B){
		// Compares value only, so two cards of equal value in different suits are a pair.
		return (A.GetValue() == B.GetValue());
	}

	// no Gap + different value
	public boolean CardIsStraight(Vector<SLCard> PC){
		// No As High
		int X = CardIsStraightLowAce(PC);
		// The low-ace scan runs first, so A-2-3-4-5 is found there and reports 5. The high-ace
		// scan only has to catch runs ending on the ace. StraightCard changes only on success.
		if(X > 0){
			StraightCard = X;
			return true;
		}
		// As High
		X = CardIsStraightHiAce(PC);
		if(X > 0){
			StraightCard = X;
			return true;
		}

		return false;
	}

	// No As High
	int CardIsStraightLowAce(Vector<SLCard> PC){

		// Find smallest card greater than zero
		int small = -1;
		// small starts at the lowest positive value, ace as 1; value-0 entries are skipped so they
		// can fill gaps later.
		for (int x = 0; x < PC.size(); x++){
			int Value = PC.elementAt(x).GetValue();
			if(Value > 0) {if(small == -1 || Value < small){small = Value;}}
		}

		// Place all cards in a Vector<Byte>
		Vector<Byte> BL = BuildList(PC);

		// If next small card not found then return zero
		Boolean Found;
		// Each pass removes one entry, either the card equal to small or a value-0 entry when no
		// card equals small, then moves on to the next rank. Example 3,4,0,6,7: 3 and 4 go, the 0
		// stands for 5, then 6 and 7 go and 7 is returned. A repeated value is left with nothing
		// to match, so any pair returns 0.
		while(BL.size()>0){
			Found = false;
			for (int x = 0; x < BL.size(); x++){
				byte b = BL.elementAt(x);
				if(b==small || (b==0 && !BL.contains((byte)small))){
					Found = true;
					small++;
					BL.remove(x);
					break;
				}
			}
			if(!Found){
				return 0;
			}
		}

		// small ends one past the top card, so small-1 is the highest rank of the run.
		return small-1;
	}

	// As High
	int CardIsStraightHiAce(Vector<SLCard> PC){

		// Find smallest card greater than zero
		int small = -1;
		for (int x = 0; x < PC.size(); x++){
			int Value = PC.elementAt(x).GetValue();
			// Ace counts as 14 here, so it never becomes the starting rank when lower cards are
			// present.
			if(Value > 0) {if(Value == 1)Value = 14;if(small == -1 || Value < small){small = Value;}}
		}

		Vector<Byte> BL = BuildList(PC);

		Boolean Found;
		while(BL.size()>0){
			Found = false;
			for (int x = 0; x < BL.size(); x++){
				byte b = BL.elementAt(x);
				if(b==small || (b==0 && !BL.contains((byte)small))){
					Found = true;
					// After the king, the wanted rank wraps from 14 to the ace's stored value 1.
					// Example 10,J,Q,K,A: 10 to 13 are removed, small wraps to 1, the ace is
					// removed, small becomes 2 and 1 is returned.
					small++;if(small == 14){small = 1;}
					BL.remove(x);
					break;
				}
			}
			if(!Found){
				return 0;
			}
		}
		// Ace Straight
		if(small==15){return 1;}
		return small-1;
	}

	// Mixed Joker OK
	public boolean CardIsFlush(Vector<SLCard> PC){
		// Select Good Card
		int color = PC.elementAt(0).GetColor();
		// The reference suit comes from the first card whose color is not 5, trying positions 0,
		// 1, 2 and then 4.
		if(color == 5){color = PC.elementAt(1).GetColor();}
		if(color == 5){color = PC.elementAt(2).GetColor();}
		if(color == 5){color = PC.elementAt(4).GetColor();}
		boolean isF = true;
		// Every card not reporting isJoker must share that color, so jokers never break a flush.
		for (int x = 0; x < PC.size(); x++){
			if(!PC.elementAt(x).isJoker()){
				if (color != PC.elementAt(x).GetColor()){isF = false;}
			}
		}
		return isF;
	}

	/**
	 * Marks every card as held; SetAllLose below clears every mark.
	 */
	public void SetAllWin(Vector<SLCard> PC){
		for(int x = 0; x < PC.size(); x++){
			PC.elementAt(x).WinCard = true;
		}
	}
	public void SetAllLose(Vector<SLCard> PC){
		for(int x = 0; x < PC.size(); x++){
			PC.elementAt(x).WinCard = false;
		}
	}

	/**
	 * Values as bytes in hand order, a working list the straight scans remove entries from without
	 * touching the cards.
	 */
	public Vector<Byte> BuildList(Vector<SLCard> PC){
		// Place all cards in an array
		Vector<Byte> BL = new Vector<Byte>();
		for (int x = 0; x < PC.size(); x++){
			BL.addElement((byte) PC.elementAt(x).GetValue());
		}
		return BL;
	}

	public int NbJoker(Vector<SLCard> PC){
		int NB_J = 0;
		for(SLCard  card : PC){
			if(card.isJoker()){NB_J++;}
		}
		return NB_J;
	}

	// AI
	public void AI(Vector<SLCard> PCard){

		// Evaluate space
		int WC = EvaluateCard(PCard);

		// Strategy
		ST = 1;if(WC == WC_STRAIGHT_FLUSH_ROYAL){return ;}
		ST = 2;if(WC == WC_STRAIGHT_FLUSH){return ;}
		ST = 3;if(WC == WC_FOUR){return ;}
		ST = 4;if(_4CardRoyal(PCard)){ return;}
		ST = 5;if(WC == WC_FULL){return ;}
		ST = 6;if(WC == WC_FLUSH){return ;}
		ST = 7;if(WC == WC_THREE){return ;}
		ST = 8;if(WC == WC_STRAIGHT){return ;}
		ST = 9;if(_4CardStraightFlush(PCard)){ return;}
		ST = 10;if(WC == WC_TWO_PAIRS){return ;}
		ST = 11;if(_4CardInsStraightFlush(PCard)){ return;}
		ST = 12;if(WC == WC_ONE_PAIR){return ;}
		ST = 13;if(_3CardRoyal(PCard)){ return;}
		ST = 14;if(_4CardFlush(PCard)){ return;}
		ST = 15;if(_4CardStraight(PCard)){ return;}
		ST = 16;if(_LowPair(PCard)){ return;}
		ST = 17;
		ST = 18;
		ST = 19;if(_3CardInsStraightFlush(PCard)){ return;}
		ST = 20;
		ST = 21;
		ST = 22;if(_3CardDblInsStraightFlush(PCard)){ return;}
		ST = 23;
		ST = 24;if(_3CardStraightFlush(PCard)){ return;}
		ST = 25;if(_2CardRoyal(PCard)){ return;}
		ST = 26;if(_4CardInsStraight(PCard)){ return;}
		ST = 27;if(_2CardRoyalAs(PCard)){ return;}
		ST = 28;
		ST = 29;
		ST = 30;
		ST = 31;if(_3HiCardNoAce(PCard)){ return;}
		ST = 32;if(_2HiCard(PCard)){ return;}
		ST = 33;if(_2CardRoyalNoAs(PCard)){ return;}
		ST = 34;if(_1HiCard(PCard)){ return;}
		ST = 35;
		// Arriving here, ST is 36 and every card is released, dropping any flags EvaluateCard
		// left.
		ST = 36;
		// NO GOOD
		for(int x = 0; x < PCard.size(); x++){PCard.elementAt(x).WinCard = false;}

	}

	/**
	 * Tries each card as the discard and asks whether the other four form a run and share a suit;
	 * the first success holds exactly those four through ToggleWin.
	 */
	Boolean _4CardStraightFlush(Vector<SLCard> PCard){


		for(int x = 0; x < PCard.size(); x++){ // X for Cross
			Vector<SLCard> pc2 = Clone(PCard);
			pc2.remove(x);
			if (CardIsStraight(pc2) && CardIsFlush(pc2)){ToggleWin(pc2,PCard);return true;}
		}
		return false;
	}
	/**
	 * Like the method above, but SLCard(null,0,500) is appended to each set of four. The straight
	 * scan lets a value-0 entry fill one missing rank, which is how a four with a gap can pass if
	 * that card reports 0.
	 */
	Boolean _4CardInsStraightFlush(Vector<SLCard> PCard){

		for(int x = 0; x < PCard.size(); x++){ // X for Cross
			Vector<SLCard> pc2 = Clone(PCard);
			pc2.remove(x);
			pc2.add(new SLCard(null,0,500));
			if (CardIsStraight(pc2) && CardIsFlush(pc2)){ToggleWin(pc2,PCard);return true;}
		}
		return false;
	}
	/**
	 * Same search with one discard, but the four cards kept must share a suit and each must pass
	 * isRoyal.
	 */
	Boolean _4CardRoyal(Vector<SLCard> PCard){

		for(int x = 0; x < PCard.size(); x++){ // X for Cross
			Vector<SLCard> pc2 = Clone(PCard);
			pc2.remove(x);
			if (CardIsFlush(pc2)){
				SLCard C1 = pc2.elementAt(0);
				SLCard C2 = pc2.elementAt(1);
				SLCard C3 = pc2.elementAt(2);
				SLCard C4 = pc2.elementAt(3);
				if (C1.isRoyal() && C2.isRoyal() && C3.isRoyal() && C4.isRoyal()){
					ToggleWin(pc2,PCard);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Tries every pair of discards. y is removed before x, which keeps index x on the same card,
	 * because x is always below y.
	 */
	Boolean _3CardRoyal(Vector<SLCard> PCard){

		for(int x = 0; x < PCard.size() - 1; x++){ // X for Cross
			for(int y = x + 1; y < PCard.size(); y++){ // X for Cross
				Vector<SLCard> pc2 = Clone(PCard);
				pc2.remove(y);
				pc2.remove(x);
				if (CardIsFlush(pc2)){
					SLCard C1 = pc2.elementAt(0);
					SLCard C2 = pc2.elementAt(1);
					SLCard C3 = pc2.elementAt(2);
					if (C1.isRoyal() && C2.isRoyal() && C3.isRoyal()){
						ToggleWin(pc2,PCard);
						return true;
					}
				}
			}
		}
		return false;
	}
	Boolean _4CardFlush(Vector<SLCard> PCard){

		for(int x = 0; x < PCard.size(); x++){ // X for Cross
			Vector<SLCard> pc2 = Clone(PCard);
			pc2.remove(x);
			// The first set of four that shares a suit is held, whatever the ranks.
			if (CardIsFlush(pc2)){ToggleWin(pc2,PCard);return true;}
		}
		return false;
	}
	Boolean _4CardStraight(Vector<SLCard> PCard){

		for(int x = 0; x < PCard.size(); x++){ // X for Cross
			Vector<SLCard> pc2 = Clone(PCard);
			pc2.remove(x);
			// The first set of four forming a run is held, whatever the suits.
			if (CardIsStraight(pc2)){ToggleWin(pc2,PCard);return true;}
		}
		return false;
	}

	/**
	 * Holds the first equal-value pair it meets and does not clear other flags. It runs only after
	 * the one-pair rank failed, so a pair found here is 2 through queen.
	 */
	Boolean _LowPair(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() - 1; x++){
			for(int y = x + 1; y < PCard.size(); y++){
				SLCard C1 = PCard.elementAt(y);
				SLCard C2 = PCard.elementAt(x);
				if (CardIsPair(C1,C2)){
					C1.WinCard = true;
					C2.WinCard = true;
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Three kept cards plus one appended SLCard(null,0,500) make a set of four for the straight
	 * and suit test.
	 */
	Boolean _3CardInsStraightFlush(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() - 1; x++){
			for(int y = x + 1; y < PCard.size(); y++){
				Vector<SLCard> pc2 = Clone(PCard);
				pc2.remove(y);
				pc2.remove(x);
				pc2.add(new SLCard(null,0,500));
				if (CardIsStraight(pc2) && CardIsFlush(pc2)){ToggleWin(pc2,PCard);return true;}
			}
		}
		return false;
	}
	/**
	 * Two appended cards bring the three kept cards back to five before the same test.
	 */
	Boolean _3CardDblInsStraightFlush(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() - 1; x++){
			for(int y = x + 1; y < PCard.size(); y++){
				Vector<SLCard> pc2 = Clone(PCard);
				pc2.remove(y);
				pc2.remove(x);
				pc2.add(new SLCard(null,0,500));
				pc2.add(new SLCard(null,0,500));
				if (CardIsStraight(pc2) && CardIsFlush(pc2)){ToggleWin(pc2,PCard);return true;}
			}
		}
		return false;
	}
	/**
	 * Three kept cards must form a run and share a suit.
	 */
	Boolean _3CardStraightFlush(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() - 1; x++){ // X for Cross
			for(int y = x + 1; y < PCard.size(); y++){ // X for Cross
				Vector<SLCard> pc2 = Clone(PCard);
				pc2.remove(y);
				pc2.remove(x);
				if (CardIsStraight(pc2) && CardIsFlush(pc2)){ToggleWin(pc2,PCard);return true;}
			}
		}
		return false;
	}
	/**
	 * Tries every set of three discards, removing z, then y, then x so the highest index goes
	 * first, and holds a suited two among king, queen and jack.
	 */
	Boolean _2CardRoyal(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() -2; x++){ // X for Cross
			for(int y = x + 1; y < PCard.size() -1; y++){ // X for Cross
				for(int z = y + 1; z < PCard.size(); z++){ // X for Cross
					Vector<SLCard> pc2 = Clone(PCard);
					pc2.remove(z);
					pc2.remove(y);
					pc2.remove(x);
					if (CardIsFlush(pc2)){

						SLCard C1 = pc2.elementAt(0);
						SLCard C2 = pc2.elementAt(1);
						if ( (C1.GetValue()==13 || C2.GetValue()==13) &&  (C1.GetValue()==12 || C2.GetValue()==12) ){ToggleWin(pc2,PCard);return true;}
						if ( (C1.GetValue()==13 || C2.GetValue()==13) &&  (C1.GetValue()==11 || C2.GetValue()==11) ){ToggleWin(pc2,PCard);return true;}
						if ( (C1.GetValue()==12 || C2.GetValue()==12) &&  (C1.GetValue()==11 || C2.GetValue()==11) ){ToggleWin(pc2,PCard);return true;}

					}
				}
			}
		}
		return false;
	}
	/**
	 * Aces become 14, so the test needs one ace and a partner above 10; A-J, A-Q and A-K pass.
	 */
	Boolean _2CardRoyalAs(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() -2; x++){ // X for Cross
			for(int y = x + 1; y < PCard.size() -1; y++){ // X for Cross
				for(int z = y + 1; z < PCard.size(); z++){ // X for Cross
					Vector<SLCard> pc2 = Clone(PCard);
					pc2.remove(z);
					pc2.remove(y);
					pc2.remove(x);
					if (CardIsFlush(pc2)){

						int c1 = pc2.elementAt(0).GetValue();
						int c2 = pc2.elementAt(1).GetValue();
						if(c1==1){c1=14;}
						if(c2==1){c2=14;}
						if( (c1==14||c2==14) && ( c1 > 10 && c2 > 10) ){
							ToggleWin(pc2,PCard);return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Holds a suited two whose values both exceed 10; an ace stays 1 here and fails.
	 */
	Boolean _2CardRoyalNoAs(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() -2; x++){ // X for Cross
			for(int y = x + 1; y < PCard.size() -1; y++){ // X for Cross
				for(int z = y + 1; z < PCard.size(); z++){ // X for Cross
					Vector<SLCard> pc2 = Clone(PCard);
					pc2.remove(z);
					pc2.remove(y);
					pc2.remove(x);
					if (CardIsFlush(pc2)){
						int c1 = pc2.elementAt(0).GetValue();
						int c2 = pc2.elementAt(1).GetValue();
						if( ( c1 > 10 && c2 > 10) ){
							ToggleWin(pc2,PCard);return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Four kept cards plus an appended SLCard(null,0,500) go to the straight scan only; suit is
	 * not checked.
	 */
	Boolean _4CardInsStraight(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size(); x++){ // X for Cross
			Vector<SLCard> pc2 = Clone(PCard);
			pc2.remove(x);
			pc2.add(new SLCard(null,0,500));
			if (CardIsStraight(pc2)){ToggleWin(pc2,PCard);return true;}
		}
		return false;
	}
	/**
	 * Any three cards that are jack, queen or king, with suits ignored; an ace (1) never matches.
	 */
	Boolean _3HiCardNoAce(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() - 1; x++){
			for(int y = x + 1; y < PCard.size(); y++){
				Vector<SLCard> pc2 = Clone(PCard);
				pc2.remove(y);
				pc2.remove(x);
				int C1 = pc2.elementAt(0).GetValue();
				int C2 = pc2.elementAt(1).GetValue();
				int C3 = pc2.elementAt(2).GetValue();
				if( (C1==11||C1==12||C1==13) && (C2==11||C2==12||C2==13) && (C3==11||C3==12||C3==13) ){
					ToggleWin(pc2,PCard);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Any two cards among jack, queen, king and ace, with suits ignored.
	 */
	Boolean _2HiCard(Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size() -2; x++){
			for(int y = x + 1; y < PCard.size() -1; y++){
				for(int z = y + 1; z < PCard.size(); z++){
					Vector<SLCard> pc2 = Clone(PCard);
					pc2.remove(z);
					pc2.remove(y);
					pc2.remove(x);
					int C1 = pc2.elementAt(0).GetValue();
					int C2 = pc2.elementAt(1).GetValue();
					if( (C1==11||C1==12||C1==13||C1==1) && (C2==11||C2==12||C2==13||C2==1) ){
						ToggleWin(pc2,PCard);
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Marks every jack, queen, king or ace instead of one, leaves other flags as they were, and
	 * returns whether any was found.
	 */
	Boolean _1HiCard(Vector<SLCard> PCard){
		Boolean HC = false;
		for(int x = 0; x < PCard.size(); x++){
			SLCard C1 = PCard.elementAt(x);
			if(C1.GetValue()>10 || C1.GetValue()==1){
				C1.WinCard = true;
				HC = true;
			}
		}
		return HC;
	}

	/**
	 * Vector.clone copies the list but not the SLCard objects. Removals stay local, while WinCard
	 * changes made through either list reach the same cards.
	 */
	Vector<SLCard>  Clone(Vector<SLCard> PCard){
		@SuppressWarnings("unchecked")
		Vector<SLCard> pc2 = (Vector<SLCard>)PCard.clone();
		return pc2;
	}
	/**
	 * Sets WinCard on each card of PCard whose CardNo appears in Pc2 and clears it on the rest;
	 * entries of Pc2 with no matching CardNo mark nothing.
	 */
	void ToggleWin(Vector<SLCard>  Pc2,Vector<SLCard> PCard){
		for(int x = 0; x < PCard.size(); x++){
			SLCard A = PCard.elementAt(x);
			A.WinCard = false;
			for(int y = 0; y < Pc2.size(); y++ ){
				if(Pc2.elementAt(y).CardNo == A.CardNo){
					A.WinCard = true;
				}
			}
		}
	}

}
