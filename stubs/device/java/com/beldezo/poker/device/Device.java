// The device stand-in: Robolectric hosts PokerActivity, and this plays the display (one surface of
// 1600x900, a frame every 34 ms), the touchscreen and the Back key. Run alone, it is the app's start:
//   mvn -q test -Dtest=Device -Dtaps="300,360 1300,800 back"
package com.beldezo.poker.device;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.beldezo.poker.PokerActivity;
import com.beldezo.poker.FrameWork.SLGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class Device {
	/** Frames after a tap or key for the screen to settle. */
	public static final int SETTLE = 60;

	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);

	public PokerActivity activity;
	public View view;
	public SLGame game;
	private AndroidGraphics graphics;

	/** Starts PokerActivity and shows its first frame. */
	public Device open() {
		activity = Robolectric.buildActivity(PokerActivity.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.setGL20(new DeviceGL20());
		graphics.onSurfaceChanged(GL, 1600, 900);
		ViewGroup content = activity.findViewById(android.R.id.content);
		view = ((RelativeLayout) content.getChildAt(0)).getChildAt(0);
		game = (SLGame) activity.getApplicationListener();
		frames(1);
		return this;
	}

	/** Starts PokerActivity and runs frames until the logo screen has handed over to the menu. */
	public Device start() {
		open();
		frames(100);
		return this;
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			ShadowLooper.idleMainLooper(34, MILLISECONDS);
			graphics.onDrawFrame(GL);
		}
	}

	/** A tap at (x, y) in the game's 1600x900 space, then frames for the screen to settle. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(SETTLE);
	}

	public void back() {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(SETTLE);
	}

	public String screen() {
		return game.screen.getClass().getSimpleName();
	}

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void run() {
		open();
		System.out.println(screen());
		frames(100);
		System.out.println(screen());
		for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
			if (step.isEmpty())
				continue;
			if (step.equals("back")) {
				back();
			} else {
				String[] xy = step.split(",");
				tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			}
			System.out.println(step + ": " + screen());
		}
	}
}
