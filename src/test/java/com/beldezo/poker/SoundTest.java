/*
 * Replaces Gdx.audio with a proxy in which every new sound is itself a proxy that logs its file
 * name when play is called, then plays one G1 hand and checks the names logged. With PlaySound
 * off, a bet tap and a deal must log nothing.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.beldezo.poker.FrameWork.StackedDeck;
import com.beldezo.poker.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	/** The names of the sounds played, in order. */
	private final List<String> played = new ArrayList<String>();

	/** An audio output that keeps the name of each sound played. */
	private Audio speaker() {
		// The outer handler treats any Audio call as sound creation and reads its first argument
		// as a FileHandle, so it only fits calls shaped like newSound.
		return (Audio) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Audio.class },
				(audio, newSound, file) -> Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] { Sound.class }, (sound, method, args) -> {
							if (method.getName().equals("play"))
								played.add(((FileHandle) file[0]).name());
							// Sound methods that return long, play among them, need a boxed 0L,
							// because returning null for a primitive return type throws.
							return method.getReturnType() == long.class ? 0L : null;
						}));
	}

	@Test
	public void soundsPlayWhileSoundIsOnOnly() {
		Device device = new Device().open();
		Gdx.audio = speaker();
		device.frames(100);
		device.tap(300, 360);
		Fields.set(device.game.screen, "_Deck", new StackedDeck(101, 301, 205, 408, 302, 201, 109, 403));
		device.tap(1300, 800);
		device.tap(1300, 800);
		assertEquals("snd_button.mp3", played.get(0));
		assertTrue(played.contains("snd_shuffle.mp3"));
		assertTrue(played.contains("snd_coinsoe2.mp3"));

		device.game.Stat.PlaySound = false;
		played.clear();
		device.tap(1100, 830);
		device.tap(1300, 800);
		assertEquals(0, played.size());
	}
}
