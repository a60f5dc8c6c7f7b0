/*
 * Plays a frame sequence from the texture bank as a small state machine. Start arms it, each
 * update either waits out Delay or takes one step, and render draws whatever frame the last step
 * chose. A finished run either holds its last frame or clears the frame and ends. Callers poll
 * this through IsStop, IsLastFrame and IsIdle.
 */
package com.beldezo.poker.FrameWork;

import android.util.Log;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.ArrayList;

public class SLAnimation extends SLDrawable 
{
	/**
	 * Number of update calls skipped between steps: SPEED_SLOW advances every third call and
	 * SPEED_FAST on every call.
	 */
	public final int SPEED_SLOW   = 2; 
	public final int SPEED_NORMAL = 1;
	public final int SPEED_FAST   = 0;
	public int  Speed = SPEED_NORMAL;

	public final int STEP_IDLE             = 1;
	public final int STEP_START            = 2;
	public final int STEP_RUNNING          = 3;
	public final int STEP_STAY_LAST_FRAME  = 5;
	public final int STEP_END              = 6;
	int Step = STEP_IDLE;

	int Delay = 0;
	public boolean StayLastFrame = false;
	public int FrameIdx = 0; 

	Animation<TextureAtlas.AtlasRegion> Anim = null;
	TextureAtlas.AtlasRegion currentFrame = null;
	float TotalTime = 0;

	public SLAnimation(SLScreen screen, String filename, float X, float Y) 
	{
		super(screen);

		this.X = X;
		this.Y = Y;

		ArrayList<TextureAtlas.AtlasRegion> load = new ArrayList<TextureAtlas.AtlasRegion>();
		TextureAtlas.AtlasRegion current = null;
		int count = 1;

		// Frames are numbered from 1 and read until the bank returns null, so a gap in the
		// numbering ends the sequence there.
		while ((current = screen.Game.TextureBank.getFrame(filename, count++)) != null)
			load.add(current);

		if ( load.size() == 0 )
			Log.d("RVG", "Error Load Animation "+filename);

		// Every frame lasts 1 time unit, so TotalTime below counts steps rather than seconds.
		Anim = new Animation<TextureAtlas.AtlasRegion>(1 ,load.toArray(new TextureAtlas.AtlasRegion[0]));

		TotalTime = 0;
	}

	@Override
	public void update(float deltaTime) 
	{
		if (Delay > 0)
			Delay--;
		else
		{
			Delay = Speed;
			switch (Step) {
			case STEP_IDLE:
				TotalTime = 0;
				FrameIdx = 0;
				break;
			case STEP_START:
				TotalTime = 0;
				FrameIdx = 0;
				currentFrame = Anim.getKeyFrame(TotalTime, false);
				Step = STEP_RUNNING;
				break;
			case STEP_RUNNING:
				FrameIdx++;
				// Adding one frame duration moves to the next key frame. With three frames, times
				// 1 and 2 show the second and third frames, and time 3 reports finished.
				TotalTime += Anim.getFrameDuration();
				currentFrame = Anim.getKeyFrame(TotalTime, false);
				if (Anim.isAnimationFinished(TotalTime)) 
				{
					if ( StayLastFrame ) 
						Step = STEP_STAY_LAST_FRAME;
					else 
					{
						currentFrame = null;
						Step = STEP_END;
					}
				}

				break;
			case STEP_STAY_LAST_FRAME:
				break;
			case STEP_END:
				currentFrame = null;
				FrameIdx = 0;
				break;
			}
		}
	}

	@Override
	public void render(float d) 
	{
		if (currentFrame != null)
			Screen.Game.spriteBatch.draw(currentFrame, X +  currentFrame.offsetX,
							  Screen.Height - currentFrame.getRegionHeight() - Y - currentFrame.offsetY);
	}

	public void Start() 
	{
		TotalTime = 0;
		Step = STEP_START;
	}

	public void Stop() 
	{
		if (Step != STEP_END)
			Step = STEP_END;
	}

	public void StopNow() 
	{
		Step = STEP_END;
	}
	
	public boolean IsStop()
	{
		if ( Step == STEP_END )
	    	return(true);
		
		return(false);
	}
	
	public boolean IsLastFrame() 
	{
		if (Step == STEP_STAY_LAST_FRAME)
			return (true);

		return (false);
	}

	public boolean IsIdle() 
	{
		if ( Step == STEP_IDLE ) 
			return(true);

		return(false);
	}
}
