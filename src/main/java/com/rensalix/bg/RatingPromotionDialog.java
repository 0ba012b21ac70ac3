/*
 * Shows a dialog asking the user to rate the app, with a title, an icon and positive and negative
 * text buttons. A caller builds RatingDialogDependencies, wraps them with texts and an event name
 * in RatingDialogParams, and passes those here. The positive button dismisses the dialog, posts
 * HouseAdsClickedEvent through the executor and opens the store; the negative button only
 * dismisses. Whether the negative button shows comes from the params' mode, which by default hides
 * it.
 */
package com.rensalix.bg;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.store.InstalledAppChecker;
import app.store.RatingOpener;

import com.rensalix.de.solitaire.R;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.HouseAdsClickedEvent;

import java.util.concurrent.Executor;

/**
 * Dialog asking the user to rate the app.
 */
public final class RatingPromotionDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final RatingDialogParams params;
    private TextView titleView;
    private TextView negativeButton;
    private TextView positiveButton;
    private ImageView iconView;
    public SharedPreferences preferences;
    /**
     * Copied from params.mode when the dialog is built, so later changes to params.mode have no
     * effect; a value of 1 hides the negative button in onCreate.
     */
    public int negativeButtonMode;

    public RatingPromotionDialog(Context ctx, RatingDialogParams params) {
        super(ctx);
        context = ctx;
        this.params = params;
        this.negativeButtonMode = params.mode;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        Drawable applicationIcon;
        super.onCreate(savedInstanceState);
        // Requests the no-title window feature before setContentView; Android requires window
        // features to be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so only the layout's own background shows instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.promotion_dialog);
        titleView = findViewById(R.id.dialog_rating_title);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);
        iconView = findViewById(R.id.dialog_rating_icon);
        titleView.setText(params.title);
        positiveButton.setText(params.positiveText);
        negativeButton.setText(params.negativeText);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, resource references are followed, so for a plain colour
        // data holds the ARGB value used for the positive button.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int accentColor = typedValue.data;
        titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
        positiveButton.setTextColor(accentColor);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        // The app's own icon, shown only when params.icon is null.
        Drawable defaultIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        if (params.icon != null) {
            applicationIcon = params.icon;
        } else {
            applicationIcon = defaultIcon;
        }
        iconView.setImageDrawable(applicationIcon);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        if (negativeButtonMode == 1) {
            // GONE, so the hidden button also takes no layout space.
            negativeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.dialog_rating_button_negative) {
            dismiss();
        } else if (view.getId() == R.id.dialog_rating_button_positive) {
            dismiss();
            // The event is posted on the executor, while the store is opened straight away on the
            // calling thread.
            params.dependencies.executor.execute(new Runnable() {
                @Override
                public void run() {
                    params.dependencies.eventBus.post(new HouseAdsClickedEvent());
                }
            });
            // Dots in the package name become underscores, e.g. "com.rensalix.de.solitaire" becomes
            // "com_rensalix_de_solitaire".
            params.dependencies.ratingOpener.openStoreUrl(params.eventName, context.getPackageName().replace(".", "_"));
        }
    }

    /**
     * Parameters to display a rating dialog, and call dependencies.
     */
    public static final class RatingDialogParams {
        public final RatingDialogDependencies dependencies;
        public final Context context;
        /**
         * Passed as the first argument to openStoreUrl on a positive click.
         */
        public final String eventName;
        /**
         * A value of 1 hides the negative button. It must be changed before the dialog is
         * constructed, since the dialog copies it then.
         */
        public int mode;
        /**
         * Optional; when it is null the dialog shows the application icon.
         */
        public Drawable icon;
        final String title;
        final String positiveText;
        final String negativeText;

        public RatingDialogParams(RatingDialogDependencies ratingDialogDependencies, Context context, String title, String positiveText, String negativeText, String eventName) {
            this.mode = 1;
            dependencies = ratingDialogDependencies;
            this.context = context;
            this.eventName = eventName;
            this.title = title;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
        }
    }

    /**
     * Dependencies for the rating dialog.
     */
    public static final class RatingDialogDependencies {
        /**
         * Opens the store page on a positive click.
         */
        final RatingOpener ratingOpener;
        final EventBus<GameEvent> eventBus;
        public final InstalledAppChecker packageInstalledChecker;
        /**
         * Runs the HouseAdsClickedEvent post after a positive click.
         */
        final Executor executor;

        public RatingDialogDependencies(RatingOpener ratingOpener, EventBus<GameEvent> gameEventBus, InstalledAppChecker installedAppChecker, Executor backgroundExecutor) {
            this.ratingOpener = ratingOpener;
            eventBus = gameEventBus;
            packageInstalledChecker = installedAppChecker;
            executor = backgroundExecutor;
        }
    }
}
