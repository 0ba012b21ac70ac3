/*
 * Wraps the list of i18n bundle names that FontLoadTask loads.
 */
package com.rensalix.i18n;

import java.util.List;

public final class LocaleList {
  final List<String> bundleNames;

  public LocaleList(List<String> bundleNames) {
    this.bundleNames = bundleNames;
  }
}
