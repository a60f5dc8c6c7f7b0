/*
 * Holds the player's persistent settings and totals in one SharedPreferences file. It also holds
 * the per-game stats of five games, which read and write their own entries through the same
 * preferences and editor. The constructor tags each game stat with its ID and then loads. LoadStat
 * fills every field, and SaveStat writes them all back in one commit.
 */
package com.beldezo.poker.FrameWork;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldezo.poker.G1.StatGameG1;
import com.beldezo.poker.G2.StatGameG2;
import com.beldezo.poker.G3.StatGameG3;
import com.beldezo.poker.G4.StatGameG4;
import com.beldezo.poker.G5.StatGameG5;

public class SLStatInfo  {
	public StatGameG1 Game1Stat = new StatGameG1();
	public StatGameG2 Game2Stat = new StatGameG2();	
	public StatGameG3 Game3Stat = new StatGameG3();	
	public StatGameG4 Game4Stat = new StatGameG4();	
	public StatGameG5 Game5Stat = new StatGameG5();	
	
	public int Credit = 1000;	
	public int TotalBet = 1;

	public boolean PlayHold=true;
	
	public int CoverNo=0;	
	public int NbLaunch=0;
	
	public boolean Rated=false;
	
	private SharedPreferences Prefs;
	
	public boolean PlayMusic=true;
	public boolean PlaySound=true;

	public SLStatInfo(SLGame Game){
		Prefs = Game.Activity.getSharedPreferences("RVGPOKER30", Context.MODE_PRIVATE);
		this.Game1Stat.ID="1";
		this.Game2Stat.ID="2";
		this.Game3Stat.ID="3";
		this.Game4Stat.ID="4";
		this.Game5Stat.ID="5";
		LoadStat();
	}
	
	
	public void LoadStat(){
		Credit = Prefs.getInt("Credit", 1000);
		TotalBet = Prefs.getInt("TotalBet", 10);
		PlayHold = Prefs.getBoolean("PlayHold", true);
		CoverNo = Prefs.getInt("CoverNo", 0);
		// The launch counter goes up on each load, so it counts constructions of this object; the
		// new value is stored only at the next SaveStat.
		NbLaunch = Prefs.getInt("NbLaunch", 0);NbLaunch++;
		Rated = Prefs.getBoolean("Rated", false);
		Game1Stat.LoadStat(Prefs);
		Game2Stat.LoadStat(Prefs);
		Game3Stat.LoadStat(Prefs);
		Game4Stat.LoadStat(Prefs);
		Game5Stat.LoadStat(Prefs);
		PlayMusic = Prefs.getBoolean("PlayMusic", true);
		PlaySound = Prefs.getBoolean("PlaySound", true);
	}

	public void SaveStat(){
		SharedPreferences.Editor L = Prefs.edit();
		
		L.putInt("Credit", Credit);
		L.putInt("TotalBet", TotalBet);
		L.putBoolean("PlayHold", PlayHold);
		L.putInt("CoverNo", CoverNo);
		L.putInt("NbLaunch", NbLaunch);
		L.putBoolean("Rated", Rated);
		Game1Stat.SaveStat(L);
		Game2Stat.SaveStat(L);
		Game3Stat.SaveStat(L);
		Game4Stat.SaveStat(L);
		Game5Stat.SaveStat(L);
		L.putBoolean("PlayMusic", PlayMusic);
		L.putBoolean("PlaySound", PlaySound);
		
		// commit writes synchronously and blocks until the preferences file is saved.
		L.commit();		
	}

	/**
	 * Restarts with 100 credits and a bet of 10, clears the stats of Game1Stat and Game2Stat only,
	 * and saves at once.
	 */
	public void Reset(){
		Credit = 100;
		TotalBet = 10;
		CoverNo = 0;
		Game1Stat.Reset();
		Game2Stat.Reset();
		
		SaveStat();
	}
}
