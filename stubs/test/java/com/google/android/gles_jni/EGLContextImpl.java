// Stand-in for the device's EGL context (android-all's EGLContextImpl), test classpath only:
// EGL10's constants construct it; there is no GL behind it on the JVM host.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long context) {
		mEGLContext = context;
	}

	@Override
	public GL getGL() {
		// Null here, unlike Android's EGLContextImpl, which gives a GL object.
		return null;
	}
}
