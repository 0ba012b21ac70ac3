/*
 * Builds libGDX scene2d buttons and labels whose styles and colours follow the current theme, all
 * driven by the UI lifecycle bus. A UiEventBase event loads the skin synchronously and derives
 * four button styles and a select box style. Each UiEventNoop event re-tints those styles, and
 * each button and label made here gets its own UiEventNoop subscription, held only weakly.
 * refreshColors and the button factories read the style fields, so they rely on the UiEventBase
 * handler having run; until then those fields are still null.
 */
package com.rensalix.bg;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiClickDisabledEvent;
import com.rensalix.events.UiClickEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.events.UiEventNoop;
import com.rensalix.i18n.TextManager;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.palette.ColorConverter;
import com.rensalix.palette.DimensionUtils;
import com.rensalix.theme.Theme;
import com.rensalix.theme.ThemeHolder;
import com.rensalix.ui.click.ClickListeners;
import com.rensalix.ui.widget.ClassicBorderDependencies;
import com.rensalix.ui.widget.FadeButton;

import java.lang.ref.WeakReference;

/**
 * Creates themed widgets.
 */
public final class MenuWidgets {
    public final Logger logger;
    public final TextManager fonts;
    public final AssetManager assetManager;
    final EventBus<GameEvent> eventBus;
    public final ValueProvider dimensions;
    public final ThemeHolder theme;
    private final ClassicBorderDependencies colors;
    private final EventBus<UiEvent> lifecycleBus;
    /**
     * Like the button styles, this is assigned only by the UiEventBase handler, so reading it
     * earlier gives null.
     */
    public SelectBox.SelectBoxStyle selectBoxStyle;
    Skin skin;
    TextButton.TextButtonStyle primaryButtonStyle;
    TextButton.TextButtonStyle secondaryButtonStyle;
    public TextButton.TextButtonStyle smallButtonStyle;
    public TextButton.TextButtonStyle tinyButtonStyle;

    /**
     * Returned by getDefaultWidth; nothing in this class assigns it after initialisation.
     */
    private static int defaultWidth = 150;

    public MenuWidgets(
            LoggerFactory loggerFactory,
            final TextManager textManager,
            final AssetManager assetManager,
            EventBus<GameEvent> eventBus,
            EventBus<UiEvent> lifecycleBus,
            ValueProvider dimensions,
            ThemeHolder theme,
            ClassicBorderDependencies colors
    ) {
        this.logger = loggerFactory.getLogger(this.getClass());
        this.fonts = textManager;
        this.assetManager = assetManager;
        this.eventBus = eventBus;
        this.dimensions = dimensions;

        this.theme = theme;
        this.colors = colors;

        this.lifecycleBus = lifecycleBus;

        // Loads the skin and derives every style. finishLoading blocks until all queued assets,
        // not only the skin, are loaded, so the skin can be fetched on the next lines.
        lifecycleBus.subscribe(SubscriberFactory.createSubscriber(UiEventBase.class, new Runnable() {
            @Override
            public void run() {
                assetManager.load("neon-ui.json", Skin.class);
                assetManager.finishLoading();

                skin = assetManager.get("neon-ui.json");

                // Skin.get hands back the instance stored in the skin, so these offsets change the
                // skin's default style in place. Equal offsets of 8 in every state keep the text
                // from jumping when the button is pressed.
                primaryButtonStyle = skin.get(TextButton.TextButtonStyle.class);
                primaryButtonStyle.unpressedOffsetY = 8f;
                primaryButtonStyle.pressedOffsetY = 8f;
                primaryButtonStyle.checkedOffsetY = 8f;

                // Copied after the offsets are set, so it keeps the offset of 8 and the primary
                // font; only its fontColor, set in refreshColors, differs.
                secondaryButtonStyle = new TextButton.TextButtonStyle(primaryButtonStyle);

                // Copied from primary, then given the medium font and offsets of 0, so its text
                // sits unshifted in every state.
                smallButtonStyle = new TextButton.TextButtonStyle(primaryButtonStyle);
                smallButtonStyle.font = textManager.getMediumFont();
                smallButtonStyle.unpressedOffsetY = 0f;
                smallButtonStyle.pressedOffsetY = 0f;
                smallButtonStyle.checkedOffsetY = 0f;

                // Copied from the small style, so it inherits the zero offsets; only the font is
                // switched to the small one.
                tinyButtonStyle = new TextButton.TextButtonStyle(smallButtonStyle);
                tinyButtonStyle.font = textManager.getSmallFont();


                // Also the skin's own instance. The box, its drop-down list and the list's
                // selection drawable are changed in place, and the selection's top and bottom
                // heights are set to 20.
                selectBoxStyle = skin.get(SelectBox.SelectBoxStyle.class);
                selectBoxStyle.font = textManager.getSmallFont();
                selectBoxStyle.listStyle.font = textManager.getSmallFont();
                selectBoxStyle.listStyle.selection.setTopHeight(20f);
                selectBoxStyle.listStyle.selection.setBottomHeight(20f);

                // Runs only after all four button styles exist, since refreshColors writes to each
                // of them.
                refreshColors();
            }
        }));

        // The theme is read afresh on each event, so whatever theme the holder has at that moment
        // is applied.
        lifecycleBus.subscribe(SubscriberFactory.createSubscriber(UiEventNoop.class, new Runnable() {
            @Override
            public void run() {
                refreshColors();
            }
        }));
    }

    final void refreshColors() {
        // Read from the holder on every call rather than cached, so each refresh uses the holder's
        // current theme.
        final Theme theme = this.theme.theme;

        // Primary text follows the tile accent's text colour and secondary text the highlight's,
        // matching the base colours the two button factories use for tinting.
        primaryButtonStyle.fontColor = ColorConverter.toColor(theme.getTileAccent().getTextColor());
        secondaryButtonStyle.fontColor = ColorConverter.toColor(theme.getHighlight().getTextColor());

        smallButtonStyle.fontColor = ColorConverter.toColor(theme.getBoardTile().getTextColor());
        // Tiny buttons share the very Color object of the small ones, so mutating it in place
        // affects both styles.
        tinyButtonStyle.fontColor = smallButtonStyle.fontColor;
    }

    /**
     * Returns a FadeButton drawn with the primary button style.
     *
     * @return a FadeButton drawn with the primary button style
     */
    public final FadeButton createButton(String text, Runnable action) {
        // Suppliers rather than values, so the refresh subscription in the four-argument
        // createButton re-reads the style and colour each time. The tint is the tile accent colour
        // passed through DimensionUtils.adjust with 10.
        return createButton(text, action, new Supplier<TextButton.TextButtonStyle>() {
            @Override
            public TextButton.TextButtonStyle get() {
                return primaryButtonStyle;
            }
        }, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return DimensionUtils.adjust(theme.theme.getTileAccent().getColor(), 10.0F);
            }
        });
    }

    /**
     * Returns a FadeButton drawn with the secondary button style.
     *
     * @return a FadeButton drawn with the secondary button style
     */
    public final FadeButton createSecondaryButton(String text, Runnable action) {
        return createButton(text, action, new Supplier<TextButton.TextButtonStyle>() {
            @Override
            public TextButton.TextButtonStyle get() {
                return secondaryButtonStyle;
            }
        }, new Supplier<Integer>() {
            @Override
            public Integer get() {
                // Same scheme as the primary button, but from the highlight colour and with 30
                // instead of 10.
                return DimensionUtils.adjust(theme.theme.getHighlight().getColor(), 30.0F);
            }
        });
    }

    /**
     * The colour is fixed, so each refresh reapplies the same value, though the label still gets a
     * subscription.
     */
    public final Label createLabel(final String text, BitmapFont font, final int color) {
        return createLabel(text, font, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return color;
            }
        });
    }

    public final Label createLabel(final String text, final BitmapFont font, final Supplier<Integer> color) {
        // A fresh LabelStyle per label, so the fontColor written on refresh touches only this
        // label.
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = font;
        style.fontColor = ColorConverter.toColor(color.get());

        final Label label = new Label(text, style);
        final WeakReference<Label> labelRef = new WeakReference<Label>(label);

        // Only a weak reference is kept so the subscription does not hold the label alive
        lifecycleBus.subscribe(SubscriberFactory.createSubscriber(UiEventNoop.class, new Runnable() {
            @Override
            public void run() {
                Label currentLabel = labelRef.get();
                if (currentLabel != null) {
                    currentLabel.getStyle().fontColor = ColorConverter.toColor(color.get());
                }
            }
        }));

        return label;

    }

    /**
     * The spacing colour is re-read from the current theme on every refresh, so these labels
     * follow theme switches.
     */
    public final Label createLabel(final String text, BitmapFont font) {
        return createLabel(text, font, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return theme.theme.getSpacing().getColor();
            }
        });
    }

    public final Label createLabel(String text) {
        // Throws NullPointerException when the big font has not been loaded yet.
        Preconditions.checkNotNull(fonts.bigFont);

        return createLabel(text, fonts.bigFont);
    }

    /**
     * Returns a FadeButton whose style and color are re-applied on every {@link UiEventNoop}.
     *
     * @param style supplies the button style.
     * @param color supplies the button color.
     * @return the FadeButton meeting the specifications.
     */
    public final FadeButton createButton(
            String text,
            final Runnable action,
            final Supplier<TextButton.TextButtonStyle> style,
            final Supplier<Integer> color
    ) {
        // The style supplier is read once here and again on each refresh.
        final FadeButton button = new FadeButton(text, style.get());
        button.addListener(ClickListeners.create(new Runnable() {
            @Override
            public void run() {
                // The action runs only while the button is active; otherwise only a disabled-click
                // event is posted.
                if (button.active) {
                    action.run();
                    eventBus.post(new UiClickEvent());
                } else {
                    eventBus.post(new UiClickDisabledEvent());
                }
            }
        }));

        final WeakReference<FadeButton> buttonRef = new WeakReference<FadeButton>(button);

        // Initial tint; the subscription below repeats the same steps, so the button takes
        // whatever colour the supplier returns at each refresh.
        button.setColor(ColorConverter.toColor(color.get()));

        // Only a weak reference is kept so the subscription does not hold the button alive
        lifecycleBus.subscribe(SubscriberFactory.createSubscriber(UiEventNoop.class, new Runnable() {
            @Override
            public void run() {
                final FadeButton currentButton = buttonRef.get();
                if (currentButton != null) {
                    currentButton.setStyle(style.get());
                    currentButton.setColor(ColorConverter.toColor(color.get()));
                }
            }
        }));

        return button;
    }

    public static int getDefaultWidth() {
        return defaultWidth;
    }

    /**
     * Tint of the small buttons: their text takes the board tile's text colour, so the button takes
     * the board tile's colour, adjusted as for the primary button.
     */
    public static int getSmallButtonColor(MenuWidgets widgets) {
        return DimensionUtils.adjust(widgets.theme.theme.getBoardTile().getColor(), 10.0F);
    }

    /**
     * Tint of the tiny buttons, the same as the small ones', whose text colour they share.
     */
    public static int getTinyButtonColor(MenuWidgets widgets) {
        return getSmallButtonColor(widgets);
    }
}
