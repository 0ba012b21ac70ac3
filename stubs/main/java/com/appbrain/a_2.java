// Stand-in for the AppBrain SDK's ad placement ids (no artifact here).
package com.appbrain;

public final class a_2 {
    /** The placement of the ad shown when the user leaves the app. */
    public static final a_2 e = new a_2("exit");

    final String name;

    private a_2(String name) {
        this.name = name;
    }
}
