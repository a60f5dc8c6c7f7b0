// Part of the device stand-in: there is no GPU or EGL under Robolectric, so libGDX's GLES 2 check
// answers true and initializeForView can finish.
package com.beldezo.poker.device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
