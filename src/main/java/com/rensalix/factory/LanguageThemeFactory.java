/*
 * Picks a ValueProvider by the current locale's language code. "fr", "in" and "ja" map to their
 * layout singletons, and any other code maps to DefaultLayout. The locale is read from the
 * provider on each get call, so the choice follows whatever Locale the provider returns at that
 * moment.
 */
package com.rensalix.factory;

import com.rensalix.bg.ValueProvider;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguageThemeFactory implements Factory<ValueProvider> {
  private final AppModule module;

  private final Provider<Locale> localeProvider;

  public LanguageThemeFactory(AppModule module, Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public final ValueProvider get() {
    // Matching is exact and case-sensitive. For example, French Canada gives "fr" and so 660,
    // while German gives "de" and falls through to 540.
    String localeLanguage = localeProvider.get().getLanguage();
    ValueProvider valueProvider;
    switch (localeLanguage) {
      case "fr":
        valueProvider = FrenchLayout.instance();
        break;
      case "in":
        valueProvider = IndonesianLayout.instance();
        break;
      case "ja":
        valueProvider = JapaneseLayout.instance();
        break;
      default:
        valueProvider = DefaultLayout.instance();
        break;
    }
    return Preconditions.checkNotNull(valueProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
