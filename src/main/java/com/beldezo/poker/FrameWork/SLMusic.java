/*
 * Plays one looping background track from an Android resource through MediaPlayer, gated by the
 * shared PlayMusic setting; Play rebuilds the player each time, Stop releases it, and
 * onPause/onResume suspend and continue that same player.
 */
package com.beldezo.poker.FrameWork;

import android.media.MediaPlayer;

public class SLMusic implements MediaPlayer.OnCompletionListener  {
	MediaPlayer mediaPlayer = null;
	SLGame Game;
	int ResId;
	
	public SLMusic(SLGame Game,int ResId){
		this.Game=Game;
		this.ResId=ResId;
	}

	public void onCompletion(MediaPlayer player) {
	}
	
	public void Play(){
		if (Game.Stat.PlayMusic){
			// Releases any earlier player first, so repeated Play calls never leave two tracks
			// running.
			Stop();
			mediaPlayer =MediaPlayer.create(Game.Activity,ResId);
			if (mediaPlayer!=null) {
				mediaPlayer.setVolume(0.2f,0.2f);
				mediaPlayer.setLooping(true);
				mediaPlayer.setOnCompletionListener(this);
				mediaPlayer.start();
				
			}
		}
	}
	
	public void Stop(){
		if (mediaPlayer!=null){
			mediaPlayer.stop();		
			mediaPlayer.release();
			mediaPlayer=null;
		}
	}
	
	public void onPause(){
		if (mediaPlayer!=null){			
			mediaPlayer.pause();
		}
	}

	public void onResume(){
		if (Game.Stat.PlayMusic){
			if (mediaPlayer!=null){			
				mediaPlayer.start();
			}
		}
	}
	
}
