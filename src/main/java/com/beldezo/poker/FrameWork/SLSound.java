/*
 * Wraps one libGDX Sound loaded from the internal snd folder. The playback methods check the
 * shared PlaySound or PlayMusic flag and keep the returned instance id, while Stop and dispose act
 * on all instances.
 */
package com.beldezo.poker.FrameWork;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SLSound {
	Sound Snd;
	long IdPlay;
	SLGame Game; 
	public SLSound(SLGame Game){
		this.Game=Game;
	}
	
	public SLSound(SLGame Game,String SndName){
		this.Game=Game;
		LoadSound(SndName);
	}
	
	public void LoadSound(String SndName){
		Snd = Gdx.audio.newSound(Gdx.files.internal("snd/"+SndName)); 
	}
	
	public void Play(){
		Play(1);
	}
	
	public void Play(float vol){		
		if (Game.Stat.PlaySound){
			if (Snd!=null) IdPlay=Snd.play(vol);
		}
	}

	public void Loop(){		
		if (Game.Stat.PlaySound){
			if (Snd!=null) IdPlay=Snd.loop();
		}
	}

	public void LoopMusic(){		
		if (Game.Stat.PlayMusic){
			// Music-style loop at 0.2 volume, gated by PlayMusic rather than PlaySound.
			if (Snd!=null) IdPlay=Snd.loop(0.2f);
		}
	}

	public void Stop(){
		if (Snd!=null) Snd.stop();		
	}

	public void dispose(){
		if (Snd!=null) Snd.dispose();		
	}
}
