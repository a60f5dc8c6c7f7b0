/*
 * Finds atlas regions by name across all loaded atlases. It searches them in load order and caches
 * each hit in Dic, so later lookups skip the search. load can add more atlases after construction.
 */
package com.beldezo.poker.FrameWork;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SLTextureBank {

	public ArrayList<String> backupFile;
	public ArrayList<TextureAtlas> atlas;
	public Map<String, TextureAtlas.AtlasRegion> Dic;

	public SLTextureBank(String filename) {
		backupFile = new ArrayList<String>();
		atlas = new ArrayList<TextureAtlas>();
		Dic = new HashMap<String, TextureAtlas.AtlasRegion>();
		load(filename);
	}

	public void load(String filename) {
		this.backupFile.add(filename);
		// Page images are resolved from the internal data folder.
		this.atlas.add(new TextureAtlas(Gdx.files.internal(filename), Gdx.files
				.internal("data")));
	}

	public TextureAtlas.AtlasRegion getTexture(String name) {
		if (Dic.containsKey(name)) {
			return Dic.get(name);
		}

		for (TextureAtlas t : this.atlas) {
			TextureAtlas.AtlasRegion N = t.findRegion(name);
			if (N != null) {
				if (!Dic.containsKey(name))
					Dic.put(name, N);
				return N;
			}
		}
		// A miss is logged but not cached, so each later call searches again and returns null.
		Log.d("RVG", "Can't find " + name);
		return null;
	}

	public TextureAtlas.AtlasRegion getFrame(String name, int i) {
		// Frames are cached under the name with the index appended, e.g. "jeton_" and 25 as
		// "jeton_25".
		if (Dic.containsKey(name+i)) {
			return Dic.get(name+i);
		}
		
		for (TextureAtlas t : this.atlas) {
			TextureAtlas.AtlasRegion N = t.findRegion(name, i);
			if (N != null) {
				if (!Dic.containsKey(name+i))
					Dic.put(name+i, N);
				return N;
			}
		}
		Log.d("RVG", "Can't find " + name+i);
		return null;

	}

	public void Reload(){
		
	}
}
