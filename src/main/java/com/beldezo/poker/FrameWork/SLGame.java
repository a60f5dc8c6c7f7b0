/*
 * Runs the game loop as a libGDX listener and owns the camera, viewport, sprite batch and current
 * screen. Screens are built by reflection from GetComPath plus a class name, then cached, and
 * setScreen destroys the outgoing screen before switching. Each frame it clears, runs screen logic
 * and the ad refresh at up to about 30 ticks a second, applies camera shake, records a new touch
 * in virtual coordinates, and renders the screen in one sprite batch pass. Pause and resume pass
 * through to music, textures and the screen.
 */
package com.beldezo.poker.FrameWork;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Random;

public abstract class SLGame implements ApplicationListener, InputProcessor 
{
	public OrthographicCamera camera;
	public Viewport           viewPort;
	public SpriteBatch 	spriteBatch;
	public SLScreen     screen;
	protected HashMap <String, SLScreen> _screens;
	float updatetime = 0;
	public SLTextureBank TextureBank = null;
	public float ScreenRatioX = 1;
	public float ScreenRatioY = 1;
	private int ShakeScreen = 0;
	public SLMusic MusicBackground = null;
	public Activity Activity;
	public SLStatInfo Stat;
	public SLAdMob 	AdMob;
	public SLGoogleAnalytics Analytics;

	/**
	 * Statistics, ads and analytics exist from construction, before create runs, and analytics
	 * logs its start event here.
	 */
	public SLGame(Activity activity, AdView adv) 
	{
		super();
		Activity = activity;
		Stat = new SLStatInfo(this);
		AdMob   = new SLAdMob(this,  adv);
		Analytics   = new SLGoogleAnalytics(this);
	}

	@Override
	public void create() 
	{
		_screens = new HashMap<String, SLScreen>();
		
		if (Gdx.input != null) 
		{
			Gdx.input.setInputProcessor(this);
			// Catching the back key sends it to keyDown instead of letting the system close the
			// activity.
			Gdx.input.setCatchBackKey(true);
		}

		// Ratios map device pixels to the virtual size: a 1920-pixel-wide display over a 960-wide
		// game gives 2, so a touch at 1000 becomes 500.
		if (Gdx.graphics.getWidth() != ScreenWidth()) 
			ScreenRatioX = (float) Gdx.graphics.getWidth() / (float) ScreenWidth();
		
		if (Gdx.graphics.getHeight() != ScreenHeight()) 
			ScreenRatioY = (float) Gdx.graphics.getHeight() / (float) ScreenHeight();
		
		camera = new OrthographicCamera(ScreenWidth(), ScreenHeight());
		// Centring the camera on half the virtual size makes world coordinates run from 0 to the
		// virtual width and height.
		camera.position.set( ScreenWidth() / 2f, ScreenHeight() / 2f, 0);

		viewPort = new StretchViewport(ScreenWidth(), ScreenHeight(), camera);		
		spriteBatch = new SpriteBatch();                
	};

	public void setScreen(String screenClassName, String screenParent) 
	{

		SLScreen mScreen = getScreen(screenClassName);
		if (mScreen == null)
			return;
		
		// Parent is overwritten whenever one is given, including on a cached screen; a screen
		// returned to with none keeps the one it had.
		if (screenParent != null)
			mScreen.Parent = screenParent;

		if (screen != null) 
		{
			screen.destroy();
		}

		screen = mScreen;
	}

	public SLScreen getScreen(String screenClassName) 
	{
		String className = GetComPath() + screenClassName;
		if (!_screens.containsKey(className)) 
		{
			try 
			{
				// The screen class needs a public constructor taking an SLGame; createScreen runs
				// only when the screen is first built.
				SLScreen mScreen = (SLScreen) Class.forName(className).getConstructor(SLGame.class).newInstance(this);
				_screens.put(className, mScreen);
				mScreen.createScreen();
				return mScreen;
			} catch (InvocationTargetException e) {
				System.err.println(e + " Screen with Wrong args in Constructor.");
			} catch (NoSuchMethodException e) {
				System.err.println(e + " Screen ClassMethod Exception.");
			} catch (ClassNotFoundException e) {
				System.err.println(e + " Screen Class Not Found.");
			} catch (InstantiationException e) {
				System.err.println(e + " Screen Must be a concrete class.");
			} catch (IllegalAccessException e) {
				System.err.println(e + " Screen with Wrong number of args.");
			}
			// Any reflection failure is printed and yields null, which setScreen treats as no
			// change.
			return null;
		} else {
			return _screens.get(className);
		}
	}

	@Override
	public void dispose() 
	{
		if (screen != null)
			screen.dispose();
		
		spriteBatch.dispose();
		
		if (Analytics != null)  
			Analytics.Close();
	}

	public void destroy() 
	{
	}

	@Override
	public void pause() 
	{	
		if ( MusicBackground != null )
			MusicBackground.onPause();
			
		if (screen != null)
			screen.pause();
	}

	@Override
	public void render() 
	{
		// Clear Screen
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		if (screen != null) 
		{
			camera.update();
			updatetime += Gdx.graphics.getDeltaTime();
			// Leftover time is dropped on each tick, and update receives this frame's delta, not
			// the accumulated time.
			if ( updatetime >= 1/(float)30 )
			{
				updatetime = 0;
				screen.update(Gdx.graphics.getDeltaTime());
				AdMob.updateBanner();
			}
			
			// Shake runs on every rendered frame, not only on logic ticks.
			updateShake();

			if ( Gdx.input != null )
			{
				if ( Gdx.input.justTouched() )
				{
					// A touch is only recorded once the screen's previous one has been cleared, so
					// an unconsumed touch blocks later ones; Gdx.input gives device pixels with Y
					// from the top.
					if (screen.Touch == null)
						screen.Touch = new SLVector2( (int)(Gdx.input.getX() / ScreenRatioX), (int)(Gdx.input.getY() / ScreenRatioY) );
				}
			}
			spriteBatch.setProjectionMatrix(camera.combined);
			spriteBatch.enableBlending();
			{
				spriteBatch.begin();
				screen.render(Gdx.graphics.getDeltaTime());
				spriteBatch.end();
			}
		}
	}

	@Override
	public void resize(int width, int height) 
	{
		viewPort.update(width, height);
		spriteBatch.setProjectionMatrix(camera.combined);
	}

	@Override
	public void resume() 
	{
		// Textures are reloaded before the screen resumes, so they are ready when the screen's
		// resume runs.
		if ( TextureBank != null )
			TextureBank.Reload();
		
		if ( MusicBackground != null )
			MusicBackground.onResume();
			
		if (screen != null)
			screen.resume();
	}

	public abstract String GetComPath();

	public void update(float deltaTime) 
	{
	}

	public abstract float ScreenWidth();

	public abstract float ScreenHeight();

	public void updateShake()
	{
		// While the counter is positive, each frame offsets the camera by 0 to 14 units on both
		// axes with a shared random sign. Once the counter reaches zero, the camera recentres.
		if ( ShakeScreen > 0 )
		{
			Random random = new Random();
			if ( random.nextBoolean() )
				camera.position.set( ScreenWidth() / 2f + random.nextInt(15), ScreenHeight() / 2f + random.nextInt(15), 0);
			else
				camera.position.set( ScreenWidth() / 2f - random.nextInt(15), ScreenHeight() / 2f - random.nextInt(15), 0);
			ShakeScreen--;
		}
		else
			camera.position.set( ScreenWidth() / 2f, ScreenHeight() / 2f, 0);
	}
		
	@Override
	public boolean keyDown(int keycode) 
	{
		if (screen != null)
			return screen.keyDown(keycode);

		return false;
	}

	@Override
	public boolean keyUp(int keycode) 
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character) 
	{
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) 
	{
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) 
	{
		return false;
	}
}
