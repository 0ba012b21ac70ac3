package persistence;

import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

import state.StateHolder;

/**
 * Saves states under a key in the byte store, encoded by the codec, and loads them back.
 */
public final class StatePersister<T> {
  private final Logger logger;
  private final StateHolder<T> codec;
  private final ByteStore byteStore;

  public StatePersister(LoggerFactory loggerFactory, StateHolder<T> codec, ByteStore byteStore) {
    this.logger = loggerFactory.getLogger(getClass());
    this.codec = codec;
    this.byteStore = byteStore;
  }

  /**
   * A failure is logged and not rethrown.
   */
  public final void save(String key, T state) {
    try {
      // Encoding runs before the store is called, so an encoding error leaves the bytes stored for
      // the key unchanged.
      if (!byteStore.saveBytes(key, codec.encode(state))) {
        logger.log("Failed to save state " + key);
      }
    } catch (RuntimeException e) {
      // Only RuntimeException is caught; an Error thrown by the codec or store still propagates.
      logger.log("Failed to save state " + key + ": " + e);
    }
  }

  /**
   * Returns null when nothing is stored under the key or it cannot be decoded.
   */
  public final T load(String key) {
    T state = null;
    byte[] data = byteStore.loadBytes(key);
    // An empty array is treated like a missing entry and never handed to the codec.
    if (data != null && data.length > 0) {
      try {
        state = codec.decode(data);
      } catch (RuntimeException e) {
        logger.log("Failed to load state " + key + ": " + e);
      }
    }
    return state;
  }
}
