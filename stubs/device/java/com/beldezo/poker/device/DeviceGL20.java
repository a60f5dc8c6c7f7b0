// Part of the device stand-in: a GL20 with no GPU behind it. Shaders compile and link, textures,
// buffers, shaders and programs get ids, and nothing is drawn.
package com.beldezo.poker.device;

import com.badlogic.gdx.backends.android.AndroidGL20;

import java.nio.IntBuffer;

public class DeviceGL20 extends AndroidGL20 {
	private int nextId = 1;

	@Override
	public int glGenTexture() {
		return nextId++;
	}

	@Override
	public int glGenBuffer() {
		return nextId++;
	}

	@Override
	public int glCreateShader(int type) {
		return nextId++;
	}

	@Override
	public int glCreateProgram() {
		return nextId++;
	}

	@Override
	public void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(0, pname == GL_COMPILE_STATUS ? GL_TRUE : 0);
	}

	@Override
	public void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, pname == GL_LINK_STATUS ? GL_TRUE : 0);
	}

	@Override
	public String glGetString(int name) {
		return "";
	}
}
