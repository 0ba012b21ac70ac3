// Stand-in for the device's EGL (android-all's EGLContext), test classpath only: the JVM host
// has no GPU, so getEGL() answers with a proxy that offers one config and succeeds elsewhere.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("eglChooseConfig")) {
					if (args[2] != null)
						((EGLConfig[]) args[2])[0] = new EGLConfig() {
						};
					((int[]) args[4])[0] = 1;
					return true;
				}
				Class<?> type = method.getReturnType();
				return type == boolean.class ? Boolean.TRUE : type == int.class ? Integer.valueOf(0) : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
