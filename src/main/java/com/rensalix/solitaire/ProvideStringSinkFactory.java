/*
 * Dagger factory that returns the LinkOpenHandler from its provider as the StringSink binding, so
 * strings written to the sink reach that handler. A null result throws NullPointerException with
 * the message.
 */
package com.rensalix.solitaire;

import com.rensalix.text.sink.StringSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStringSinkFactory implements Factory<StringSink> {
  private final SolitaireModule module;

  private final Provider<LinkOpenHandler> source;

  public ProvideStringSinkFactory(SolitaireModule module,
      Provider<LinkOpenHandler> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public StringSink get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
