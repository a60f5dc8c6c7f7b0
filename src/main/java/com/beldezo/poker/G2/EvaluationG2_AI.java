package com.beldezo.poker.G2;

import com.beldezo.poker.FrameWork.SLCard;

import java.util.Vector;

public class EvaluationG2_AI
{
	public static final int WC_NOTHING = 0;
	public static final int WC_ONE_PAIR = 1;
	public static final int WC_TWO_PAIRS = 2;
	public static final int WC_THREE = 3;
	public static final int WC_STRAIGHT = 4;
	public static final int WC_FLUSH = 5;
	public static final int WC_FULL = 6;
	public static final int WC_FOUR = 7;
	public static final int WC_FIVE = 8;
	public static final int WC_STRAIGHT_FLUSH = 9;
	public static final int WC_STRAIGHT_FLUSH_ROYAL = 10;
	int FirstCard = 0;
	int SecondCard = 0;
	int StraightCard = 0;
	
	public int ST = 0;	//Here we will store the step performed to reach the result

// *****************************
// Fonction: EvaluateCard 
// Description: Iterate throught all combinations and return the result of the best combinaison possible
// *****************************

	public int EvaluateCard (Vector<SLCard> vc)
	{
		int comb = WC_NOTHING;
		FirstCard = 0;
		SecondCard = 0;
		StraightCard = 0;

		int TotalPair = 0;
				
		// Pairs are counted over every unordered pair of cards, so the total encodes the hand:
		// three of a kind gives 3, a full house 3+1=4, four of a kind 6, five of a kind 10. Two
		// pairs give 2.
		for (int i=0, j=1; i < vc.size(); i++, j++)
		{
			while (j < vc.size())
			{
				if (CardIsPair(vc.elementAt(i),vc.elementAt(j)))
				{
					TotalPair += 1;
					vc.elementAt(i).WinCard = true;
					vc.elementAt(j).WinCard = true;
					if (FirstCard == 0 || FirstCard < vc.elementAt(i).GetValue())
					{
					  SecondCard = FirstCard;
					  FirstCard = vc.elementAt(i).GetValue();
					}
				  else if (FirstCard != vc.elementAt(i).GetValue())
					  SecondCard = vc.elementAt(i).GetValue();
				}
				j++;
			}
			j = i+1;
		}

		// Jokers raise each pair count by one rank: one pair becomes three of a kind, two pairs a
		// full house, three of a kind four of a kind.
		int nbJ = NbJoker(vc);
		if (nbJ == 0)
		{
			if (TotalPair == 1)
			{
				// Without jokers, a single pair of 2 to 9 counts as nothing and all marks are
				// cleared. An Ace pair is still 1 at this point, so it is kept.
				if (FirstCard < 10 && FirstCard > 1)
				{
					SetAllLose(vc);
					TotalPair = 0;		//Won't care about pair < 10
				}
			}
		
		
			if (TotalPair == 1)
				comb = WC_ONE_PAIR;
			else if (TotalPair == 2)
				comb = WC_TWO_PAIRS;
			else if (TotalPair == 3)
				comb = WC_THREE;
			else if (TotalPair == 4)
				comb = WC_FULL;
			else if (TotalPair == 6)
				comb = WC_FOUR;
		}
		else
		{
			for (int i=0; i < vc.size(); i++)
				if (vc.elementAt(i).isJoker())
					vc.elementAt(i).WinCard = true;
			
			if (TotalPair == 0)
			{
				int maxval = 0;
				int maxi = 0;

				// With jokers and no pair, the highest card (Ace as 14) is paired with a joker. If
				// it is between 2 and 9 the hand is worth nothing.
				for (int i = 0; i < vc.size(); i++)
				{
					int val = vc.elementAt(i).GetValue();
					if (val == 1)
						val = 14;
					if (maxval < val)
					{
						maxval = val;
						maxi = i;
					}
				}
				
				if (maxval < 10 && maxval > 1)
				{
					FirstCard = 0;
					SetAllLose(vc);
					comb = WC_NOTHING;
				}
				else
				{
					FirstCard = vc.elementAt(maxi).GetValue();
					vc.elementAt(maxi).WinCard = true;
					comb = WC_ONE_PAIR;
				}
				
			}
			else if (TotalPair == 1)
				comb = WC_THREE;
			else if (TotalPair == 2)
				comb = WC_FULL;
			else if (TotalPair == 3)
				comb = WC_FOUR;
			else if (TotalPair == 4)
				comb = WC_FIVE;
			else if (TotalPair == 6)
				comb = WC_FIVE;
			else if (TotalPair == 10)
				comb = WC_FIVE;
		}
		
		// The straight and flush tests run after the pair logic and override its result, marking
		// all five cards.
		if (CardIsStraight (vc))
		{
			SetAllWin(vc);
			comb = WC_STRAIGHT;				
		}
		
		if (CardIsFlush(vc))
		{
			SetAllWin(vc);
			if (comb != WC_STRAIGHT)
				comb = WC_FLUSH;
			else
			{
				comb = WC_STRAIGHT_FLUSH;
				Boolean bAs = false;
				for (int i = 0; i < 5; i++)
					if (vc.elementAt(i).GetValue() == 1)
						bAs = true;
				
				// A straight flush holding both an Ace and a King can only run 10 to Ace, so it is
				// royal.
				if (bAs)
				{
					for (int i = 0; i < 5; i++)
						if (vc.elementAt(i).GetValue() == 13)
							comb = WC_STRAIGHT_FLUSH_ROYAL;
				}
			}	
		}

		// The Ace is changed to 14 only after every comparison above, all of which see it as 1.
		if (FirstCard == 1)
			FirstCard = 14;

		if (SecondCard == 1)
			SecondCard = 14;
			
		return (comb);
	}
	
// *****************************
// Fonction: CardIsPair 
// Description: Return true card1 = card2
// *****************************
 	public boolean CardIsPair (SLCard c1, SLCard c2)
 	{
 		if (c1.GetValue() == c2.GetValue())
 			return true;
 		else
 		  return false;
 	}
 	
// *****************************
// Fonction: CardIsStraight 
// Description: Return true if the card in hand form a straight
// ***************************** 
	public boolean CardIsStraight (Vector<SLCard> vc)
	{
		//Build straight with Lowest ACE
		int lowy = CardIsStraightLowAce(vc);
		// The low Ace check runs first. For A,2,3,4,5 it returns 5; for 10,J,Q,K,A it fails
		// because the lowest value is 1, and the high Ace check then finds the straight.
		if (lowy > 0)
		{
			StraightCard = lowy;
			return true;
		}
		
		//Build straight with Hight ACE
		int highy = CardIsStraightHiAce(vc);
		if (highy > 0)
		{
			StraightCard = highy;
			return true;
		}
	
		return false;
	}
	

// *****************************
// Fonction: CardIsStraightLowAce 
// Description: Return the top card if the card in hand form a straight with LOW ACE, 0 otherwise
// ***************************** 	
	int CardIsStraightLowAce (Vector<SLCard> vc)
	{
		// The start is the lowest positive value, so value 0 cards never set the start.
		int loCard = -1;
		
		//Build straight with Low ACE
		for (int i = 0; i < vc.size(); i++)
		{
			int val = vc.elementAt(i).GetValue();
			if (val > 0 && (loCard == -1 || val < loCard))
				loCard = val;
		}
		
		Vector<Byte> bv = BuildList(vc);
		
		while (bv.size() > 0)
		{
			boolean bFound = false;
			
			for (int i = 0; i < bv.size(); i++)
			{
				byte val = bv.elementAt(i);
			
				// A card of value 0 fills whatever value is needed next, so it acts as a wildcard.
				// It is used only when no card of the needed value is left.
				if (val == loCard || (val == 0 && !bv.contains((byte) loCard)))
				{
					bFound = true;
					loCard++;
					bv.remove(i);
					break;
				}
			}
			
			if (!bFound)
				return 0;
		}
		
		//Return the top card
		return (loCard-1);
	}


// *****************************
// Fonction: CardIsStraightHiAce 
// Description: Return the top card if the card in hand form a straight with HIGH ACE, 0 otherwise
// ***************************** 	
	int CardIsStraightHiAce (Vector<SLCard> vc)
	{
		int loCard = -1;
		
		//Build straight with HIGHT ACE
		for (int i = 0; i < vc.size(); i++)
		{
			int val = vc.elementAt(i).GetValue();
			if (val > 0 && ((val == 1 ? 14 : val) < loCard || loCard == -1))
				loCard = val == 1 ? 14 : val;
		}
		
		Vector<Byte> bv = BuildList(vc);
		
		while (bv.size() > 0)
		{
			boolean bFound = false;
			
			for (int i = 0; i < bv.size(); i++)
			{
				byte val = bv.elementAt(i);
			
				if (val == loCard || (val == 0 && !bv.contains((byte) loCard)))
				{
					bFound = true;
					loCard++;
					// After the King is consumed, the next value looked for is 1, because an Ace
					// is stored as 1. For 10,J,Q,K,A the run goes 10 to 14, wraps to 1, consumes
					// the Ace, ends at 2, and so returns 1 as the top card.
					if (loCard == 14)
						loCard = 1;
					bv.remove(i);
					break;
				}
			}
			
			if (!bFound)
				return 0;
		}
		
		//Return the top card which is Ace if Royal
		if (loCard == 15)
			return 1;
		else
		  return (loCard-1);
	}
	
// *****************************
// Fonction: CardIsFlush
// Description: Return true if the card in hand form a flush
// ***************************** 	
	public boolean CardIsFlush (Vector<SLCard> vc)
	{
		boolean bflush = true;
		// vc must hold at least one card. The reference color comes from the first of indexes 0,
		// 1, 2 and then 4 whose color is not 5. If indexes 0 to 2 all have color 5, index 4 must
		// exist. Jokers are ignored in the comparison below.
		int SaveColor = vc.elementAt(0).GetColor();
		
		if (SaveColor == 5)
			SaveColor = vc.elementAt(1).GetColor();
		
		if (SaveColor == 5)
			SaveColor = vc.elementAt(2).GetColor();
		
		if (SaveColor == 5)
			SaveColor = vc.elementAt(4).GetColor();
		
		for (int i = 0; i < vc.size(); i++)
			if ((!vc.elementAt(i).isJoker()) && (SaveColor != vc.elementAt(i).GetColor()))
				bflush = false;
		
		return (bflush);
	}

	
// *****************************
// Fonction: SetAllWin 
// Description: Set all card of the vector as a winning card
// ***************************** 	
	public void SetAllWin(Vector<SLCard> vc)
	{
    for (int i = 0; i < vc.size(); i++)
    	vc.elementAt(i).WinCard = true;
	}

// *****************************
// Fonction: SetAllLose 
// Description: Set all card of the vector as a losing card
// ***************************** 	
	public void SetAllLose(Vector<SLCard> vc)
	{
    for (int i = 0; i < vc.size(); i++)
    	vc.elementAt(i).WinCard = false;
	}
	

// *****************************
// Fonction: BuildList 
// Description: Build a Vector list of the card values in vc 
// ***************************** 	
  
  public Vector<Byte> BuildList (Vector <SLCard> vc)
  {
    Vector<Byte> bv = new Vector<Byte>();
    
    for (int i = 0; i < vc.size(); i++)
    	bv.addElement((byte)vc.elementAt(i).GetValue());
    
    return (bv);
  }
  
// *****************************
// Fonction: NbJoker 
// Description: Count all Jokers in hand
// ***************************** 	
  
  public int NbJoker (Vector <SLCard> vc)
  {
  	int NbJ = 0;
  	for (SLCard card: vc)
  		if (card.isJoker()) NbJ++;
  	return (NbJ);	
  }
  
// *****************************
// Fonction: GetHiCard 
// Description: Return the Hi card of the hand 
// ***************************** 	
  
  public int GetHiCard (Vector <SLCard> vc)
  {
    // Ace counts as 14 here. The result is -1 if no card has a positive value.
    int loCard = -1;
    
    //Ace counts as high
    for (int i = 0; i < vc.size(); i++)
    {
    	int val = vc.elementAt(i).GetValue();
    	if (val > 0 && (val == 1 ? 14 : val) > loCard)
    		loCard = val == 1 ? 14 : val;
    }

    return (loCard);
  }


// *****************************
// Fonction: Ai 
// Description: Implements logic to deicde which card to keep
// ***************************** 
  public void AI (Vector <SLCard> _hand)
  {
  	// The checks run in a fixed priority order. The first one that matches leaves the cards to
  	// hold marked in WinCard and returns. ST records which step decided.
  	int comb = EvaluateCard(_hand);
  	ST = 1;
  	if (comb == WC_STRAIGHT_FLUSH_ROYAL)	//Nothing to do
  		return;
  	ST = 2;
  	if (comb == WC_STRAIGHT_FLUSH)	//Nothing to do
  		return;
  	ST = 3;
  	if (comb == WC_FOUR)	//Nothing to do
  		return;
  	ST = 4;
  	if (_4CardRoyal(_hand))	//Nothing to do
  		return;
  	ST = 5;
  	if (comb == WC_FULL)
  		return;
		ST = 6;
  	if (comb == WC_FLUSH)	//Nothing to do
  		return;
		ST = 7;
  	if (comb == WC_THREE)	//Nothing to do
  		return;
		ST = 8;
  	if (comb == WC_STRAIGHT)	//Nothing to do
  		return;
  	ST = 9;
  	if (_4CardStraightFlush(_hand))	//******************WIN
  		return;
  	ST = 10;
  	if (comb == WC_TWO_PAIRS)
  		return;
  	ST = 11;
  	ST = 12;
  	if (comb == WC_ONE_PAIR)	//Nothing to do
  		return;
  	ST = 13;
  	if (_3CardRoyal(_hand))	//Nothing to do
  		return;
  	ST = 14;
  	if (_4CardFlush(_hand))	//******************WIN
  		return;
  	ST = 15;
  	// GetHiCard looks at the whole hand, not only the four held cards. A four card straight is
  	// kept here only when that card is a King, Queen or Jack, in that order. Otherwise the marks
  	// are cleared and the later steps decide.
  	if (_4CardStraight(_hand))	//******************WIN
  	{
  		if (GetHiCard(_hand) == 13)
  			return;
  		SetAllLose(_hand);  		
  	}
  	if (_4CardStraight(_hand))	//******************WIN
  	{
  		if (GetHiCard(_hand) == 12)
  			return;
  		SetAllLose(_hand);  		
  	}
  	if (_4CardStraight(_hand))	//******************WIN
  	{
  		if (GetHiCard(_hand) == 11)
  			return;
  		SetAllLose(_hand);  		
  	}
  	if (_3CardStraightFlush(_hand))	//******************WIN
  	{
  		if (GetHiCard(_hand) == 11)
  			return;
  		SetAllLose(_hand);  		
  	}
  	ST = 16;
  	if (_LowPair(_hand))	//Nothing to do
  		return;
  	ST = 17;
  	if (_4CardStraight(_hand))	//******************WIN
  	{
  		if (GetHiCard(_hand) == 10)
  			return;
  		SetAllLose(_hand);  		
  	}
  	if (_3CardStraightFlush(_hand))	//******************WIN
  	{
  		if (GetHiCard(_hand) == 10)
  			return;
  		SetAllLose(_hand);  		
  	}
  	ST = 18;
  	if (_4CardStraight(_hand))	//******************WIN
  		return;
  	ST = 19;
  	if (_3CardInsStraightFlush(_hand))	//******************WIN
  		return;
  	ST = 20;
  	if (_2CardRoyal(_hand))
  	{
  		if (GetHiCard(_hand) == 12 || GetHiCard(_hand) == 11)
  			return;
  		SetAllLose(_hand);  		
  	}
  	if (_3CardDblInsStraightFlush(_hand))	//******************WIN
  		return;
  	ST = 21;
  	if (_4CardInsStraight(_hand))	//******************WIN
  		return;
  	if (_2CardRoyal(_hand))
  	{
  		if (GetHiCard(_hand) == 13)
  			return;
  	}
  	if (_3CardStraightFlush(_hand))	//******************WIN
  		return;
  	if (_2CardRoyalAs(_hand))	//******************WIN
  		return;
  	if (_3CardStraight(_hand))	//******************WIN
  	{
  		if (GetHiCard(_hand) == 13 || GetHiCard(_hand) == 12)
  			return;
  		SetAllLose(_hand);  		
  	}
  	if (_3HiCardNoAce(_hand))
  		return;
  	if (_2HiCard(_hand))
  		return;
  	if (_1HiCard(_hand))
  		return;
  	// No rule matched, so every card is left unmarked.
  	ST = 36;
  	for (int i = 0; i < _hand.size(); i++)
  		_hand.elementAt(i).WinCard = false;
  }
  
// *****************************
// Fonction: _4CardStraightFlush 
// Description: If a straight flush is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	

	Boolean _4CardStraightFlush(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size(); i++)
		{
			// The clone is a shallow copy. Removing cards from it leaves _hand untouched, but both
			// lists share the same SLCard objects.
			Vector<SLCard> vc = Clone(_hand);
			vc.remove(i);
			
			if (CardIsStraight (vc) && CardIsFlush(vc))
			{
				ToggleWin(vc,_hand);
				return (true);
			}
		}
		return (false);
	}


// *****************************
// Fonction: _4CardInsStraightFlush 
// Description: If an inside straight flush is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	

	Boolean _4CardInsStraightFlush(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size(); i++)
		{
			Vector<SLCard> vc = Clone(_hand);
			vc.remove(i);

			// The added value 0 card fills one gap, so a four card inside draw passes the straight
			// test. For example, 5,6,8,9 plus the wildcard gives a straight topped by 9.
			vc.add(new SLCard(null,0,500));
			
			if (CardIsStraight (vc) && CardIsFlush(vc))
			{
				ToggleWin(vc,_hand);
				return (true);
			}
		}
		return (false);
	}
	
// *****************************
// Fonction: _4CardRoyal 
// Description: If a royal flush is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	Boolean _4CardRoyal(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size(); i++)
		{
			Vector<SLCard> vc = Clone(_hand);
			vc.remove(i);
			
			if (CardIsFlush (vc))
			{
				SLCard scc0 = vc.elementAt(0);
				SLCard scc1 = vc.elementAt(1);
				SLCard scc2 = vc.elementAt(2);
				SLCard scc3 = vc.elementAt(3);
				
				if (scc0.isRoyal() && scc1.isRoyal() && scc2.isRoyal() && scc3.isRoyal())
				{
					ToggleWin(vc,_hand);
					return (true);
				}
			}
		}
		return (false);
	}

// *****************************
// Fonction: _3CardRoyal 
// Description: If a 3 card royal is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	Boolean _3CardRoyal(Vector<SLCard> _hand)
	{
		// Two cards are dropped in every way, so each three card subset of the hand is tried.
		for (int i = 0; i < _hand.size()-1; i++)
			for (int j = i+1; j < _hand.size(); j++)
			{
				Vector<SLCard> vc = Clone(_hand);
				// j is always greater than i, so j is removed first and index i still points at
				// the intended card.
				vc.remove(j);
				vc.remove(i);
			
				if (CardIsFlush (vc))
				{
					SLCard scc0 = vc.elementAt(0);
					SLCard scc1 = vc.elementAt(1);
					SLCard scc2 = vc.elementAt(2);
				
					if (scc0.isRoyal() && scc1.isRoyal() && scc2.isRoyal())
					{
						ToggleWin(vc,_hand);
						return (true);
					}
				}
			}
		return (false);
	}

// *****************************
// Fonction: _4CardFlush 
// Description: If a 4 card flush is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	Boolean _4CardFlush(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size(); i++)
		{
			Vector<SLCard> vc = Clone(_hand);
			vc.remove(i);
			
			if (CardIsFlush (vc))
			{
				ToggleWin(vc,_hand);
				return (true);
			}
		}
		return (false);
	}


// *****************************
// Fonction: _4CardStraight 
// Description: If a straight is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	Boolean _4CardStraight(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size(); i++)
		{
			Vector<SLCard> vc = Clone(_hand);
			vc.remove(i);
			
			if (CardIsStraight (vc))
			{
				ToggleWin(vc,_hand);
				return (true);
			}
		}
		return (false);
	}


// *****************************
// Fonction: _LowPair 
// Description: If a low pair possible, the corresponding cards are marked
//              for holding
// ***************************** 	
	Boolean _LowPair(Vector<SLCard> _hand)
	{
		// This takes the first pair found in index order, whatever its rank.
		for (int i = 0; i < _hand.size()-1; i++)
			for (int j = i+1; j < _hand.size(); j++)
			{
				SLCard scc0 = _hand.elementAt(j);
				SLCard scc1 = _hand.elementAt(i);
			
				if (CardIsPair(scc0, scc1))
				{
					scc0.WinCard = true;
					scc1.WinCard = true;
					return (true);
				}
			}
		return (false);
	}


// *****************************
// Fonction: _3CardInsStraightFlush 
// Description: If a 3 card insede straight flush is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	
	Boolean _3CardInsStraightFlush(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-1; i++)
			for (int j = i+1; j < _hand.size(); j++)
			{
				Vector<SLCard> vc = Clone(_hand);
				vc.remove(j);
				vc.remove(i);

				vc.add(new SLCard(null,0,500));
			
				if (CardIsStraight (vc) && CardIsFlush(vc))
				{
					ToggleWin(vc,_hand);
					return (true);
				}
			}
		return (false);
	}
	
	
// *****************************
// Fonction: _3CardDblInsStraightFlush 
// Description: If a 3 card double inside straight flush is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	
	Boolean _3CardDblInsStraightFlush(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-1; i++)
			for (int j = i+1; j < _hand.size(); j++)
			{
				Vector<SLCard> vc = Clone(_hand);
				vc.remove(j);
				vc.remove(i);

				// Two wildcards let three suited cards with two gaps pass as a straight flush.
				vc.add(new SLCard(null,0,500));
				vc.add(new SLCard(null,0,500));
			
				if (CardIsStraight (vc) && CardIsFlush(vc))
				{
					ToggleWin(vc,_hand);
					return (true);
				}
			}
		return (false);
	}
	


// *****************************
// Fonction: _3CardStraightFlush 
// Description: If a 3 card straight flush is possible, the corresponding cards will be marked
//              for holding
// ***************************** 		
	Boolean _3CardStraightFlush(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-1; i++)
			for (int j = i+1; j < _hand.size(); j++)
			{
				Vector<SLCard> vc = Clone(_hand);
				vc.remove(j);
				vc.remove(i);
			
				if (CardIsStraight (vc) && CardIsFlush(vc))
				{
					ToggleWin(vc,_hand);
					return (true);
				}
			}
		return (false);
	}	
	
// *****************************
// Fonction: _3CardStraight 
// Description: If a straight is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	Boolean _3CardStraight(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-1; i++)
			for (int j = i+1; j < _hand.size(); j++)
			{
				Vector<SLCard> vc = Clone(_hand);
				vc.remove(j);
				vc.remove(i);
			
				if (CardIsStraight (vc))
				{
					ToggleWin(vc,_hand);
					return (true);
				}
			}
		return (false);
	}
	
	
// *****************************
// Fonction: _2CardRoyal 
// Description: If a 2 card royal is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	Boolean _2CardRoyal(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-2; i++)
			for (int j = i+1; j < _hand.size()-1; j++)
				for (int k = j+1; k < _hand.size(); k++)
				{
					Vector<SLCard> vc = Clone(_hand);
					// The cards are removed from the highest index to the lowest so the earlier
					// indexes stay valid. Three removals from five cards leave the two candidate
					// cards.
					vc.remove(k);
					vc.remove(j);
					vc.remove(i);
			
					if (CardIsFlush (vc))
					{
						SLCard scc0 = vc.elementAt(0);
						SLCard scc1 = vc.elementAt(1);
					
						// This accepts K with Q, K with J, or Q with J in the same suit.
						if (scc0.GetValue() == 13 || scc1.GetValue() == 13)	//King
						{
							if (scc0.GetValue() == 12 || scc1.GetValue() == 12)
							{
								ToggleWin(vc,_hand);
								return (true);
							}
						}
						if (scc0.GetValue() == 13 || scc1.GetValue() == 13)	//King
						{
							if (scc0.GetValue() == 11 || scc1.GetValue() == 11)
							{
								ToggleWin(vc,_hand);
								return (true);
							}
						}
						if (scc0.GetValue() == 12 || scc1.GetValue() == 12)
						{
							if (scc0.GetValue() == 11 || scc1.GetValue() == 11)
							{
								ToggleWin(vc,_hand);
								return (true);
							}
						}
					}
				}
		return (false);
	}

// *****************************
// Fonction: _2CardRoyalAs 
// Description: If a 2 card royal including Ace is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	Boolean _2CardRoyalAs(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-2; i++)
			for (int j = i+1; j < _hand.size()-1; j++)
				for (int k = j+1; k < _hand.size(); k++)
				{
					Vector<SLCard> vc = Clone(_hand);
					vc.remove(k);
					vc.remove(j);
					vc.remove(i);
			
					if (CardIsFlush (vc))
					{
						int i1 = vc.elementAt(0).GetValue();
						int i2 = vc.elementAt(1).GetValue();
					
						if (i1 == 1) i1 = 14;	//Turn As into an High
						if (i2 == 1) i2 = 14;	//Turn As into an High
						
						// This needs an Ace plus a J, Q or K in the same suit. Values above 10
						// already exclude 2 to 10.
						if ((i1 == 14 || i2 == 14) && i1 > 10 && i2 > 10)	//as
						{
							ToggleWin(vc,_hand);
							return (true);
						}
					}
				}
		return (false);
	}
	
// *****************************
// Fonction: _2CardRoyalNoAs 
// Description: If a 2 card royal is possible, the corresponding cards will be marked
//              for holding, for the case where Ace is low card
// ***************************** 	
	Boolean _2CardRoyalNoAs(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-2; i++)
			for (int j = i+1; j < _hand.size()-1; j++)
				for (int k = j+1; k < _hand.size(); k++)
				{
					Vector<SLCard> vc = Clone(_hand);
					vc.remove(k);
					vc.remove(j);
					vc.remove(i);
			
					if (CardIsFlush (vc))
					{
						int i1 = vc.elementAt(0).GetValue();
						int i2 = vc.elementAt(1).GetValue();
					
						if (i1 > 10 && i2 > 10)
						{
							ToggleWin(vc,_hand);
							return (true);
						}
					}
				}
		return (false);
	}
	
	
	
// *****************************
// Fonction: _4CardInsStraight 
// Description: If a 4 card inside straight is possible, the corresponding cards will be marked
//              for holding
// ***************************** 	
	Boolean _4CardInsStraight(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size(); i++)
		{
			Vector<SLCard> vc = Clone(_hand);
			vc.remove(i);
			
			vc.add(new SLCard(null,0,500));
			
			if (CardIsStraight (vc))
			{
				ToggleWin(vc,_hand);
				return (true);
			}
		}
		return (false);
	}
	
	

	
//*****************************
//Fonction: _3HiCardNoAce 
//Description: If a 3 card of bigger value than J (Without Ace) is possible, the corresponding cards 
//             will be marked for holding
//***************************** 	
	Boolean _3HiCardNoAce(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-1; i++)
			for (int j = i+1; j < _hand.size(); j++)
			{
				Vector<SLCard> vc = Clone(_hand);
				vc.remove(j);
				vc.remove(i);
			
				int cc0 = vc.elementAt(0).GetValue();
				int cc1 = vc.elementAt(1).GetValue();
				int cc2 = vc.elementAt(2).GetValue();
				// This needs three cards from J, Q and K, with any suits.
				if ((cc0 == 11 || cc0 == 12 || cc0 == 13)	
						&& (cc1 == 11 || cc1 == 12 || cc1 == 13)	
							&& (cc2 == 11 || cc2 == 12 || cc2 == 13))
				{
					ToggleWin(vc,_hand);
					return (true);
				}
			}
		return (false);
	}
	
	
	
// *****************************
// Fonction: _2HiCard 
// Description: If a 2 HI card, bigger then J, is possible, the corresponding cards 
//              for holding will be marked
// ***************************** 	
	Boolean _2HiCard(Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size()-2; i++)
			for (int j = i+1; j < _hand.size()-1; j++)
				for (int k = j+1; k < _hand.size(); k++)
				{
					Vector<SLCard> vc = Clone(_hand);
					vc.remove(k);
					vc.remove(j);
					vc.remove(i);
			
					int cc0 = vc.elementAt(0).GetValue();
					int cc1 = vc.elementAt(1).GetValue();
					// This needs two cards from J, Q, K or A, with any suits.
					if (((cc0 == 11 || cc0 == 12 || cc0 == 13 || cc0 == 1)	
							&& (cc1 == 11 || cc1 == 12 || cc1 == 13 || cc1 == 1)))
					{
						ToggleWin(vc,_hand);
						return (true);
					}
				}
		return (false);
	}


// *****************************
// Fonction: _1HiCard 
// Description: If a hi Card is possible, the corresponding cards 
//              for holding will be marked
// ***************************** 		
	Boolean _1HiCard(Vector<SLCard> _hand)
	{
		Boolean bChange = false;
		
		for (int i = 0; i < _hand.size(); i++)
		{
			SLCard cc = _hand.elementAt(i);
			// Every J, Q, K or Ace is marked. The result is true if at least one was found.
			if ((cc.GetValue() > 10 || cc.GetValue() == 1))
			{
				cc.WinCard = true;
				bChange = true;
			}
		}
		
		return (bChange);
	}
	
	
	
	/**
	 * Vector.clone returns Object, so the cast is unchecked.
	 */
	@SuppressWarnings("unchecked")
	Vector<SLCard> Clone (Vector<SLCard> _hand)
	{
		return ((Vector<SLCard>)_hand.clone());
	}
	
	
	void ToggleWin(Vector<SLCard> vc,Vector<SLCard> _hand)
	{
		for (int i = 0; i < _hand.size(); i++)
		{
			SLCard scc = _hand.elementAt(i);
			scc.WinCard = false;
			for (int j = 0; j < vc.size(); j++)
			{
			  // Cards are matched by CardNo, so cards in vc that are not in _hand mark nothing.
			  // Every card of _hand not in vc is cleared.
			  if (vc.elementAt(j).CardNo == scc.CardNo)
			  	scc.WinCard = true;
			}
		}
	}
}
