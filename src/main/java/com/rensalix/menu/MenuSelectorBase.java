/*
 * Base setup screen that stacks, in one vertical table, a back button, a heading from getLabel, a
 * Play button and option select boxes. Each option set is an OptionSource that pairs parallel
 * label and value arrays with a title and a default. createSelectBox translates the labels, adds a
 * titled row and selects the default by its position, found through indexOf. Only the timer box is
 * built, and the side and difficulty fields stay null. Play runs OptionChangeAction, which starts
 * the controller with what the subclass's buildSettings returns.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.common.base.Objects;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;
import com.rensalix.icon.IconGlyph;
import com.rensalix.i18n.TextManager;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.ui.layout.RowLayouts;
import com.rensalix.ui.widget.FadeButton;
import com.rensalix.bg.MenuWidgets;

public abstract class MenuSelectorBase extends GameSetupScreen {
    protected final TextManager strings;
    private final MenuWidgets uiFactory;
    private final float width;
    private final SideOptions sideOptions;
    private final SelectBox<String> difficultyBox;
    private final DifficultyOptions difficultyOptions;
    private final SelectBox<String> sideBox;
    final TimerOptions timerOptions;
    final SelectBox<String> timerBox;

    /**
     * Labels and values are parallel arrays: the label at index i names the value at index i, and
     * that is how a box index maps back to a value.
     */
    interface OptionSource<T> {
        String getTitle();

        String[] getLabels();

        T[] getValues();

        T getDefault();
    }

    static final class SideOptions implements OptionSource<GameSide> {
        private static final GameSide[] values = { GameSide.FIRST, GameSide.SECOND };
        private static String[] labels;

        @Override
        public final String getTitle() {
            return "Your Side";
        }

        @Override
        public final GameSide[] getValues() {
            return values;
        }

        @Override
        public final GameSide getDefault() {
            return GameSide.FIRST;
        }

        @Override
        public final String[] getLabels() {
            return labels;
        }
    }

    static final class DifficultyOptions implements OptionSource<AIDifficulty> {
        private static final AIDifficulty[] values = { AIDifficulty.EASY, AIDifficulty.MEDIUM, AIDifficulty.HARD, AIDifficulty.EXPERT };
        private static final String[] labels = { "Easy", "Medium", "Hard", "Expert" };

        @Override
        public final String getTitle() {
            return "Difficulty";
        }

        @Override
        public final AIDifficulty[] getValues() {
            return values;
        }

        @Override
        public final AIDifficulty getDefault() {
            return AIDifficulty.MEDIUM;
        }

        @Override
        public final String[] getLabels() {
            return labels;
        }
    }

    static final class TimerOptions implements OptionSource<TimeConstraints> {
        /**
         * This order fixes the box order: index 0 is no limit, followed by 15, 10, 5 and 1 minute.
         */
        private static final TimeConstraints[] values = { TimeConstraints.NO_TIME, TimeConstraints.TIME_15, TimeConstraints.TIME_10, TimeConstraints.TIME_5, TimeConstraints.TIME_1 };
        private static final String[] labels = { "No Time Limit", "15 minutes", "10 minutes", "5 minutes", "1 minute" };

        @Override
        public final String getTitle() {
            return "Timer";
        }

        @Override
        public final TimeConstraints[] getValues() {
            return values;
        }

        @Override
        public final TimeConstraints getDefault() {
            // TIME_10 is at index 2, so the timer box opens on the 10 minutes label.
            return TimeConstraints.TIME_10;
        }

        @Override
        public final String[] getLabels() {
            return labels;
        }
    }

    protected MenuSelectorBase(final TextManager strings, final MenuWidgets uiFactory, final GameScreen controller, final Size size) {
        super();
        this.strings = strings;
        this.uiFactory = uiFactory;
        // The back button runs ControllerHideAction, which calls goBack on the controller.
        final FadeButton backButton = uiFactory.createButton(IconGlyph.BACK.toString(), ControllerHideAction.of(controller));
        width = size.width;
        // The back button row spans the full width and is pinned to the top of the table.
        add(RowLayouts.row(width, MenuWidgets.getDefaultWidth(), backButton)).prefWidth(width).expand().top();
        row();
        // getLabel runs inside this constructor, before any subclass field is assigned, so an
        // override must not depend on subclass state.
        add(uiFactory.createLabel(getLabel()));
        // row returns the defaults cell for the new row, so padTop here sets 120 units of space
        // above the Play button row.
        row().padTop(120);
        MenuButtons.addButton(this, strings.getString("board_common", "Play"), uiFactory, OptionChangeAction.of(this, controller));
        row().padTop(100);
        // Only the timer selector is shown; side and difficulty selectors stay unset.
        sideOptions = null;
        difficultyBox = null;
        difficultyOptions = null;
        sideBox = null;
        // timerOptions must be set before createSelectBox uses it; building the box at this point
        // puts the timer row below Play.
        timerOptions = new TimerOptions();
        timerBox = createSelectBox(strings, uiFactory, timerOptions);
        row().padTop(200);
        // An empty actor that expands after the options takes up the leftover space and pushes the
        // rows upward.
        add(new Actor()).expand();
    }

    /**
     * As a side effect, adds a row to this table with the translated title right-aligned in a
     * 300-wide cell and the box in a 550-wide cell, then starts a new row padded by 20. The box
     * shows translated text, so callers must recover the value from the selected index, not from
     * the text.
     */
    private <T> SelectBox<String> createSelectBox(final TextManager strings, final MenuWidgets uiFactory, final OptionSource<T> source) {
        final String[] labels = source.getLabels();
        final String[] translatedLabels = new String[labels.length];
        for (int index = 0; index < labels.length; index++) {
            translatedLabels[index] = strings.getString("board_common", labels[index]);
        }
        final SelectBox.SelectBoxStyle style = uiFactory.selectBoxStyle;
        final SelectBox<String> box = new SelectBox<String>(style);
        box.setItems(translatedLabels);
        final Label label = uiFactory.createLabel(strings.getString("board_common", source.getTitle()), uiFactory.fonts.getSmallFont());
        label.setAlignment(Align.right);
        final Table table = new Table();
        table.add(label).width(300).padLeft(100).padRight(20);
        table.add(box).width(550).padRight(100).height(130);
        add(table).prefWidth(width);
        row().padTop(20);
        // Selection happens after setItems, because choosing an index needs the items to be in
        // place.
        box.setSelectedIndex(indexOf(source, source.getDefault()));
        return box;
    }

    /**
     * Linear search using Guava's Objects.equal, so a null value matches a null entry. Returns the
     * first matching index, or -1 if none matches; for example, TIME_10 among the timer values
     * gives 2.
     */
    static <T> int indexOf(final OptionSource<T> source, final T value) {
        final T[] values = source.getValues();
        for (int index = 0; index < values.length; index++) {
            if (Objects.equal(value, values[index])) {
                return index;
            }
        }
        return -1;
    }

    protected abstract String getLabel();

    @Override
    protected boolean showsBackButton() {
        return false;
    }

    /**
     * Supplies the settings that OptionChangeAction gives to the controller when Play is pressed.
     */
    protected abstract TwoPlayerBoardGameSettings buildSettings();
}
