/*
 * Tests that StatePersister, given the Solitaire module's state builder and an in-memory
 * ByteStore, returns null rather than failing when a key has no bytes or holds bytes that are not
 * a saved state.
 */
package persistence;

import static org.junit.Assert.assertNull;

import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.solitaire.ProvideBuilderFactory;
import com.rensalix.solitaire.SolitaireModule;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class StatePersisterTest {
  private final Map<String, byte[]> saved = new HashMap<>();
  private StatePersister<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> persister;

  @Before
  public void setUp() {
    // A map-backed store whose saves always succeed, and whose loads return null for unknown keys.
    ByteStore store = new ByteStore() {
      @Override
      public boolean saveBytes(String key, byte[] data) {
        saved.put(key, data);
        return true;
      }

      @Override
      public byte[] loadBytes(String key) {
        return saved.get(key);
      }
    };
    persister = new StatePersister<>(new LoggerFactoryImpl(),
        new ProvideBuilderFactory(new SolitaireModule()).get(), store);
  }

  @Test
  public void missingOrUnreadableStateLoadsAsNull() {
    // Nothing is stored under the key yet, so the store returns null bytes.
    assertNull(persister.load("autosave"));
    // Plain text bytes that cannot be read as a saved state.
    saved.put("autosave", "not a saved game".getBytes(StandardCharsets.UTF_8));
    assertNull(persister.load("autosave"));
  }
}
