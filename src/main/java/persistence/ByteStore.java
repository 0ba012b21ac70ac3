package persistence;

/**
 * Keeps byte arrays under string keys.
 */
public interface ByteStore {
  /**
   * Returns false when the data could not be stored.
   */
  boolean saveBytes(String key, byte[] data);

  /**
   * Returns null when nothing can be read for the key.
   */
  byte[] loadBytes(String key);
}
