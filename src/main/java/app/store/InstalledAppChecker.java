package app.store;

/**
 * Answers whether an app with the given package name is installed on the device.
 */
public interface InstalledAppChecker {
    /**
     * The answer is about this device only, at the time of the call.
     */
    boolean isInstalled(String packageName);
}
