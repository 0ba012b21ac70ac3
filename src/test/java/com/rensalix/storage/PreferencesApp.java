package com.rensalix.storage;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidPreferences;

import java.lang.reflect.Proxy;

/**
 * For tests: a libGDX application whose only working part is its preferences, kept in the
 * context's shared preferences as on the device.
 */
public final class PreferencesApp {

    private PreferencesApp() {
    }

    /**
     * Each getPreferences call wraps the shared preferences named by its argument. Values
     * therefore outlive the wrapper and persist for the same context. Every other Application
     * method returns null.
     */
    public static Application of(Context context) {
        return (Application) Proxy.newProxyInstance(PreferencesApp.class.getClassLoader(),
                new Class<?>[] {Application.class},
                (proxy, method, args) -> method.getName().equals("getPreferences")
                        ? new AndroidPreferences(context.getSharedPreferences((String) args[0], Context.MODE_PRIVATE))
                        : null);
    }
}
