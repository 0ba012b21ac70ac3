package com.rensalix.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardLayoutFactory implements Factory {
   private final Provider<ScreenFactoryProvider> panelProvider;

   @Override
   public final Object get() {
      return new ActionPanel.StandardLayout(this.panelProvider.get());
   }

   public StandardLayoutFactory(Provider<ScreenFactoryProvider> panelProvider) {
      this.panelProvider = panelProvider;
   }
}
