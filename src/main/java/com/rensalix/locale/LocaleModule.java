/*
 * Module object with no state, passed to the locale providers' constructors.
 */
package com.rensalix.locale;

public final class LocaleModule {

  //--------------------//
  //----CONSTRUCTION----//
  //--------------------//

  public LocaleModule() {
  }


}
