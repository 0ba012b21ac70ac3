/*
 * Dagger factory with one shared instance; each get still builds a new SolitaireMoveCodec.
 */
package com.rensalix.solitaire;

import dagger.internal.Factory;

public final class SolitaireMoveCodecProvider
  implements Factory
{
  private static final SolitaireMoveCodecProvider INSTANCE = new SolitaireMoveCodecProvider();
  
  public static Factory<SolitaireMoveCodec> create()
  {
    return INSTANCE;
  }
  
  @Override
  public final Object get()
  {
    return new SolitaireMoveCodec();
  }
}
