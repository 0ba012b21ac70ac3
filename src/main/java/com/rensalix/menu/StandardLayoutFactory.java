/*
 * Dagger factory for ActionPanel.StandardLayout. Each get() fetches a ScreenFactoryProvider from
 * the stored provider and builds a new StandardLayout with it.
 */
package com.rensalix.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardLayoutFactory implements Factory {
   private final Provider<ScreenFactoryProvider> boardSizeSupplierProvider;

   @Override
   public final Object get() {
      return new ActionPanel.StandardLayout(this.boardSizeSupplierProvider.get());
   }

   public StandardLayoutFactory(Provider<ScreenFactoryProvider> boardSizeSupplierProvider) {
      this.boardSizeSupplierProvider = boardSizeSupplierProvider;
   }
}
