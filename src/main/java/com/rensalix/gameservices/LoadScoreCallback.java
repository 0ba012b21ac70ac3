/*
 * Result callback that casts the service result to f.a_2 and reads its c() value. Only when that
 * value is non-null does it pass its e() value to the consumer. A result of another type fails the
 * cast.
 */
package com.rensalix.gameservices;

import com.rensalix.util.function.Consumer;


final class LoadScoreCallback implements com.google.android.gms.common.api.g {

  private final Consumer<Long> callback;

  @Override
  public final void a(com.google.android.gms.common.api.f result) {
    com.google.android.gms.games.c.a_2 score =
        ((com.google.android.gms.games.c.f.a_2) result).c();
    if (score != null) {
      callback.accept(score.e());
    }
  }

  LoadScoreCallback(Consumer<Long> callback) {
    this.callback = callback;
  }
}
