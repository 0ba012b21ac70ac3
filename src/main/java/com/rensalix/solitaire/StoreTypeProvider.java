/*
 * Dagger factory that always supplies StoreType.GOOGLE_PLAY. An enum constant is never null, so
 * the null check only meets the @Provides contract.
 */
package com.rensalix.solitaire;

import com.rensalix.store.StoreType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreTypeProvider
  implements Factory
{
  private final EmptyModule module;
  
  public StoreTypeProvider(EmptyModule module)
  {
    this.module = module;
  }
  
  @Override
  public final Object get()
  {
    return (StoreType)Preconditions.checkNotNull(StoreType.GOOGLE_PLAY, "Cannot return null from a non-@Nullable @Provides method");
  }
}
