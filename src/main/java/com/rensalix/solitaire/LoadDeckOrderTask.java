/*
 * Loads the seed table into a ShuffledDeckSource. run opens the internal asset d3.dat and reads an
 * int count, followed by that many ints, into target.deckOrder.
 */
package com.rensalix.solitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.ObjectInputStream;

final class LoadDeckOrderTask implements Runnable {

  private final ShuffledDeckSource target;

  @Override
  public final void run() {
    ShuffledDeckSource source = target;
    FileHandle handle = Gdx.files.internal("d3.dat");
    try (ObjectInputStream objectInputStream = new ObjectInputStream(handle.read())) {
      int size = objectInputStream.readInt();
      // The array is assigned before it is filled. If reading stops with an IOException, deckOrder
      // stays assigned and the unread entries are left at 0.
      source.deckOrder = new int[size];
      for (int i = 0; i < size; i++) {
        source.deckOrder[i] = objectInputStream.readInt();
      }
    } catch (IOException e) {
      e.getMessage();
    }
  }

  private LoadDeckOrderTask(ShuffledDeckSource target) {
    this.target = target;
  }

  public static Runnable create(ShuffledDeckSource target) {
    return new LoadDeckOrderTask(target);
  }
}
