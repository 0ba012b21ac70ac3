package persistence;

/**
 * Remembers a set of keys. Each method reports false when the store fails.
 */
public interface FlagStore {
  boolean setFlag(String key);

  boolean removeKey(String key);

  /**
   * False means either absent or a failed store; the two cannot be told apart.
   */
  boolean hasKey(String key);
}
