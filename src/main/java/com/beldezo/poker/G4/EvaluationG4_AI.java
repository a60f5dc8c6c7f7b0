/*
 * Scores a hand of SLCard objects and picks which cards to hold. EvaluateCard counts equal-value
 * pairs, turns the count into a WC_ rank, then lets a straight or flush override it. Along the way
 * it sets each card's WinCard flag and the FirstCard/SecondCard fields. AI calls EvaluateCard
 * first, then tries hold patterns in a fixed priority order. Each pattern helper works on a
 * shallow Vector copy with cards removed or appended, and ToggleWin copies the matching cards'
 * WinCard flags back onto the hand. ST records which step matched.
 */
package com.beldezo.poker.G4;

import com.beldezo.poker.FrameWork.SLCard;

import java.util.Vector;

public class EvaluationG4_AI
{
  /**
   * Hand ranks returned by EvaluateCard; the four-of-a-kind split into ace, 2-3-4 and other sits
   * above the royal flush value.
   */
  public final static int WC_NOTHING              =0;
  public final static int WC_ONE_PAIR            =1			;
  public final static int WC_TWO_PAIRS    =2		;
  public final static int WC_THREE           =3		;
  public final static int WC_STRAIGHT    		     =4 	;
  public final static int WC_FLUSH    		       =5    ;
  public final static int WC_FULL    		        =6  ;
  public final static int WC_FOUR        		 =7  ;
  public final static int WC_FIVE   	  	 	   =8  ;
  public final static int WC_STRAIGHT_FLUSH=9    ;
  public final static  int WC_STRAIGHT_FLUSH_ROYAL=10		;
  public final static  int WC_FOUR_ACE    =11			;
  public final static  int WC_FOUR_2_3_4  =12			;
  public final static  int WC_FOUR_OTHER  =13			;


  /**
   * Values of the higher and lower pair found by EvaluateCard; an ace is stored as 1 while
   * counting and rewritten to 14 before EvaluateCard returns.
   */
  int FirstCard=0,SecondCard=0;
  /**
   * Top value of the last straight CardIsStraight accepted; the helper scans in AI also overwrite
   * it.
   */
  int StraightCard=0;
  /**
   * Step code set by AI; the codes are not in check order (3 is tested before 2).
   */
  public int ST=0;

    public EvaluationG4_AI()
    {
    }

  /**
   * Resets FirstCard, SecondCard and StraightCard and sets WinCard on scoring cards, so it must
   * run before AI reads those fields. An empty Vector leaves the straight loops untouched, but the
   * flush check then reads element 0 and fails.
   */
  public int EvaluateCard(Vector <SLCard> Cards)
  {int i,j,m,n;
   // Every later branch assigns Points, except a four of aces (FirstCard 1), which keeps this
   // starting value.
   int Points=WC_FOUR_ACE;
   int paire=0;
   FirstCard=0;SecondCard=0;
   StraightCard=0;

       paire=0;
       // Counts every equal-value pair i<j: one pair gives 1, two pairs 2, three of a kind 3, full
       // house 4, four of a kind 6, five equal values 10.
       for (i=0;i<Cards.size();i++)
       {j=i+1;
         while (j<Cards.size())
         {if (CardIsPair(Cards.elementAt(i),Cards.elementAt(j)))
           {paire=paire+1;
            Cards.elementAt(i).WinCard=true;
            Cards.elementAt(j).WinCard=true;
            // Keeps the higher pair in FirstCard. For 5,K,5,K the fives come first (FirstCard 5);
            // the kings then push 5 into SecondCard and take 13. A third card of a value already
            // seen changes nothing.
            n=Cards.elementAt(i).GetValue();
            // an ace (1) ranks above every other pair
            if (FirstCard!=0  && (FirstCard==1 || (n!=1 && FirstCard>=n)))
            {if (FirstCard!=n) SecondCard=n;
            }
            else
            {SecondCard=FirstCard;FirstCard=n;}
           }
          j=j+1;
         }
       }

       m=NbJoker(Cards);
       if (m==0)
       { if (paire==1 && FirstCard<13 && FirstCard>1)
          {SetAllLose(Cards); //pcond: paire mais nefait pas gagnant
           paire=0;
          }
         if (paire==1)
           Points=WC_ONE_PAIR;
         else if (paire==2)
           Points=WC_TWO_PAIRS;
         else if (paire==3)
           Points=WC_THREE;
         else if (paire==4)
           Points=WC_FULL;
         else if (paire==6)
         { if (FirstCard!=1)
              Points=WC_FOUR_OTHER;
           if ( FirstCard ==2|| FirstCard==3 ||FirstCard==4)
              Points=WC_FOUR_2_3_4;
         }else
             Points=WC_NOTHING;
    }
    else //with joker
    { for (i=0;i<Cards.size();i++)
       if (Cards.elementAt(i).isJoker())
          Cards.elementAt(i).WinCard=true;
      // With no pair, the joker is paired with the highest card, with an ace counted as 14. Only a
      // king or an ace makes this a one-pair hand, and only that card is marked.
      if (paire==0)
       {j=0;
        m=0;
        for (i=0;i<Cards.size();i++)
         {n=Cards.elementAt(i).GetValue();
          if (n==1)
            n=14;
          if (j<n)
          {j=n;m=i;}
         }
        if (j<13 && j>1)
        {FirstCard=0;
         SetAllLose(Cards); //pcond: paire mais nefait pas gagnant
         Points=WC_NOTHING;
        }
        else  {FirstCard=Cards.elementAt(m).GetValue();
               Cards.elementAt(m).WinCard=true;
               Points=WC_ONE_PAIR;
        }
      }
      else if (paire==1)
          Points=WC_THREE;
      else if (paire==2)
        Points=WC_FULL;
      else if (paire==3)   //four
      { if (FirstCard!=1)
          Points=WC_FOUR_OTHER;
           if ( FirstCard ==2|| FirstCard==3 ||FirstCard==4)
              Points=WC_FOUR_2_3_4;
      }
      else if (paire==4)
          Points=WC_FIVE;
      else if (paire==6)
          Points=WC_FIVE;
     else if (paire==10)//five
          Points=WC_FIVE;
      else
          Points=WC_NOTHING;
    }
      // Checked after the pair logic, so a straight or flush replaces any pair rank and holds all
      // cards.
      if (CardIsStraight(Cards)==true)
      { SetAllWin(Cards);
        Points=WC_STRAIGHT;
      }
      if (CardIsFlush(Cards)==true)
      { SetAllWin(Cards);
        if (Points!=WC_STRAIGHT)
          Points=WC_FLUSH;
        else
        { Points=WC_STRAIGHT_FLUSH;
          // A straight flush holding both an ace (1) and a king (13) runs 10 to ace: royal.
          if ((Cards.elementAt(0).GetValue()==13 ||
              Cards.elementAt(1).GetValue()==13 ||
              Cards.elementAt(2).GetValue()==13 ||
              Cards.elementAt(3).GetValue()==13 ||
              Cards.elementAt(4).GetValue()==13) &&
              (Cards.elementAt(0).GetValue()==1 ||
              Cards.elementAt(1).GetValue()==1 ||
              Cards.elementAt(2).GetValue()==1 ||
              Cards.elementAt(3).GetValue()==1 ||
              Cards.elementAt(4).GetValue()==1))
            Points=WC_STRAIGHT_FLUSH_ROYAL;
        }
      }
      // Ace is rewritten to 14 here so AI's FirstCard==14 test finds ace pairs.
      if (FirstCard==1)FirstCard=14;
      if (SecondCard==1)SecondCard=14;
    return(Points);
  }


  public boolean CardIsPair(SLCard card1,SLCard card2)
  {
    if(card1.GetValue()==card2.GetValue())
      return(true);
    else
      return(false);
  }

  /**
   * Tries the ace-low climb first, then ace-high; on success the top value goes to StraightCard,
   * and on failure StraightCard keeps its old value.
   */
  public boolean CardIsStraight(Vector <SLCard> Cards)
  {int g;
     g=CardIsStraightLowAce(Cards);
    if (g>0)
    { StraightCard=g;
       return(true);
    }
    g=CardIsStraightHiAce(Cards);
    if (g>0)
    { StraightCard=g;
      return(true);
    }
   return(false);
  }

  /**
   * Climbs from the lowest nonzero value, letting a value of 0 match whichever value is needed
   * next when no card of that value is left. Returns the top value reached, e.g. A,2,3,4,5
   * returns 5, or 0 when a value is missing.
   */
  int CardIsStraightLowAce(Vector <SLCard> Cards)
  {int n,m,j,k;
   Vector <Byte> v;

  m=-1;
  for (n=0;n<Cards.size();n++)
  { k=Cards.elementAt(n).GetValue();
    if (k>0&&(m==-1||k<m))m=k;
  }
  v=BuildList(Cards);

  while (v.size()>0)
  {j=0;
    Boolean found=false;
    while (j<v.size())
    {
    k=v.elementAt(j).byteValue();
    // A 0 is used only when no real card of the needed value remains. In 3,4,0,6,7 the 0 stands
    // for 5, the climb ends at 8, and 7 is returned.
    if (k==m||(k==0&&!v.contains((byte)m)))
    { found=true;m=m+1;
      v.remove(j);
      break;
    }
    j=j+1;
    }
    if (found==false) return(0);
  }
    return(m-1);
  }

  /**
   * Same climb as CardIsStraightLowAce, but with ace starting as 14. For 10,J,Q,K,A it starts at
   * 10, wraps to 1 after the king so the ace matches, ends at n=2 and returns 1.
   */
  int CardIsStraightHiAce(Vector <SLCard> Cards)
  {int i,j,k,m,n,o;
   Vector <Byte> v;

   n=-1;
   for (i=0;i<Cards.size();i++)
   { m=Cards.elementAt(i).GetValue();
     if (m>0)
       {if (m==1)
          o=14;
        else
          o=m;
        if (n==-1||o<n)n=o;
       }
   }
  v=BuildList(Cards);
  while (v.size()>0)
  {j=0;
    Boolean found=false;
    while (j<v.size())
    {
    k=v.elementAt(j).byteValue();
    if (k==n||(k==0&&!v.contains((byte)n)))
    { found=true;n=n+1;
      // The wrap lets an ace close the run after a king; the low-ace straight A-2-3-4-5 is left to
      // CardIsStraightLowAce.
      if (n==14)n=1;
      v.remove(j);
      break;
    }
    j=j+1;
    }
    if (found==false) return(0);
  }
    // n ends at 15 only when the climb started at 14, i.e. the lowest nonzero card is an ace; 1 is
    // returned as for the wrapped case.
    if (n==15)
      return(1);
    else
      return(n-1);
  }

  /**
   * True when every non-joker card shares one color; jokers are skipped whatever their color.
   */
  public boolean CardIsFlush(Vector <SLCard> Cards)
  {boolean res;
   int j,i;

   // The reference color comes from element 0; while it is 5 it falls back to elements 1, then 2,
   // then 4.
   j=Cards.elementAt(0).GetColor();
   if (j==5)j=Cards.elementAt(1).GetColor();
   if (j==5)j=Cards.elementAt(2).GetColor();
   if (j==5)j=Cards.elementAt(4).GetColor();

   res=true;
   for(i=0;i<Cards.size();i++)
   {if ((Cards.elementAt(i).isJoker()==false)&& (j!=Cards.elementAt(i).GetColor()))
    res=false;
   }
    return(res);
  }



  public void SetAllWin(Vector <SLCard> Cards)
  {int i;
    for(i=0;i<Cards.size();i++)
    { Cards.elementAt(i).WinCard=true;
    }
  }

  public void SetAllLose(Vector <SLCard> Cards)
  {int i;
    for(i=0;i<Cards.size();i++)
    { Cards.elementAt(i).WinCard=false;
    }
  }
 /**
  * Card values as bytes in hand order; the straight climbs remove entries from this list as they
  * match.
  */
 public Vector <Byte>  BuildList(Vector <SLCard> Cards)
 {int i;
   Vector <Byte> v= new  Vector <Byte>();

   for (i=0;i<Cards.size();i++)
   { v.addElement((byte)Cards.elementAt(i).GetValue());}
   return(v);
 }

 public int NbJoker(Vector <SLCard> Cards)
 {int j=0;
  for (SLCard sc:Cards)
  {if (sc.isJoker())
    {j++;
    }
  }
  return(j);
 }
/**
 * Runs EvaluateCard, then steps through hold patterns from strongest down. It leaves ST at the
 * first matching step and returns, so WinCard flags reflect that step. Helpers that match
 * overwrite the flags through ToggleWin.
 */
public void AI(Vector <SLCard> Cards)
{int R;

  R=EvaluateCard(Cards);

  ST=1;if(R==WC_STRAIGHT_FLUSH_ROYAL)return;

  ST=3;if(R==WC_FOUR_OTHER||R==WC_FOUR_2_3_4||R==WC_FOUR_ACE)return;
  ST=2;if(R==this.WC_STRAIGHT_FLUSH)return;
  ST=4;if(_4CardRoyal(Cards))return;
  ST=5;if(R==WC_FULL)return;
  ST=6;if(R==WC_FLUSH)return;
  ST=7;if(R==WC_THREE)return;
  ST=8;if(R==WC_STRAIGHT)return;
  ST=9;if(_4CardStraightFlush(Cards))return;
  ST=10;if(_4CardInsStraightFlush(Cards))return;
  ST=11;
  // Two pairs whose higher pair is aces (14) or kings return with ST 11.
  if (R==WC_TWO_PAIRS && FirstCard==14) return; //paires aces
  if (R==WC_TWO_PAIRS && FirstCard==13) return; //paires d'ois
  ST=14;if(_4CardFlush(Cards))return;
  ST=13;if(_3CardRoyal(Cards))return;

  // Any other two pairs return here with ST still 13 from the royal check above.
  if (R==WC_TWO_PAIRS && (FirstCard==2||FirstCard==3||FirstCard==4))
    return; //low paire
  if (R==WC_TWO_PAIRS) return;
  ST=15;if(_4CardStraight(Cards))return;
  ST=22;if(_3CardInsStraightFlush(Cards))return;
  ST=23;if(_3CardDblInsStraightFlush(Cards))return;
  // Both checks here return with ST still 23.
  if (_AceOrKing(Cards))return;
  if (_4CardInsStraight(Cards))return;
  ST=12;if(R==WC_ONE_PAIR)return;

  // Nothing matched: every flag is cleared and ST stays 12.
  for (int i=0;i<Cards.size();i++)
  { Cards.elementAt(i).WinCard=false;
  }


}
/**
 * Drops each card in turn and tests the remaining four as a straight flush.
 */
Boolean _4CardStraightFlush(Vector <SLCard> Cards)
{int i;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size();i++)
 {cl=Clone(Cards);
  cl.remove(i);
  if (this.CardIsStraight(cl)&&
      this.CardIsFlush(cl))
  {ToggleWin(cl,Cards);
   return(true);
  }
 }
 return(false);
}

/**
 * Like _4CardStraightFlush, but appends a new SLCard after the removal so the five-card checks run
 * on four real cards plus the added one.
 */
Boolean _4CardInsStraightFlush(Vector <SLCard> Cards)
{int i;
 Vector<SLCard> cl;

 for(i=0;i<Cards.size();i++)
 {cl=Clone(Cards);
  cl.remove(i);
  cl.add(new SLCard(null, 0, 500));
  if (this.CardIsStraight(cl)&&
      this.CardIsFlush(cl))
  {ToggleWin(cl,Cards);
   return(true);
  }
 }
 return(false);
}
/**
 * Drops each card in turn and accepts four same-colored cards that all report isRoyal.
 */
Boolean _4CardRoyal(Vector <SLCard> Cards)
{int i;
 Vector<SLCard> cl;
 SLCard S1,S2,S3,S4;
 for(i=0;i<Cards.size();i++)
 {cl=Clone(Cards);
  cl.remove(i);
  if (this.CardIsFlush(cl))
  {
    S1=cl.elementAt(0);S2=cl.elementAt(1);
    S3=cl.elementAt(2);S4=cl.elementAt(3);
    if (S1.isRoyal() &&
        S2.isRoyal() &&
        S3.isRoyal() &&
        S4.isRoyal()   )
    {ToggleWin(cl,Cards);
      return(true);
    }
  }
 }
 return(false);
}


/**
 * Tries every pair of cards to drop and accepts three same-colored royal cards.
 */
Boolean _3CardRoyal(Vector <SLCard> Cards)
{int i,j;
 Vector<SLCard> cl;
 SLCard S1,S2,S3;
 for(i=0;i<Cards.size()-1;i++)
 {for(j=i+1;j<Cards.size();j++)
  {
   cl=Clone(Cards);
   // j is removed before i because j>i, so index i still points at the intended card.
   cl.remove(j);
   cl.remove(i);
   if (this.CardIsFlush(cl))
   {
     S1=cl.elementAt(0);S2=cl.elementAt(1);
     S3=cl.elementAt(2);
     if (S1.isRoyal() &&
         S2.isRoyal() &&
         S3.isRoyal()  )
     {ToggleWin(cl,Cards);
      return(true);
     }
   }
  }
 }
 return(false);
}

/**
 * Drops each card in turn and holds the first four-card flush found.
 */
Boolean _4CardFlush(Vector <SLCard> Cards)
{int i;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size();i++)
 {cl=Clone(Cards);
  cl.remove(i);
  if (this.CardIsFlush(cl))
  {ToggleWin(cl,Cards);
   return(true);
  }
 }
 return(false);
}

/**
 * Drops each card in turn and holds the first four-card straight found.
 */
Boolean _4CardStraight(Vector <SLCard> Cards)
{int i;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size();i++)
 {cl=Clone(Cards);
  cl.remove(i);
  if (this.CardIsStraight(cl))
  {
    ToggleWin(cl,Cards);
   return(true);
  }
 }
 return(false);
}


/**
 * Marks the first two equal-value cards found, of any rank, without clearing other flags.
 */
Boolean _LowPair(Vector <SLCard> Cards)
{int i,j;
 for (i=0;i<Cards.size()-1;i++)
 for (j=i+1;j<Cards.size();j++)
 {if (CardIsPair(Cards.elementAt(j) ,Cards.elementAt(i)))
  {  Cards.elementAt(j).WinCard=true;
     Cards.elementAt(i).WinCard=true;
  return(true);
  }
 }
 return(false);
}

/**
 * Marks every ace and king and never clears flags.
 */
Boolean _AceOrKing(Vector <SLCard> Cards)
{int i;
 SLCard S;
 Boolean r=false;
 for (i=0;i<Cards.size();i++)
 { S=Cards.elementAt(i);
   if (S.Value==1) Cards.elementAt(i).WinCard=true;
   if (S.Value==13) Cards.elementAt(i).WinCard=true;
   // r also turns true for a card already marked earlier, such as a joker flagged by EvaluateCard.
   if (Cards.elementAt(i).WinCard) r=true;
 }
 return(r);
}
/**
 * Drops two cards, appends one new SLCard and tests straight plus flush.
 */
Boolean _3CardInsStraightFlush(Vector <SLCard> Cards)
{int i,j;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size()-1;i++)
 {for(j=i+1;j<Cards.size();j++)
  {
   cl=Clone(Cards);
   cl.remove(j);
   cl.remove(i);
   cl.add(new SLCard(null, 0, 500));
   if (this.CardIsStraight(cl)&&
       this.CardIsFlush(cl))
   {ToggleWin(cl,Cards);
    return(true);
   }
  }
 }
 return(false);
}

/**
 * Like _3CardInsStraightFlush, but appends two new SLCards, so three real cards are tested.
 */
Boolean _3CardDblInsStraightFlush(Vector <SLCard> Cards)
{int i,j;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size()-1;i++)
 {for(j=i+1;j<Cards.size();j++)
  {
   cl=Clone(Cards);
   cl.remove(j);
   cl.remove(i);
   cl.add(new SLCard(null, 0, 500));
   cl.add(new SLCard(null, 0, 500));
   if (this.CardIsStraight(cl)&&
       this.CardIsFlush(cl))
   {ToggleWin(cl,Cards);
    return(true);
   }
  }
 }
 return(false);
}
/**
 * Drops two cards and tests the remaining three as a straight flush.
 */
Boolean _3CardStraightFlush(Vector <SLCard> Cards)
{int i,j;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size()-1;i++)
 {for(j=i+1;j<Cards.size();j++)
  {
   cl=Clone(Cards);
   cl.remove(j);
   cl.remove(i);
   if (this.CardIsStraight(cl)&&
       this.CardIsFlush(cl))
   {ToggleWin(cl,Cards);
    return(true);
   }
  }
 }
 return(false);
}
/**
 * Keeps two same-colored cards, removing k, j, i in descending order so the indices stay valid. It
 * accepts any two of K, Q, J, e.g. K and J.
 */
Boolean _2CardRoyal(Vector <SLCard> Cards)
{int i,j,k;
 Vector<SLCard> cl;
 SLCard S1,S2;
 for(i=0;i<Cards.size()-2;i++)
 {for(j=i+1;j<Cards.size()-1;j++)
  for(k=j+1;k<Cards.size();k++)
  {
   cl=Clone(Cards);
   cl.remove(k);
   cl.remove(j);
   cl.remove(i);
   if (this.CardIsFlush(cl)==true)
   {
     S1=cl.elementAt(0);S2=cl.elementAt(1);
     if ((S1.GetValue()==13||S2.GetValue()==13) &&
         (S1.GetValue()==12||S2.GetValue()==12) )
     {ToggleWin(cl,Cards);
      return(true);
     }
     if ((S1.GetValue()==13||S2.GetValue()==13) &&
         (S1.GetValue()==11||S2.GetValue()==11) )
     {ToggleWin(cl,Cards);
      return(true);
     }
     if ((S1.GetValue()==12||S2.GetValue()==12) &&
         (S1.GetValue()==11||S2.GetValue()==11) )
     {ToggleWin(cl,Cards);
       return(true);
     }
   }
  }
 }
 return(false);
}

/**
 * Ace is counted as 14, so the two same-colored cards must include an ace and both exceed 10, e.g.
 * A and Q.
 */
Boolean _2CardRoyalAs(Vector <SLCard> Cards)
{int i,j,k,m,n;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size()-2;i++)
 {for(j=i+1;j<Cards.size()-1;j++)
  for(k=j+1;k<Cards.size();k++)
  {
   cl=Clone(Cards);
   cl.remove(k);
   cl.remove(j);
   cl.remove(i);
   if (this.CardIsFlush(cl)==true)
   {
     m=cl.elementAt(0).GetValue();
     n=cl.elementAt(1).GetValue();
     if (m==1)m=14;
     if (n==1)n=14;
     if ((m==14|| n==14) && m>10 && n>10)
     {ToggleWin(cl,Cards);
      return(true);
     }
   }
  }
 }
 return(false);
}

/**
 * Ace stays 1 here, so only two of J, Q, K of one color pass.
 */
Boolean _2CardRoyalNoAs(Vector <SLCard> Cards)
{int i,j,k,m,n;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size()-2;i++)
 {for(j=i+1;j<Cards.size()-1;j++)
  for(k=j+1;k<Cards.size();k++)
  {
   cl=Clone(Cards);
   cl.remove(k);
   cl.remove(j);
   cl.remove(i);
   if (this.CardIsFlush(cl)==true)
   {
     m=cl.elementAt(0).GetValue();
     n=cl.elementAt(1).GetValue();
     if ( m>10 && n>10)
     {ToggleWin(cl,Cards);
      return(true);
     }
   }
  }
 }
 return(false);
}

/**
 * Drops one card and appends a new SLCard, then tests only for a straight.
 */
Boolean _4CardInsStraight(Vector <SLCard> Cards)
{int i;
 Vector<SLCard> cl;
 for(i=0;i<Cards.size();i++)
 {cl=Clone(Cards);
  cl.remove(i);
  cl.add(new SLCard(null, 0, 500));
  if (this.CardIsStraight(cl))
  {ToggleWin(cl,Cards);
   return(true);
  }
 }
 return(false);
}

/**
 * Accepts three remaining cards that are all J, Q or K; aces fail.
 */
Boolean _3HiCardNoAce(Vector <SLCard> Cards)
{int i,j;
 Vector<SLCard> cl;
 int S1,S2,S3;
 for(i=0;i<Cards.size()-1;i++)
 {for(j=i+1;j<Cards.size();j++)
  {cl=Clone(Cards);
   cl.remove(j);
   cl.remove(i);
   S1=cl.elementAt(0).GetValue();
   S2=cl.elementAt(1).GetValue();
   S3=cl.elementAt(2).GetValue();

   if ( (S1==11||S1==12||S1==13) &&
        (S2==11||S2==12||S2==13) &&
        (S3==11||S3==12||S3==13))
   {ToggleWin(cl,Cards);
    return(true);
   }
  }
 }
 return(false);
}

/**
 * Accepts two remaining cards from J, Q, K or ace.
 */
Boolean _2HiCard(Vector <SLCard> Cards)
{int i,j,k;
 Vector<SLCard> cl;
 int S1,S2;
 for(i=0;i<Cards.size()-2;i++)
 {for(j=i+1;j<Cards.size()-1;j++)
  for(k=j+1;k<Cards.size();k++)
  {
   cl=Clone(Cards);
   cl.remove(k);
   cl.remove(j);
   cl.remove(i);
   S1=cl.elementAt(0).GetValue();
   S2=cl.elementAt(1).GetValue();
   if (
       ((S1==11||S1==12||S1==13||S1==1) &&
        (S2==11||S2==12||S2==13||S2==1))
      )
   {ToggleWin(cl,Cards);
    return(true);
   }
  }
 }
 return(false);
}

/**
 * Marks every J, Q, K and ace, returning true if any was found.
 */
Boolean _1HiCard(Vector <SLCard> Cards)
{int i;
 SLCard S;
 Boolean r=false;
 for (i=0;i<Cards.size();i++)
 {S=Cards.elementAt(i);
  if (S.GetValue()>10||S.GetValue()==1)
  { Cards.elementAt(i).WinCard=true;
    r=true;
  }
 }
 return(r);
}
/**
 * Vector.clone copies the list but shares the SLCard objects, so removals and additions leave the
 * hand alone while flag changes reach it.
 */
Vector<SLCard> Clone(Vector<SLCard> Src)
{
  return((Vector<SLCard>)Src.clone());
}

/**
 * Clears every Dest flag, then sets it again for each card whose CardNo appears in Src.
 */
void ToggleWin(Vector<SLCard> Src,Vector<SLCard> Dest)
{int i,j;
 SLCard D,S;
 for (i=0;i<Dest.size();i++)
 {D=Dest.elementAt(i);D.WinCard=false;
  for (j=0;j<Src.size();j++)
  { S=Src.elementAt(j);
    if (D.CardNo==S.CardNo)D.WinCard=true;
  }
 }
}
}
