/*
 * Besides its own no-argument accessors, this component inherits getEventSource and
 * createApplication through AppModule, AppComponentBase and AppAdapterProvider. One component
 * object therefore gives access to the game event bus, the application adapter and every object
 * listed here.
 */
package com.rensalix.inject;

import app.store.GameList;
import com.rensalix.ads.AdMobBanner;
import com.rensalix.ads.NonEmptyText;
import com.rensalix.analytics.AnalyticsLogger;
import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.gameservices.GamesManager;
import com.rensalix.bg.RatingPromotionDialog;
import com.rensalix.text.sink.StringSink;
import com.rensalix.text.TextLines;

/**
 * Component exposing the app-level objects the launcher uses.
 */
public interface AppComponent2 extends AppModule {

	RatingPromotionDialog.RatingDialogDependencies ratingDialogDependencies();

	GameList gameList();

	BoardObserver boardObserver();

	GamesManager gamesManager();

	AdMobBanner adMobBanner();

	AdController adController();

	StringSink linkSink();

	NonEmptyText adSettings();

	AnalyticsLogger analyticsLogger();

	TextLines assetsToCopy();
}
