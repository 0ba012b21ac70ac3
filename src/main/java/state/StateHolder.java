package state;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Codec for a saved state: the state as Gson JSON in UTF-8 bytes. The type must be the full
 * generic type of the state, so that Gson can rebuild its type arguments.
 */
public final class StateHolder<T> {
  /**
   * One Gson per holder, used by both encode and decode.
   */
  private final Gson gson = new Gson();
  private final Type type;

  public StateHolder(Type type) {
    this.type = type;
  }

  public final byte[] encode(T state) {
    // Bytes are UTF-8 in both directions, so the device's default charset never changes the text.
    return gson.toJson(state, type).getBytes(StandardCharsets.UTF_8);
  }

  /**
   * Throws a RuntimeException when the data is not a state of this type.
   */
  public final T decode(byte[] data) {
    // The same Type as in encode is used, so a List<Cell> comes back with Cell elements rather
    // than Gson's default maps.
    return gson.fromJson(new String(data, StandardCharsets.UTF_8), type);
  }
}
