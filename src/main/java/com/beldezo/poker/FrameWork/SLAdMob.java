/*
 * Keeps a banner AdView's visibility and refresh in step with the game. ShowBanner and HideBanner
 * check the view's state on the calling thread and post the change to the UI thread. updateBanner
 * is called once per game logic tick. Init builds the view hidden, and GetBanner only requests an
 * ad while the view is visible, so no ad loads until ShowBanner runs and the next refresh comes
 * round.
 */
package com.beldezo.poker.FrameWork;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SLAdMob 
{
	protected SLGame Game;
	protected AdView adView;
	private int GetBan = 0; 

	@SuppressWarnings("deprecation")
	public SLAdMob( SLGame game, AdView view )
	{
		super();
		Game = game;
		adView = view;
	}
	
	
	@SuppressWarnings("deprecation")
	public void ShowBanner()
	{
		if ( adView.getVisibility() != View.VISIBLE )
		{
			Game.Activity.runOnUiThread(new Runnable() 
			{
		    	public void run() 
		    	{
		    		adView.setVisibility(View.VISIBLE);
		    	}
		    });
		}
	}

	
	@SuppressWarnings("deprecation")
	public void HideBanner()
	{
		if ( adView.getVisibility() != View.GONE )
		{			
			Game.Activity.runOnUiThread(new Runnable() 
			{
		    	public void run() 
		    	{
		       		adView.setVisibility(View.GONE);
		    	}
		    });
	    }
	}


	public void updateBanner()
	{
		// Post-increment means the test passes when the count was 2001, so a request goes out
		// every 2002 calls, about 67 seconds at 30 ticks per second.
		if (GetBan++ > 1000*2)
		{
			GetBan = 0;
			Game.Activity.runOnUiThread(new Runnable() 
			{
				public void run() 
				{
					GetBanner();
					Log.d("RVG", "updateBanner");
				}
			});
		}
	}
	
	
	@SuppressWarnings("deprecation")
	public void GetBanner()
	{
		if (adView.getVisibility() == View.VISIBLE)
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
	}

	public static AdView Init(Activity activity, String unitID)
	{
		AdSize adSize = AdSize.BANNER;
		AdView adView = new AdView(activity);
		adView.setAdUnitId(unitID);
		adView.setAdSize(adSize);
		adView.setVisibility(View.GONE);
		
		return adView;
	}
}
