/*
 * Runs on the handler's executor and hands a StartOnePlayerGameRunnable to a subscriber built for
 * UiEventDefault on the UI bus. The game start therefore comes from the bus, not from this run
 * method.
 */
package com.rensalix.solitaire;

import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEventDefault;
import com.rensalix.serializable.settings.AIDifficulty;

final class OpenLinkRunnable implements Runnable {
  private final LinkOpenHandler owner;
  private final int seed;
  private final AIDifficulty difficulty;
  
  @Override
  public final void run() {
    owner.eventBus.subscribe(SubscriberFactory.createSubscriber(UiEventDefault.class, 
      new StartOnePlayerGameRunnable(owner, seed, difficulty)));
  }

  private OpenLinkRunnable(LinkOpenHandler owner, int seed, AIDifficulty difficulty) {
    this.owner = owner;
    this.seed = seed;
    this.difficulty = difficulty;
  }

  /**
   * The constructor is private, so this is the only way to build an instance.
   */
  public static Runnable create(LinkOpenHandler handler, int seed, AIDifficulty difficulty)
  {
    return new OpenLinkRunnable(handler, seed, difficulty);
  }
}
