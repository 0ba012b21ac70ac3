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
 * Component exposing app-level objects; method names do not match the types they return.
 */
public interface AppComponent2 extends AppModule {

	RatingPromotionDialog.RatingDialogDependencies gameComponent();

	GameList screenComponent();

	BoardObserver storageComponent();

	GamesManager audioComponent();

	AdMobBanner boardComponent();

	AdController adComponent();

	StringSink ratingComponent();

	NonEmptyText preferencesComponent();

	AnalyticsLogger analyticsComponent();

	TextLines menuComponent();
}
