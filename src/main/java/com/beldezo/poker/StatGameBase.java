/*
 * Holds one game's statistics: win and lose counters, a tally per win code, a newest-first history
 * of up to 1000 hands, and a list of up to 20 best hands ranked by win-to-bet ratio. LoadStat and
 * SaveStat move all of it to and from SharedPreferences under keys prefixed by ID. ID must be set
 * before either call, and it must differ between games so their data stays apart. GetNextRecall
 * and AddToBestHand keep each list's order and size limit.
 */
package com.beldezo.poker;

import android.content.SharedPreferences;

import com.beldezo.poker.FrameWork.SLScreen;

import java.util.Vector;

public class StatGameBase
{
		
	/**
	 * Prefix for every key; with ID "P", hand 3's bet is stored under "PRBet3".
	 */
	public String ID="";
	
	
	
	public int GameWin=0;
	public int GameLose=0;
	
	/**
	 * Indexed directly by win code through Win(int).
	 */
	public int[] Win=new int[25];
	
	public Vector<RecallHand> Recall=new Vector<RecallHand>();
	public Vector<RecallHand> BestHand=new Vector<RecallHand>();
	
	public void LoadStat(SharedPreferences settings)
	{
		GameWin= settings.getInt(ID+"GameWin", 0);
		GameLose= settings.getInt(ID+"GameLose", 0);
		
		for (int i=0;i<Win.length;i++)
		{
			Win[i]= settings.getInt(ID+"Win"+i, 0);
		}

		// Cleared first so a reload replaces the lists instead of adding to them; any missing key
		// reads as 0.
		Recall.clear();
		// Only this many indexed entries are read, so leftover keys with higher indexes are
		// ignored.
		int nb= settings.getInt(ID+"NbHand", 0);
		
		for (int i=0;i<nb;i++)
		{
			RecallHand r=new RecallHand();
			Recall.add(r);
			
			r.Bet=settings.getInt(ID+"RBet"+i, 0);
			r.CreditStart=settings.getInt(ID+"RCreditStart"+i, 0);
			r.Win=settings.getInt(ID+"RWin"+i, 0);
			r.WinCode=settings.getInt(ID+"RWinCode"+i, 0);
			
			r.CardStart1=settings.getInt(ID+"RCardStart1"+i, 0);
			r.CardStart2=settings.getInt(ID+"RCardStart2"+i, 0);
			r.CardStart3=settings.getInt(ID+"RCardStart3"+i, 0);
			r.CardStart4=settings.getInt(ID+"RCardStart4"+i, 0);
			r.CardStart5=settings.getInt(ID+"RCardStart5"+i, 0);
			
			r.CardEnd1=settings.getInt(ID+"RCardEnd1"+i, 0);
			r.CardEnd2=settings.getInt(ID+"RCardEnd2"+i, 0);
			r.CardEnd3=settings.getInt(ID+"RCardEnd3"+i, 0);
			r.CardEnd4=settings.getInt(ID+"RCardEnd4"+i, 0);
			r.CardEnd5=settings.getInt(ID+"RCardEnd5"+i, 0);
		}

			BestHand.clear();
			int nbBest= settings.getInt(ID+"NbBestHand", 0);
			
			for (int i=0;i<nbBest;i++)
			{
				RecallHand r=new RecallHand();
				BestHand.add(r);
				
				r.Bet=settings.getInt(ID+"BBet"+i, 0);
				r.CreditStart=settings.getInt(ID+"BCreditStart"+i, 0);
				r.Win=settings.getInt(ID+"BWin"+i, 0);
				r.WinCode=settings.getInt(ID+"BWinCode"+i, 0);
				
				r.CardStart1=settings.getInt(ID+"BCardStart1"+i, 0);
				r.CardStart2=settings.getInt(ID+"BCardStart2"+i, 0);
				r.CardStart3=settings.getInt(ID+"BCardStart3"+i, 0);
				r.CardStart4=settings.getInt(ID+"BCardStart4"+i, 0);
				r.CardStart5=settings.getInt(ID+"BCardStart5"+i, 0);
				
				r.CardEnd1=settings.getInt(ID+"BCardEnd1"+i, 0);
				r.CardEnd2=settings.getInt(ID+"BCardEnd2"+i, 0);
				r.CardEnd3=settings.getInt(ID+"BCardEnd3"+i, 0);
				r.CardEnd4=settings.getInt(ID+"BCardEnd4"+i, 0);
				r.CardEnd5=settings.getInt(ID+"BCardEnd5"+i, 0);
			}
	}
	
	
	/**
	 * Only stages values in the editor; the caller must commit or apply it. Each count is written
	 * as the current list size, so when a list shrinks, the old higher-index keys remain but
	 * LoadStat never reads them.
	 */
	public void SaveStat(SharedPreferences.Editor editor)
	{

		editor.putInt(ID+"GameWin", GameWin);
		editor.putInt(ID+"GameLose", GameLose);
		for (int i=0;i<Win.length;i++)
		{
			editor.putInt(ID+"Win"+i, Win[i]);
		}
		for (int i=0;i<Recall.size();i++)
		{
			editor.putInt(ID+"RBet"+i, Recall.elementAt(i).Bet);
			editor.putInt(ID+"RCreditStart"+i, Recall.elementAt(i).CreditStart);
			editor.putInt(ID+"RWin"+i, Recall.elementAt(i).Win);
			editor.putInt(ID+"RWinCode"+i, Recall.elementAt(i).WinCode);
			
			editor.putInt(ID+"RCardStart1"+i, Recall.elementAt(i).CardStart1);
			editor.putInt(ID+"RCardStart2"+i, Recall.elementAt(i).CardStart2);
			editor.putInt(ID+"RCardStart3"+i, Recall.elementAt(i).CardStart3);
			editor.putInt(ID+"RCardStart4"+i, Recall.elementAt(i).CardStart4);
			editor.putInt(ID+"RCardStart5"+i, Recall.elementAt(i).CardStart5);
			
			editor.putInt(ID+"RCardEnd1"+i, Recall.elementAt(i).CardEnd1);
			editor.putInt(ID+"RCardEnd2"+i, Recall.elementAt(i).CardEnd2);
			editor.putInt(ID+"RCardEnd3"+i, Recall.elementAt(i).CardEnd3);
			editor.putInt(ID+"RCardEnd4"+i, Recall.elementAt(i).CardEnd4);
			editor.putInt(ID+"RCardEnd5"+i, Recall.elementAt(i).CardEnd5);
		}
		
		
		editor.putInt(ID+"NbHand", Recall.size());
		editor.putInt(ID+"NbBestHand", BestHand.size());
		for (int i=0;i<BestHand.size();i++)
		{
			editor.putInt(ID+"BBet"+i, BestHand.elementAt(i).Bet);
			editor.putInt(ID+"BCreditStart"+i, BestHand.elementAt(i).CreditStart);
			editor.putInt(ID+"BWin"+i, BestHand.elementAt(i).Win);
			editor.putInt(ID+"BWinCode"+i, BestHand.elementAt(i).WinCode);
			
			editor.putInt(ID+"BCardStart1"+i, BestHand.elementAt(i).CardStart1);
			editor.putInt(ID+"BCardStart2"+i, BestHand.elementAt(i).CardStart2);
			editor.putInt(ID+"BCardStart3"+i, BestHand.elementAt(i).CardStart3);
			editor.putInt(ID+"BCardStart4"+i, BestHand.elementAt(i).CardStart4);
			editor.putInt(ID+"BCardStart5"+i, BestHand.elementAt(i).CardStart5);
			
			editor.putInt(ID+"BCardEnd1"+i, BestHand.elementAt(i).CardEnd1);
			editor.putInt(ID+"BCardEnd2"+i, BestHand.elementAt(i).CardEnd2);
			editor.putInt(ID+"BCardEnd3"+i, BestHand.elementAt(i).CardEnd3);
			editor.putInt(ID+"BCardEnd4"+i, BestHand.elementAt(i).CardEnd4);
			editor.putInt(ID+"BCardEnd5"+i, BestHand.elementAt(i).CardEnd5);
		}

	}
	
	public void Reset()
	{
		GameWin=0;
		GameLose=0;
		for (int i=0;i<Win.length;i++)
		{
			Win[i]=0;
		}
		Recall.clear();
		BestHand.clear();
	}
	
	/**
	 * wincode must be in 0..24, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public void Win(int wincode)
	{
		Win[wincode]++;
	}
	
	/**
	 * The returned blank hand is already in the list, so the caller fills it in place. At 1000
	 * entries the last and oldest is removed before the insert, so the size stays 1000.
	 */
	public RecallHand GetNextRecall()
	{
		
		RecallHand res=null;
		
		if (Recall.size()>999)
		{
			Recall.remove(Recall.size()-1);
		}
		
		res=new RecallHand();
		Recall.insertElementAt(res,0);
		
		return res;
	}
	
	public void AddToBestHand(RecallHand hand){
		

		int pos=-1;
		RecallHand r=null;
		
		// Ratios use integer division, so each Bet must be non-zero. With stored ratios [10, 5,
		// 2], a hand winning 40 on a bet of 5 (ratio 8) first meets a stored ratio at or below it
		// at index 1, giving [10, 8, 5, 2]; ties put the new hand first.
		for (int i=0;i<BestHand.size();i++)
		{
			// Insert before the first stored hand that is not better
			if (BestHand.elementAt(i).Win/BestHand.elementAt(i).Bet<=hand.Win/hand.Bet)
			{
				pos=i;
				break;
			}
		}
		// A copy is stored, so later changes to the caller's hand don't touch the list; a hand
		// worse than every entry of a full list of 20 is dropped.
		if (BestHand.size()<20 || pos!=-1)
		{

			r=new RecallHand();
			
			r.Win=hand.Win;
			r.Bet=hand.Bet;
			r.CreditStart=hand.CreditStart;
			
			r.WinCode=hand.WinCode;
			
			r.CardStart1=hand.CardStart1;
			r.CardStart2=hand.CardStart2;
			r.CardStart3=hand.CardStart3;
			r.CardStart4=hand.CardStart4;
			r.CardStart5=hand.CardStart5;
			
			r.CardEnd1=hand.CardEnd1;
			r.CardEnd2=hand.CardEnd2;
			r.CardEnd3=hand.CardEnd3;
			r.CardEnd4=hand.CardEnd4;
			r.CardEnd5=hand.CardEnd5;
		}
		
		if (r!=null)
		{
			if (pos==-1 && BestHand.size()<20)
			{
				BestHand.add(r);
			}
			else
			{
				if (pos!=-1)
					BestHand.insertElementAt(r, pos);		
			}
			
		}

		// A call adds at most one hand, so a full list reaches 21 and this removes index 20, its
		// weakest entry.
		for (int i=20;i<BestHand.size();i++)
		{
			BestHand.remove(i);
		}

	}
	public void render(SLScreen screen)
	{
		
	}
	
}
