package app.store;

/**
 * Hands a text to the platform's share function.
 */
public interface ShareHelper {
    /**
     * Only the text is shared; no subject or extra data is added.
     */
    void share(String text);
}
