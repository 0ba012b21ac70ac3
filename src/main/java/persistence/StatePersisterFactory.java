/*
 * Generic factory that combines a logger factory, a StateHolder codec for T and a ByteStore into a
 * StatePersister for T. One factory instance serves one state type.
 */
package persistence;

import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import state.StateHolder;

/**
 * Builds a new StatePersister for each get().
 */
public final class StatePersisterFactory<T> implements Factory<StatePersister<T>> {
  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<StateHolder<T>> codecProvider;
  private final Provider<ByteStore> byteStoreProvider;

  public StatePersisterFactory(Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StateHolder<T>> codecProvider, Provider<ByteStore> byteStoreProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.codecProvider = codecProvider;
    this.byteStoreProvider = byteStoreProvider;
  }

  @Override
  public final StatePersister<T> get() {
    // Each call queries all three providers, so persisters from separate calls share whatever
    // instances those providers return.
    return new StatePersister<>(loggerFactoryProvider.get(), codecProvider.get(),
        byteStoreProvider.get());
  }
}
