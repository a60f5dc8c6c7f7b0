/*
 * Scores a poker hand held as a Vector of SLCard and chooses which cards to keep. EvaluateCard
 * counts pairs of equal values, adjusts for jokers, then tests for a straight and a flush. It
 * returns a WC_ category and leaves FirstCard, SecondCard, StraightCard and each card's WinCard
 * flag set. AI calls EvaluateCard, then walks a fixed priority list of made hands and draws. Each
 * draw check clones the hand, drops some cards, tests what remains (sometimes padded with value-0
 * filler cards), and on success ToggleWin marks the kept cards in the real hand.
 */
package com.beldezo.poker.G3;

import com.beldezo.poker.FrameWork.SLCard;

import java.util.Vector;

/**
 * Instances keep per-call state in FirstCard, SecondCard, StraightCard and ST, so each
 * EvaluateCard or AI call overwrites what the previous call left there.
 */
public class EvaluationG3_AI {
	
	
	/**
	 * Hand categories returned by EvaluateCard, numbered from weakest to strongest; WC_FIVE is
	 * produced only in the joker branch.
	 */
	public static final int WC_NOTHING             = 0;
	public static final int WC_ONE_PAIR            = 1;
	public static final int WC_TWO_PAIRS           = 2;
	public static final int WC_THREE               = 3;
	public static final int WC_STRAIGHT            = 4;
	public static final int WC_FLUSH               = 5;
	public static final int WC_FULL                = 6;
	public static final int WC_FOUR                = 7;
	public static final int WC_FIVE                = 8;
	public static final int WC_STRAIGHT_FLUSH      = 9;
	public static final int WC_STRAIGHT_FLUSH_ROYAL= 10;


	
	public EvaluationG3_AI() 
	{
	}	
	
	
	/**
	 * Filled by EvaluateCard: the highest and the next distinct paired value, and the top value of
	 * a straight; StraightCard is also rewritten by every straight probe that AI runs.
	 */
	int FirstCard   = 0;
	int SecondCard  = 0;
	int StraightCard= 0;
			
	
	/**
	 * Marks WinCard on the cards that make the hand and returns its category; all three fields are
	 * reset first, so the values left by earlier calls never leak in.
	 */
	public int EvaluateCard( Vector<SLCard> cards)
	{		
		int i=0;
		int j=0;
		int j_Card	= 0;
		int nb_pair= 0;
		
		FirstCard   = 0;
		SecondCard  = 0;
		StraightCard= 0;
		
		// Every pair of equal values is counted once, so one pair gives 1, two pairs 2, three of a
		// kind 3 (three card pairs), a full house 3+1=4, four of a kind 6 and five equal values
		// 10.
		for (i=0;i<cards.size();i++)
		{			

			for (j=i+1;j<cards.size();j++)
			{
				if (CardIsPair( cards.elementAt(i) ,cards.elementAt(j) ))
				{
						nb_pair++;
		
						cards.elementAt(i).WinCard=true;
						cards.elementAt(j).WinCard=true;
					
						// Values are ranked here with the ace as 1; a value already held in
						// FirstCard is not copied into SecondCard, so three of a kind fills only
						// FirstCard.
						if ((FirstCard==0) || (FirstCard < cards.elementAt(i).GetValue() ))
						{
							SecondCard = FirstCard;
							FirstCard = cards.elementAt(i).GetValue();
						}
						else if (FirstCard != cards.elementAt(i).GetValue())
							SecondCard = cards.elementAt(i).GetValue();
				}
			}
		}
			

		int result=0;
		int nbjoker=NbJoker( cards );
		
		if (nbjoker==0)
		{
			// Without jokers a lone pair counts only when its value is 1 or 11 and above; a pair
			// of 7s clears every mark and drops the count to zero.
			if (nb_pair==1)
			{
				if ((FirstCard<11)&&(FirstCard>1))
				{
					SetAllLose( cards );
					nb_pair=0;
				}
			}
			
			// Pair counts map to categories as traced above: 2 two pairs, 3 three, 4 full, 6 four;
			// any other count gives WC_NOTHING.
			if (nb_pair == 2)
				result	=	WC_TWO_PAIRS;
			else
			if (nb_pair == 3)
				result	=	WC_THREE;
			else
			if (nb_pair == 4)
				result	=	WC_FULL;
			else
			if (nb_pair == 6)
				result	=	WC_FOUR;
			else
				result	=	WC_NOTHING;
		}
		else
		{
			// With a joker every joker is kept, and the pair count moves up one category: 1 gives
			// three, 2 full, 3 four, and 4, 6 or 10 give five.
			for (i=0;i<cards.size();i++)
			{
				if ( cards.elementAt(i).isJoker() )
					cards.elementAt(i).WinCard=true;
			}
			int hicard =0;
			int hicard_i =0;
			
			// With no natural pair the joker pairs with the highest card, ace as 14; a high card
			// from 2 to 10 gives nothing, so K,9,7,4 plus a joker is one pair of kings, while
			// 9,7,4,2 plus a joker is nothing.
			if (nb_pair==0)
			{
				for (i=0;i<cards.size();i++)
				{
					if (cards.elementAt(i).GetValue()==1)
						j_Card	= 14;
					else
						j_Card	= cards.elementAt(i).GetValue();
					
					if (hicard<j_Card )
					{
						hicard= j_Card;	
						hicard_i	= i;
					}
				}
				
				if ((hicard<11)&&(hicard>1))
				{
					FirstCard   = 0;
					SetAllLose( cards );
					result	=	WC_NOTHING;
				}
				else
				{
					FirstCard   = cards.elementAt(hicard_i).GetValue();
					cards.elementAt(hicard_i).WinCard=true;
					result	=	WC_ONE_PAIR;
				}
			}
			else
			if (nb_pair == 1)
				result	=	WC_THREE;
			else
			if (nb_pair == 2)
				result	=	WC_FULL;
			else
			if (nb_pair == 3)
				result	=	WC_FOUR;
			else
			if (nb_pair == 4)
				result	=	WC_FIVE;
			else
			if (nb_pair == 6)
				result	=	WC_FIVE;
			else
			if (nb_pair == 10)
				result	=	WC_FIVE;
			else	
				result	=	WC_NOTHING;
		}
		
		// A straight replaces any category set above, and a flush then lifts it to flush or
		// straight flush, so these two checks run last.
		if ( CardIsStraight( cards ) )
		{
			SetAllWin( cards );
			result=WC_STRAIGHT;
		}
		if ( CardIsFlush( cards ))
		{
			SetAllWin( cards );
			if (result!=WC_STRAIGHT)
				result=WC_FLUSH;
			else
			{
				result=WC_STRAIGHT_FLUSH;
				Boolean _10=false;
				
				// Reads exactly the first five cards; a straight flush that holds both an ace
				// (value 1) and a king (13) becomes royal.
				for (i=0;i<5;i++)
				{
					if (cards.elementAt(i).GetValue() == 1 )
						_10=true;
				}
				
				
				if (_10)
				{
					for (i=0;i<5;i++)
					{
						if (cards.elementAt(i).GetValue() == 13 )
							result=WC_STRAIGHT_FLUSH_ROYAL;
					}
				}
			}
		}
		
		// Ace is converted to 14 only at the end, so callers compare FirstCard and SecondCard with
		// the ace high.
		if (FirstCard == 1)
			FirstCard   = 14;
		if (SecondCard == 1)
			SecondCard  = 14;

		return result;
	}
	
	public boolean CardIsPair( SLCard card1 , SLCard card2 )
	{
		return ( card1.GetValue() == card2.GetValue() ); 
	}
	
	/**
	 * Tries the ace-low reading first and then the ace-high one; the first positive top value is
	 * stored in StraightCard.
	 */
	public boolean CardIsStraight( Vector<SLCard> cards )
	{	
		int i;
	
		i=CardIsStraightLowAce( cards ) ;
		if ( i>0 )
		{
			StraightCard=i;
			return true;
		}
		
		i=CardIsStraightHiAce( cards ) ;
		if ( i>0 )
		{
			StraightCard=i;
			return true;
		} 

		return false;
	}
	
	
	int CardIsStraightLowAce( Vector<SLCard> cards )
	{
		int i;
		int j;
		// Starts from the smallest nonzero value. Each pass consumes that value, or a card of
		// value 0 when none of that value is left, then expects the next rank. Example: 1,2,3,4,5
		// ends with start=6 and returns 5. Duplicate ranks make a pass fail and return 0. An empty
		// hand returns -2, which CardIsStraight treats as no straight.
		int start=-1;
		
		for (i=0;i<cards.size();i++)
		{
			j=cards.elementAt(i).GetValue();
			if (j>0)
				if ((start==-1)||(j<start))
					start=j;
		}
		
		Vector<Byte> hand=BuildList(cards);
		
		while (hand.size()>0)
		{
			Boolean found=false;
			for (i=0;(i<hand.size());i++)
			{
				j=hand.elementAt(i).byteValue();
				if ((j==start)||((j==0)&&(!hand.contains((byte)start))))
				{
					found=true;
					start++;
					hand.remove(i);
					break;
				}
			}
			if (!found)
				return 0;
		}

		return (start-1);
	}
	
	/**
	 * Same run search as CardIsStraightLowAce but with the ace starting at 14; example 10,J,Q,K,A
	 * starts at 10, and after K the wrap turns the next expected value into 1 so the ace matches,
	 * ending with start 2 and returning 1.
	 */
	int CardIsStraightHiAce( Vector<SLCard> cards )
	{
		int i;
		int j;
		int start=-1;
		
		for (i=0;i<cards.size();i++)
		{
			j=cards.elementAt(i).GetValue();
			if (j>0)
			{
				if (j==1)					
					j=14;
				
				if ((start==-1)||(j<start))
					start=j;
				
			}
		}
		
		Vector<Byte> hand=BuildList(cards);
		
		while (hand.size()>0)
		{
			Boolean found=false;
			for (i=0;(i<hand.size());i++)
			{
				j=hand.elementAt(i).byteValue();
				if ((j==start)||((j==0)&&(!hand.contains((byte)start))))
				{
					found=true;
					start++;
					// Value 14 never appears in the hand, because aces are stored as 1, so the
					// expected rank after a king is rewritten to 1; the run can then carry on,
					// e.g. Q,K,A,2,3 returns 3.
					if (start==14)
						start=1;
					hand.remove(i);
					break;
				}
			}
			
			if (!found)
				return 0;
		}
		
		// A start of 15 happens when a value-0 card is taken in place of the rank 14 and the wrap
		// to 1 was skipped; it is reported as 1, the ace.
		if (start==15)
			return 1;
		return (start-1);
	}
	
	/**
	 * Takes the colour of the first card whose colour is not 5, trying indexes 0, 1, 2 and then 4,
	 * and requires every non-joker card to share it; an empty vector makes elementAt(0) throw.
	 */
	public boolean CardIsFlush( Vector<SLCard> cards )
	{	
		int i;
		int color;
		boolean ret = true;

		color=cards.elementAt(0).GetColor();
		
		if (color==5)
			color=cards.elementAt(1).GetColor();		

		if (color==5)
			color=cards.elementAt(2).GetColor();		

		if (color==5)
			color=cards.elementAt(4).GetColor();		
		
		for (i=0;i<cards.size();i++)
		{
			if ((!cards.elementAt(i).isJoker())&&(color!=cards.elementAt(i).GetColor()))
				ret = false;
		}
		
		return ret;
	}
	
	
	
	public void SetAllWin( Vector<SLCard> cards )
	{
		int i;
		for (i=0;i<cards.size();i++)
			cards.elementAt(i).WinCard=true;
	}
	
	public void SetAllLose( Vector<SLCard> cards )
	{
		int i;
		for (i=0;i<cards.size();i++)
			cards.elementAt(i).WinCard=false;
	}	
	
	/**
	 * Values are cast to byte so that the straight search can compare them with (byte)start and
	 * remove them one at a time.
	 */
	public Vector<Byte> BuildList( Vector<SLCard> cards  )
	{
		int i=0;
		Vector<Byte> hand= new  Vector<Byte> ();
		
		for (i=0;i<cards.size();i++)
		{		
			hand.addElement((byte)cards.elementAt(i).GetValue());
		}
		
		return hand;
	}
	
	public int NbJoker( Vector<SLCard> hand )
	{
		int nb_joker=0;
		
		for (SLCard card : hand) 
		{
			if (card.isJoker())
				nb_joker++;
		}	
	
		
		return nb_joker;
	}
	
	
	/**
	 * Returns the highest value with the ace as 14, or -1 when no card has a value above 0.
	 */
	public int GetHiCard( Vector<SLCard> cards )
	{
		int i;
		int j;
		int start=-1;
		
		for (i=0;i<cards.size();i++)
		{
			j=cards.elementAt(i).GetValue();
			if (j>0)
			{
				if (j==1)					
					j=14;
				
				if ((start==-1)||(j>start))
					start=j;				
			}
		}
	
		
		return start;
	}
	
	
	/**
	 * Evaluates the hand, then stops at the first entry of the priority list that matches; the
	 * WinCard flags at that point are the cards to keep, and when nothing matches every flag is
	 * cleared.
	 */
	public void AI( Vector<SLCard> cards )
	{
		int nbcardwin = EvaluateCard( cards );
		
		// ST is set before each group of checks, so after a return it holds the number of the last
		// step reached; several checks share one number, e.g. _LowPair leaves 12 and every check
		// from _4CardStraight down to the last straight-flush draw leaves 13.
		ST=1;
		if ( nbcardwin == WC_STRAIGHT_FLUSH_ROYAL)
		return;
		
		ST=2;
		if ( nbcardwin == WC_STRAIGHT_FLUSH)
		return;

		ST=3;		
		if ( nbcardwin == WC_FOUR)
		return;

		ST=4;		
		// Four cards to a royal flush are preferred over a made full house or flush, so this check
		// sits between them.
		if ( _4CardRoyal( cards ) )
		return;

		ST=5;
		if ( nbcardwin == WC_FULL)
		return;
		
		ST=6;		
		if ( nbcardwin == WC_FLUSH)
		return;
		
		if ( _4CardStraightFlush( cards) )
		return;	
		
		ST=7;
		if ( nbcardwin == WC_THREE)
		return;
		
		ST=8;
		if ( nbcardwin == WC_STRAIGHT)
		return;
		
		ST=9;
		if ( _4CardInsStraightFlush( cards) )
		return;

		ST=10;
		if ( nbcardwin == WC_TWO_PAIRS)
		return;
		

		ST=11;
		if ( _3CardRoyal( cards) )
			return;	
		
		
		ST=14;
		if ( _4CardFlush( cards ) )
			return;
		
		ST=12;
		if ( nbcardwin == WC_ONE_PAIR)
		return;
		if ( _LowPair( cards) )
		return;

		ST=13;
		if ( _4CardStraight( cards) )
		return;	
		
		if ( _3CardStraightFlush( cards) )
		return;
		
		if ( _3CardInsStraightFlush( cards) )
		return;			

		if ( _3CardDblInsStraightFlush( cards) )
		return;			
		
		if ( _4CardInsStraight( cards ) )
		return;		
	

		if ( _3CardFlush( cards ) )
		return;		

		if ( _2CardRoyal( cards) )
			return;	

		if ( _2CardStraightFlush( cards) )
			return;

		// _3CardStraight below is accepted only when the hand's highest card, ace as 14, is at
		// least 5; otherwise its marks are cleared and the search goes on.
		if ( _2CardRoyal( cards) )
		{
			if (GetHiCard(cards)==14)
				return;
			SetAllLose( cards );
		}
		if ( _2CardInsStraightFlush( cards) )
		return;		
		
		if ( _3CardStraight( cards ) )
		{
			if (GetHiCard(cards)>=5)
				return;
			SetAllLose( cards );
		}
		
		if ( _2CardDblInsStraightFlush( cards) )
		return;	
		
		if ( _2CardTriInsStraightFlush( cards) )
		return;			
		
		// No pattern matched: nothing is kept and ST ends at 36.
		ST=36;
		int i;
		for (i=0;i<cards.size();i++)
			cards.elementAt(i).WinCard=false;
			
	}
	
	/**
	 * Drops each card in turn and asks whether the other four form a straight flush; ToggleWin
	 * then marks those four in the real hand.
	 */
	Boolean _4CardStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i;
		
		// On essaie de trouver une quinte flush avec 4 des cartes
		for (i=0;i<cards.size();i++)
		{
		
			card1=Clone(cards);
			
			card1.remove(i);
			
			if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
			{
				ToggleWin(card1,cards);			
				return true;
			}
		}
		
		return false;
	}
	
	Boolean _4CardInsStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i;
		
		// On essaie de trouver une quinte flush avec 4 des cartes et une carte libre
		for (i=0;i<cards.size();i++)
		{
		
			card1=Clone(cards);
			
			card1.remove(i);
			// The added card has value 0, which the straight search uses in place of any missing
			// rank, so 5,6,8,9 plus the filler passes with the filler standing for 7.
			card1.add(new SLCard(null, 0, 500));
			
			if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
			{
				ToggleWin(card1,cards);							
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * Reads indexes 0 to 3 of the four-card subset, so the hand must hold at least five cards; all
	 * four must share a colour and be royal cards.
	 */
	Boolean _4CardRoyal( Vector<SLCard> cards )
	{
		Vector<SLCard> card2;
		int i;
		
		for (i=0;i<cards.size();i++)
		{
		
			card2=Clone(cards);
			
			card2.remove(i);
			
			if (CardIsFlush( card2 ))
			{
				SLCard card21= card2.elementAt(0);
				SLCard card22= card2.elementAt(1);
				SLCard card23= card2.elementAt(2);
				SLCard card24= card2.elementAt(3);
				
				if ((card21.isRoyal())&&(card22.isRoyal())&&
					(card23.isRoyal())&&(card24.isRoyal()))
				{
					ToggleWin(card2,cards);				
					return true;
				}
			}
		}
		
		return false;
	}
	
	Boolean _3CardRoyal( Vector<SLCard> cards )
	{
		Vector<SLCard> card2;
		int i,j;
		
		for (i=0;i<cards.size()-1;i++)
		{
			for (j=i+1;j<cards.size();j++)
			{		
				card2=Clone(cards);
				
				// The higher index is removed first so that index i still points at the card meant
				// to be dropped; removing i first would shift j onto the wrong card.
				card2.remove(j);
				card2.remove(i);
				
				if (CardIsFlush( card2 ))
				{
					SLCard card21= card2.elementAt(0);
					SLCard card22= card2.elementAt(1);
					SLCard card23= card2.elementAt(2);
					
					if ((card21.isRoyal())&&(card22.isRoyal())&&(card23.isRoyal()))
					{
						ToggleWin(card2,cards);							
						return true;
					}					
				}
			}
		}
		
		return false;
	}
	
	
	Boolean _4CardFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i;
		
		for (i=0;i<cards.size();i++)
		{
		
			card1=Clone(cards);
			
			card1.remove(i);
			
			if (CardIsFlush( card1 ))
			{
				ToggleWin(card1,cards);							
				return true;
			}
		}
		
		return false;
	}
	
	Boolean _4CardStraight( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i;
		
		for (i=0;i<cards.size();i++)
		{
		
			card1=Clone(cards);
			
			card1.remove(i);
			
			if (CardIsStraight( card1 ))
			{
				ToggleWin(card1,cards);						
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Takes the first two cards of equal value, whatever their rank, and marks only those two
	 * without clearing other flags.
	 */
	Boolean _LowPair( Vector<SLCard> cards )
	{
		int i,j;
		
		for (i=0;i<cards.size()-1;i++)
		{
			for (j=i+1;j<cards.size();j++)
			{
						
				if (CardIsPair( cards.elementAt(j),cards.elementAt(i) ))
				{
						cards.elementAt(j).WinCard=true;
						cards.elementAt(i).WinCard=true;					
						return true;
					}			
			}
		}
		return false;
	}
	
	Boolean _3CardInsStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j;
		
		for (i=0;i<cards.size()-1;i++)
		{
			for (j=i+1;j<cards.size();j++)
			{		
				card1=Clone(cards);
			
				card1.remove(j);
				card1.remove(i);
				card1.add(new SLCard(null, 0, 500));
				
				if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
				{
					ToggleWin(card1,cards);								
					return true;
				}
			}
		}
		
		return false;
	}
	
	Boolean _3CardDblInsStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j;
		
		for (i=0;i<cards.size()-1;i++)
		{
			for (j=i+1;j<cards.size();j++)
			{		
				card1=Clone(cards);
			
				card1.remove(j);
				card1.remove(i);
				card1.add(new SLCard(null, 0, 500));
				// Two fillers let a three-card subset with two gaps pass, e.g. 5,7,9 plus two
				// value-0 cards fills 6 and 8.
				card1.add(new SLCard(null, 0, 500));
				
				if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
				{
					ToggleWin(card1,cards);	
					return true;
				}
			}
		}
		
		return false;
	}

	Boolean _2CardDblInsStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j,k;
		
		for (i=0;i<cards.size()-2;i++)
		{
			for (j=i+1;j<cards.size()-1;j++)
			{		
				for (k=j+1;k<cards.size();k++)
				{		
					card1=Clone(cards);
				
					// Indexes are removed in falling order, k then j then i, so each earlier index
					// still points at its intended card.
					card1.remove(k);
					card1.remove(j);
					card1.remove(i);
					card1.add(new SLCard(null, 0, 500));
					card1.add(new SLCard(null, 0, 500));
					
					if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
					{
						ToggleWin(card1,cards);							
						return true;
					}
				}
			}
		}
		
		return false;
	}	
	
	
	Boolean _2CardInsStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j,k;
		
		for (i=0;i<cards.size()-2;i++)
		{
			for (j=i+1;j<cards.size()-1;j++)
			{		
				for (k=j+1;k<cards.size();k++)
				{		
					card1=Clone(cards);
				
					card1.remove(k);
					card1.remove(j);
					card1.remove(i);
					card1.add(new SLCard(null, 0, 500));
					
					if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
					{
						ToggleWin(card1,cards);							
						return true;
					}
				}
			}
		}
		
		return false;
	}	
	
	Boolean _2CardTriInsStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j,k;
		
		for (i=0;i<cards.size()-2;i++)
		{
			for (j=i+1;j<cards.size()-1;j++)
			{		
				for (k=j+1;k<cards.size();k++)
				{		
					card1=Clone(cards);
				
					card1.remove(k);
					card1.remove(j);
					card1.remove(i);
					card1.add(new SLCard(null, 0, 500));	
					card1.add(new SLCard(null, 0, 500));	
					card1.add(new SLCard(null, 0, 500));	
					
					if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
					{
						ToggleWin(card1,cards);							
						return true;
					}
				}
			}
		}
		
		return false;
	}	

	
	Boolean _3CardStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j;
		
		for (i=0;i<cards.size()-1;i++)
		{
			for (j=i+1;j<cards.size();j++)
			{		
				card1=Clone(cards);
			
				card1.remove(j);
				card1.remove(i);
				
				if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
				{
					ToggleWin(card1,cards);							
					return true;
				}
			}
		}
		
		return false;
	}
	

	
	Boolean _2CardStraightFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j,k;
		
		for (i=0;i<cards.size()-2;i++)
		{
			for (j=i+1;j<cards.size()-1;j++)
			{		
				for (k=j+1;k<cards.size();k++)
				{		
					card1=Clone(cards);
				
					card1.remove(k);
					card1.remove(j);
					card1.remove(i);
					
					if ((CardIsStraight( card1 ))&&(CardIsFlush( card1)))
					{
						ToggleWin(card1,cards);
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	Boolean _3CardFlush( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j;
		
		for (i=0;i<cards.size()-1;i++)
		{
			for (j=i+1;j<cards.size();j++)
			{		
				card1=Clone(cards);
			
				card1.remove(j);
				card1.remove(i);
				
				if (CardIsFlush( card1 ))
				{
					ToggleWin(card1,cards);								
					return true;
				}
			}
		}
		
		return false;
	}
	

	
	Boolean _3CardStraight( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j;
		
		for (i=0;i<cards.size()-1;i++)
		{
			for (j=i+1;j<cards.size();j++)
			{		
				card1=Clone(cards);
			
				card1.remove(j);
				card1.remove(i);
				
				if (CardIsStraight( card1 ))
				{
					ToggleWin(card1,cards);								
					return true;
				}
			}
		}
		
		return false;
	}
	

	/**
	 * Keeps two same-coloured cards from king, queen and jack when they are two different ranks
	 * among the three; the ace is not counted here.
	 */
	Boolean _2CardRoyal( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j,k;
		
		for (i=0;i<cards.size()-2;i++)
		{
			for (j=i+1;j<cards.size()-1;j++)
			{		
				for (k=j+1;k<cards.size();k++)
				{		
					card1=Clone(cards);
				
					card1.remove(k);
					card1.remove(j);
					card1.remove(i);
					
					if ((CardIsFlush( card1 )))
					{
						SLCard card11 = card1.elementAt(0);
						SLCard card12 = card1.elementAt(1);

						if (((card11.GetValue()==13)||(card12.GetValue()==13))&&
						((card11.GetValue()==12)||(card12.GetValue()==12)))
						{
							ToggleWin(card1,cards);								
							return true;
						}
						
						if (((card11.GetValue()==13)||(card12.GetValue()==13))&&
						((card11.GetValue()==11)||(card12.GetValue()==11)))
						{
							ToggleWin(card1,cards);							
							return true;
						}
						
						if (((card11.GetValue()==12)||(card12.GetValue()==12))&&
						((card11.GetValue()==11)||(card12.GetValue()==11)))
						{
							ToggleWin(card1,cards);							
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}		

	/**
	 * Like _2CardRoyal but with the ace mapped to 14: keeps two same-coloured cards when one is an
	 * ace and both exceed 10, e.g. ace with queen.
	 */
	Boolean _2CardRoyalAs( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j,k;
		
		for (i=0;i<cards.size()-2;i++)
		{
			for (j=i+1;j<cards.size()-1;j++)
			{		
				for (k=j+1;k<cards.size();k++)
				{		
					card1=Clone(cards);
				
					card1.remove(k);
					card1.remove(j);
					card1.remove(i);
					
					if ((CardIsFlush( card1 )))
					{
						
						int card11 = card1.elementAt(0).GetValue();
						int card12 = card1.elementAt(1).GetValue();
						
						if (card11==1)
							card11=14;
						if (card12==1)
							card12=14;
						
						if (((card11==14)||(card12==14))&&
						(card11>10)&&(card12>10))
						{
							ToggleWin(card1,cards);								
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}	

	/**
	 * Keeps two same-coloured cards both above 10; the ace stays 1 here, so it never qualifies.
	 */
	Boolean _2CardRoyalNoAs( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j,k;
		
		for (i=0;i<cards.size()-2;i++)
		{
			for (j=i+1;j<cards.size()-1;j++)
			{		
				for (k=j+1;k<cards.size();k++)
				{		
					card1=Clone(cards);
				
					card1.remove(k);
					card1.remove(j);
					card1.remove(i);
					
					if ((CardIsFlush( card1 )))
					{
						
						int card11 = card1.elementAt(0).GetValue();
						int card12 = card1.elementAt(1).GetValue();
						
						if ((card11>10)&&(card12>10))
						{
							ToggleWin(card1,cards);	
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}
	

	
	Boolean _4CardInsStraight( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i;
		
		for (i=0;i<cards.size();i++)
		{
		
			card1=Clone(cards);
			
			card1.remove(i);
			// A four-card straight with one gap: the value-0 filler completes the run, and
			// ToggleWin marks only hand cards whose CardNo is in the subset.
			card1.add(new SLCard(null, 0, 500));
			
			if (CardIsStraight( card1 ))
			{
				ToggleWin(card1,cards);						
				return true;
			}
		}
		
		return false;
	}	
	
	/**
	 * Keeps any three jacks, queens or kings, regardless of colour.
	 */
	Boolean _3HiCardNoAce( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j;
		
		for (i=0;i<cards.size()-1;i++)
		{
			for (j=i+1;j<cards.size();j++)
			{		
				card1=Clone(cards);
				card1.remove(j);
				card1.remove(i);
	
				int card11 = card1.elementAt(0).GetValue();
				int card12 = card1.elementAt(1).GetValue();
				int card13 = card1.elementAt(2).GetValue();
							
				if ( ((card11==11)||(card11==12)||(card11==13))&&
					((card12==11)||(card12==12)||(card12==13))&&
					((card13==11)||(card13==12)||(card13==13)))
				{
					ToggleWin(card1,cards);											
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Keeps any two cards among jack, queen, king and ace, with no colour check.
	 */
	Boolean _2HiCard( Vector<SLCard> cards )
	{
		Vector<SLCard> card1;
		int i,j,k;
		
		for (i=0;i<cards.size()-2;i++)
		{
			for (j=i+1;j<cards.size()-1;j++)
			{		
				for (k=j+1;k<cards.size();k++)
				{		
					card1=Clone(cards);
					card1.remove(k);
					card1.remove(j);
					card1.remove(i);
		
					// Deux cartes hautes : valet, reine, roi ou as
					int card11 = card1.elementAt(0).GetValue();
					int card12 = card1.elementAt(1).GetValue();
					
					if (( ((card11==11)||(card11==12)||(card11==13)||(card11==1)) &&
						((card12==11)||(card12==12)||(card12==13)||(card12==1)) ))
					{
						ToggleWin(card1,cards);						
						return true;
					}
				}
			}
		}

		return false;
	}	

	/**
	 * Unlike the other checks it does not clear earlier flags; it marks every jack-or-better card
	 * and ace and reports whether any was found.
	 */
	Boolean _1HiCard( Vector<SLCard> cards )
	{
		int i;
		Boolean result= false;
	
	
		for (i=0;i<cards.size();i++)
		{
			SLCard card1 = cards.elementAt(i);
			if ((card1.GetValue()>10)||(card1.GetValue()==1))
			{
				result= true;
				card1.WinCard=true;
			}
		}
			
		return result;
	}
	

	


	
	/**
	 * Vector.clone is shallow: removing or adding cards in the copy leaves the hand's order
	 * intact, while the SLCard objects themselves are shared.
	 */
	Vector<SLCard> Clone(Vector<SLCard> cards)
	{
		Vector<SLCard> ret= (Vector<SLCard>)cards.clone();
		
		return ret;
	}
	
	
	/**
	 * Clears every flag in the hand, then sets WinCard on each card whose CardNo equals that of
	 * any subset card; added filler cards mark a hand card only if their CardNo matches one.
	 */
	void ToggleWin(Vector<SLCard> subcards, Vector<SLCard> cards)
	{
		int i,j;
		
		for (i=0;i<cards.size();i++)
		{
			SLCard card1 = cards.elementAt(i);
			card1.WinCard=false;
			for (j=0;j<subcards.size();j++)
			{
				if (subcards.elementAt(j).CardNo == card1.CardNo)
				{
					card1.WinCard=true;
				}
			}
		}
	}
	
	/**
	 * Step number reached by the last AI call; 0 until AI first runs.
	 */
	public int ST=0;
}
