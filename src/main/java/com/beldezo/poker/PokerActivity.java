/*
 * Android entry activity that makes the window full screen and keeps it on, creates the ad view
 * and PokerGame, and stacks the libGDX game view and the ad banner in one RelativeLayout. Its log
 * overrides discard all output, and audio uses libGDX's asynchronous Android backend.
 */
package com.beldezo.poker;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AsynchronousAndroidAudio;
import com.google.android.gms.ads.AdView;
import com.beldezo.poker.FrameWork.SLAdMob;
import com.beldezo.poker.FrameWork.SLGame;

public class PokerActivity extends AndroidApplication {
	
	protected SLGame Game;
	protected AdView adView;
	RelativeLayout layout;

    @Override
    protected void onResume() {
        super.onResume();
    }
    
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
 
		RelativeLayout layout = new RelativeLayout(this);
		
		// requestWindowFeature must run before setContentView at the end, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        
		// The ad view is created first because PokerGame takes it in its constructor.
		adView = SLAdMob.Init(this, getString(R.string.admob_id));
		Game = new PokerGame(this, adView);
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useImmersiveMode = true;
		cfg.useWakelock = true;
		cfg.useAccelerometer = false;
		cfg.useGyroscope = false;
		cfg.useCompass = false;
		cfg.hideStatusBar = true;
		
		// ADMOB
		View gameView = initializeForView(Game, cfg);
		layout.addView(gameView);
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		
		layout.addView(adView, params);
 
		setContentView(layout);
	}
	
	/**
	 * These empty overrides drop every debug and error log message.
	 */
	@Override
	public void debug(String tag,String message) {
	}
	
	@Override
	public void debug(String tag,String message, Throwable exception) {
	}

	@Override
	public void error(String tag,String message, Throwable exception) {
	}

	@Override 
	public AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config) {
		// Replaces libGDX's default Android audio with its asynchronous variant.
		return new AsynchronousAndroidAudio(context, config);
	}
}
