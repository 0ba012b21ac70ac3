/*
 * Hosts the libGDX game in a full-screen Android activity. onCreate builds the dependency
 * component from default modules, copies listed assets into private storage, counts launches, sets
 * up ads and places the game view above a banner. Unless the component reports ad-free mode, it
 * registers a banner refresh for each new game and shows either a cross-promotion dialog gated by
 * a stored session counter or the b_2 dialog. The gamesManager field set in onCreate is used by
 * the start, stop, activity-result and resume callbacks, which queue game-service tasks, so
 * onCreate must run before them.
 */
package com.rensalix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.a.a.b_2;
import com.appbrain.h_2;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.rensalix.ads.BannerAd;
import com.rensalix.ads.NonEmptyText;
import com.rensalix.analytics.AnalyticsLogger;
import com.rensalix.events.EventBus;
import com.rensalix.events.NewGameEvent;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.factory.SinglePlayerModule;
import com.rensalix.gameservices.GamesManager;
import com.rensalix.gameservices.ActivityResultHandler;
import com.rensalix.gameservices.ResumeMatchTask;
import com.rensalix.gameservices.StartConnectionTask;
import com.rensalix.gameservices.StopConnectionTask;
import com.rensalix.inject.AdController;
import com.rensalix.inject.AppComponent;
import com.rensalix.inject.AppModule;
import com.rensalix.inject.AppModuleHolderRoot;
import com.rensalix.inject.AppProviders;
import com.rensalix.locale.LocaleModule;
import com.rensalix.bg.AssetDrawables;
import com.rensalix.bg.RatingPromotionDialog;
import com.rensalix.random.RandomUtil;
import com.rensalix.solitaire.EmptyModule;
import com.rensalix.solitaire.SolitaireModule;
import com.rensalix.text.TextLines;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.FileOutputStream;
import java.io.InputStream;

public class AndroidLauncher extends AndroidApplication
{
    /**
     * Built in onCreate and handed to the AdController, so code outside the activity can reach the
     * same instance.
     */
    private h_2       appBrainAd;
    /**
     * Package-private so DeferredLauncherTask can refresh it; it stays null until onCreate sets
     * it, which is why the lifecycle methods check it first.
     */
    BannerAd     bannerAds;
    /**
     * Set in onCreate; onStart, onStop and onActivityResult use it without a null check.
     */
    private GamesManager gamesManager;

    /**
     * Copies each asset named in textLines.lines into the app's private files directory under the
     * same name, replacing any earlier copy. The first exception ends the loop and is not
     * rethrown, so names after a failing one are not copied.
     */
    private void copyAssets(final TextLines textLines)
    {
        final AssetManager assetManager = getAssets();
        InputStream  in;

        try
        {
            for (String filename : textLines.lines)
            {
                in = assetManager.open(filename);
                Log.d("Asset", "Save asset " + filename + " to internal storage");
                FileOutputStream out = openFileOutput(filename, Context.MODE_PRIVATE);
                byte[]           buffer = new byte[1024];
                int              read = in.read(buffer);

                // read returns the number of bytes actually filled, so only that many are written.
                // For a 1324-byte asset, the first read gives 1024, the second gives 300 and the
                // third gives -1, which ends the loop.
                while (read != -1)
                {
                    out.write(buffer, 0, read);
                    read = in.read(buffer);
                }
                // An exception before these lines leaves the streams open.
                out.close();
                in.close();
            }
        }
        catch (Exception ex)
        {
            ex.getMessage();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        com.appbrain.d_2.a(this);
        appBrainAd = h_2.a().a(com.appbrain.a_2.e).a(this)
                                                              .a((Context) this);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // Window features must be requested before setContentView, which happens later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // Build the component, filling in default modules where none were supplied
        final AppComponent.Modules builder = new AppComponent.Modules((byte) 0);

        builder.platformModule = dagger.internal.Preconditions.checkNotNull(new AppProviders(this));

        if (builder.appModule == null)
        {
            builder.appModule = new AppModuleHolderRoot();
        }

        if (builder.platformModule == null)
        {
            throw new IllegalStateException(AppProviders.class.getCanonicalName() + " must be set");
        }

        if (builder.resourceModule == null)
        {
            builder.resourceModule = new AppModule.AppModuleHolder();
        }

        if (builder.engineModule == null)
        {
            builder.engineModule = new SolitaireModule();
        }

        if (builder.uiModule == null)
        {
            builder.uiModule = new SinglePlayerModule();
        }

        if (builder.boardModule == null)
        {
            builder.boardModule = new EmptyModule();
        }

        if (builder.playerModule == null)
        {
            builder.playerModule = new LocaleModule();
        }

        // Every later service in this method comes from this component, so it is built only after
        // each module slot is filled.
        final AppComponent appComponent = new AppComponent(builder, (byte) 0);

        // The copy runs synchronously on the UI thread before the game view exists, so large
        // assets delay the first frame.
        copyAssets(appComponent.assetsToCopy());

        final AnalyticsLogger analyticsLogger = appComponent.analyticsLogger();
        final Preferences     launchCounter = getPreferences("launchCount");
        // The stored count is incremented and flushed before it is logged. A first launch stores
        // and logs 1, a second launch 2.
        final int             launchCount = launchCounter.getInteger("launchCount", 0) + 1;
        launchCounter.putInteger("launchCount", launchCount);
        launchCounter.flush();
        analyticsLogger.logEventWithValue("appCommon", "appLaunched", launchCount);

        final NonEmptyText adSettings = appComponent.adSettings();

        // With empty settings text the SDK is not initialised and its splash setting is left
        // alone.
        if (adSettings.isNotEmpty())
        {
            StartAppSDK.init(this, adSettings.text, true);

            // The splash stays enabled only from the third launch on, and then only when
            // RandomUtil.chance(30) returns true.
            if (launchCount <= 2 || !RandomUtil.chance(30))
            {
                StartAppAd.disableSplash();
            }
        }

        gamesManager = appComponent.gamesManager();

        final AdController adController = appComponent.adController();

        // The AdController gets the activity and ad by direct field writes before the game is
        // created below.
        adController.activity = this;
        adController.appBrainAd = appBrainAd;

        final ApplicationAdapter game = appComponent.createApplication();
        RelativeLayout           layout = new RelativeLayout(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // When isAdFree is true, no refresh subscriber is registered, no banner view is added and
        // neither dialog is shown. The banner is still loaded.
        boolean isAdFree = appComponent.boardObserver().isReady();

        bannerAds = appComponent.adMobBanner();

        final EventBus eventBus = appComponent.getEventSource();

        if (!isAdFree)
        {
            // UiThreadTask posts the banner refresh to the UI thread for each NewGameEvent,
            // whichever thread publishes the event.
            eventBus.subscribe(SubscriberFactory.createSubscriber(NewGameEvent.class, UiThreadTask.create(this)));
        }

        // initializeForView returns the game view without making it the content view, so it can be
        // placed in the custom layout.
        final View gameView = initializeForView(game, config);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Keeping the game view above the banner's id leaves the bottom strip for the banner. The
        // rule is added even when the banner view is not in the layout.
        layoutParams.addRule(RelativeLayout.ABOVE, bannerAds.getViewId());

        gameView.setLayoutParams(layoutParams);

        layout.addView(gameView);

        if (!isAdFree)
        {
            layout.addView(bannerAds.getView());
        }

        setContentView(layout);

        bannerAds.load();

        final app.store.GameList gameCatalog = appComponent.gameList();
        boolean                   ratingShown = false;

        // The promotion needs an enabled catalog and a loadable image. If either is missing,
        // ratingShown stays false and the b_2 dialog path runs instead.
        if (gameCatalog.enabled)
        {
            Drawable drawable = AssetDrawables.loadDrawable(this, gameCatalog.game.imageName);

            if (drawable != null)
            {
                RatingPromotionDialog.RatingDialogDependencies dependencies = appComponent.ratingDialogDependencies();
                String                                         title = gameCatalog.game.title;
                String                                         positiveAction;
                String                                         negativeAction;
                String                                         packageName = gameCatalog.game.packageName;

                // Button captions follow the catalog locale's language code, where "in" is the
                // code Java reports for Indonesian. Any language not listed gets English.
                switch (gameCatalog.locale.getLanguage())
                {
                    case "fr":
                        positiveAction = "Installer";
                        negativeAction = "Peut-être plus tard";
                        break;

                    case "in":
                        positiveAction = "Instal";
                        negativeAction = "Mungkin nanti";
                        break;

                    case "de":
                        positiveAction = "Installieren";
                        negativeAction = "Vielleicht später";
                        break;

                    case "es":
                        positiveAction = "Instalar";
                        negativeAction = "Quizas mas tarde";
                        break;

                    case "ru":
                        positiveAction = "Установить";
                        negativeAction = "Может быть позже";
                        break;

                    case "ja":
                        positiveAction = "インストール";
                        negativeAction = "後で";
                        break;

                    case "th":
                        positiveAction = "ติดตั้งแล้ว";
                        negativeAction = "ไว้ก่อน";
                        break;

                    case "ko":
                        positiveAction = "설치";
                        negativeAction = "나중에";
                        break;

                    case "it":
                        positiveAction = "Installa";
                        negativeAction = "Forse più tardi";
                        break;

                    case "nl":
                        positiveAction = "Installeren";
                        negativeAction = "Misschien later";
                        break;

                    case "vi":
                        positiveAction = "Tải miễn phí";
                        negativeAction = "Lúc khác";
                        break;

                    default:
                        positiveAction = "Install";
                        negativeAction = "Maybe later";
                        break;
                }

                final RatingPromotionDialog.RatingDialogParams params = new RatingPromotionDialog.RatingDialogParams(dependencies,
                        this, title, positiveAction, negativeAction, packageName);

                params.mode = 2;
                params.icon = drawable;

                final RatingPromotionDialog dialog = new RatingPromotionDialog(params.context, params);

                if (!isAdFree)
                {
                    // negativeButtonMode acts as the session interval. A value of 1 shows the
                    // dialog on every launch without touching preferences. Otherwise the stored
                    // session_count, which defaults to 1, counts up to the interval. With an
                    // interval of 3, stored 1 becomes 2 and 2 becomes 3 without showing, and 3
                    // resets to 1 and shows, so the dialog appears every third launch.
                    final int sessionInterval = dialog.negativeButtonMode;
                    boolean   shouldShow;

                    if (sessionInterval == 1)
                    {
                        shouldShow = true;
                    }
                    else
                    {
                        dialog.preferences = dialog.context.getSharedPreferences("AppPromotionDialog", Context.MODE_PRIVATE);

                        // When isInstalled returns true, the counter is left untouched and nothing
                        // is shown.
                        if (dialog.params.dependencies.packageInstalledChecker.isInstalled(dialog.params.eventName))
                        {
                            shouldShow = false;
                        }
                        else
                        {
                            final int sessionCount = dialog.preferences.getInt("session_count", 1);

                            if (sessionCount == sessionInterval)
                            {
                                SharedPreferences.Editor editor = dialog.preferences.edit();
                                editor.putInt("session_count", 1);
                                // commit writes synchronously, so the reset count is stored before
                                // the dialog appears.
                                editor.commit();
                                shouldShow = true;
                            }
                            else if (sessionCount < sessionInterval)
                            {
                                SharedPreferences.Editor editor = dialog.preferences.edit();
                                editor.putInt("session_count", sessionCount + 1);
                                editor.commit();
                                shouldShow = false;
                            }
                            else
                            {
                                // A count above the interval, for example a stored 5 with an
                                // interval of 3, restarts at 2 without showing.
                                SharedPreferences.Editor editor = dialog.preferences.edit();
                                editor.putInt("session_count", 2);
                                editor.commit();
                                shouldShow = false;
                            }
                        }
                    }

                    if (shouldShow)
                    {
                        dialog.show();
                        ratingShown = true;
                    }
                }
            }
        }

        if (!ratingShown)
        {
            // Built whenever the promotion was not shown, including in ad-free mode, but shown
            // only when ads are allowed. Its callback logs the received value under
            // appCommon/feedback.
            final b_2        dialog = new b_2.a_2(this).b().a()
                    .a(feedback -> analyticsLogger.logEventWithLabel("appCommon", "feedback", feedback)).c();
            if (!isAdFree)
            {
                dialog.show();
            }
        }

        // A launch URI, if present, reaches linkSink as a string; launches without data write
        // nothing.
        final Uri data = getIntent().getData();
        if (data != null)
        {
            appComponent.linkSink().write(data.toString());
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The connection start is queued with the label onStart rather than run directly.
        gamesManager.taskQueue.runSafely("onStart", StartConnectionTask.create(gamesManager));
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Only the gameHelper is passed, so the stop task does not depend on the rest of
        // gamesManager.
        gamesManager.taskQueue.runSafely("onStop", StopConnectionTask.create(gamesManager.gameHelper));
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data)
    {
        super.onActivityResult(request, response, data);
        // The superclass sees the result first; the request code, response code and intent then go
        // unchanged to the game-service handler.
        gamesManager.taskQueue.runSafely("onActivityResult", ActivityResultHandler.create(gamesManager, request, response, data));
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (bannerAds != null)
        {
            // The banner resumes after the superclass. onPause pauses it before the superclass,
            // mirroring this order.
            bannerAds.resume();
        }

        // Resume tasks run only once a sign-in session exists; the null checks also guard against
        // gamesManager not having been set.
        if (gamesManager != null && gamesManager.gameHelper.isSignedIn())
        {
            gamesManager.taskQueue.runSafely("onResume", ResumeMatchTask.create(gamesManager));
        }
    }

    @Override
    public void onPause()
    {
        if (bannerAds != null)
        {
            bannerAds.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        if (bannerAds != null)
        {
            // The banner is released before the superclass tears down the activity.
            bannerAds.destroy();
        }
        super.onDestroy();
    }
}
