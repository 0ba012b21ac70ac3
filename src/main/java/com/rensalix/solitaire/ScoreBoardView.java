/*
 * Shows a bar with the move count, the score and the difficulty over the board, and reacts to the
 * game's lifecycle calls. ScoreLabels owns the widgets: an outer ClipGroup returned by getView
 * holds an inner group with three labels and two invisible touch actors, and layout() positions
 * them. start, stop, reset and setDifficulty update the text and the score color from the model,
 * the session and the best-score store. A BOARD_RESIZED game event reruns layout.
 */
package com.rensalix.solitaire;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.board2.ViewHolder;
import com.rensalix.ui.widget.ClipGroup;
import com.rensalix.ui.click.ClickListeners;
import com.rensalix.ui.layout.ActorLayouts;
import com.rensalix.layout.anchor.Anchor;
import com.rensalix.layout.anchor.RectLayout;
import com.rensalix.geom.Point;
import com.rensalix.geom.Size;
import com.rensalix.palette.ColorConverter;
import com.rensalix.palette.DimensionUtils;
import com.rensalix.palette.Palette;
import com.rensalix.asset.AssetLoader;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.flow.GameScreen;
import com.rensalix.util.lazy.Lazy;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventType;
import com.rensalix.events.GameEvent;
import com.rensalix.events.NewHighScoreEvent;
import com.rensalix.session.SessionHolder;
import com.rensalix.i18n.TextManager;
import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.gameservices.GameServices;

@AutoFactory
public final class ScoreBoardView implements ViewHolder {
  private final ScoreLabels labels;
  private final TextManager strings;
  
  /**
   * The default label color, which start() also restores on the score.
   */
  final static int labelColor = DimensionUtils.colorFromHsl(50, 65, 73);
  /**
   * The score color once stop() finds a new best score.
   */
  final static int timerColor = Palette.getLightRed();
  private final SolitaireModel model;
  private final SessionHolder sessionHolder;
  private final DifficultyRenderer difficultyRenderer;
  private final GameServices gameServices;
  private final BoardObserver boardObserver;
  private final DifficultyScoredGame bestScores;
  private final EventBus<GameEvent> eventBus;
  private final MenuWidgets widgets;
  
  @Override
  public final ClipGroup getView() {return labels.view;}

  @Override
  public final void start() {
    // Undoes the high-score color that stop() may have set in the previous game.
    labels.scoreLabel.getStyle().fontColor = ColorConverter.toColor(labelColor);
  }

  @Override
  public final void setDifficulty(AIDifficulty difficulty) {
    // Uses the static helper, so EASY shows one glyph and any other difficulty shows three.
    labels.difficultyLabel.setText(DifficultyRenderer.getDifficultyLabel(difficulty));
  }

  @Override
  public final void stop() {
    AIDifficulty difficulty = sessionHolder.getSession().settings.getDifficulty();
    Long bestScore = bestScores.difficultyTimes.get(difficulty);
    // A missing record always counts as a new best, but a tie does not: with a best of 120, a
    // score of 120 posts nothing and 121 posts NewHighScoreEvent.
    if ((bestScore == null) || (model.getPoints() > bestScore)) {
      eventBus.post(new NewHighScoreEvent());
      labels.scoreLabel.getStyle().fontColor = ColorConverter.toColor(timerColor);
    }
  }

  @Override
  public final void reset() {
    // Points and moves are read from the model on every reset and are not cached here.
    labels.scoreLabel.setText(String.valueOf(model.getPoints()));
    // One less than the history size, since the first entry is the initial deal.
    labels.movesLabel.setText(String.valueOf(model.getMoves().size() - 1));
  }

  private static final class ScoreLabels {
    private final AssetManager assetManager;
    /**
     * The outer container handed out by getView; group below is the bar placed inside it.
     */
    final ClipGroup view = new ClipGroup();
    private final ClipGroup group = new ClipGroup();

    final Label movesLabel;
    final Label scoreLabel;
    final Label difficultyLabel;
    private final Actor scoreTouch;
    private final Actor difficultyTouch;
    
    private final Logger logger;
    
    final void layout() {
      Size viewSize = ActorLayouts.sizeOf(view);
      Size groupSize = ActorLayouts.sizeOf(group);
      Size movesSize = ActorLayouts.sizeOf(movesLabel);
      Size scoreSize = ActorLayouts.sizeOf(scoreLabel);
      Size difficultySize = ActorLayouts.sizeOf(difficultyLabel);
      float barHeight = 130.0F;
      Size labelSize = new Size(viewSize.width, barHeight);
      group.setSize(labelSize.width, labelSize.height);
      // Re-read after setSize, since groupSize above still holds the old size.
      groupSize = ActorLayouts.sizeOf(group);
      RectLayout rectLayout = new RectLayout(groupSize, Anchor.centerAnchor(), 
    		  viewSize, Anchor.startAnchor());
      // The bar is centered on a point that RectLayout computes from the end of each view axis,
      // with offset 0 on x and 20 on y.
      ActorLayouts.centerOn(group, Point.of(rectLayout.xAxis.placeFromEnd(0.0F), rectLayout.yAxis.placeFromEnd(20.0F)));

      rectLayout = new RectLayout(movesSize, Anchor.centerAnchor(), 
    		  labelSize, Anchor.startAnchor());
      // Moves sit 20 in from the bar's start and the score 20 in from its end, and the difficulty
      // label takes toRect with no offset. Each wrapAround call comes only after centerOn has
      // moved its label.
      ActorLayouts.centerOn(movesLabel, rectLayout.toRectStartX(20.0F));
      rectLayout = new RectLayout(scoreSize, Anchor.centerAnchor(), 
    		  labelSize, Anchor.startAnchor());
      ActorLayouts.centerOn(scoreLabel, rectLayout.toRectEndX(20.0F));
      ActorLayouts.wrapAround(scoreTouch, scoreLabel);

      rectLayout = new RectLayout(difficultySize, Anchor.centerAnchor(), 
    		  labelSize, Anchor.startAnchor());
      ActorLayouts.centerOn(difficultyLabel, rectLayout.toRect());
      ActorLayouts.wrapAround(difficultyTouch, difficultyLabel);
    }

    private ScoreLabels(Logger logger, AssetManager assetManager, 
    		MenuWidgets widgets, Runnable difficultyRunnable, Runnable movesRunnable) {
      this.logger = logger;
      this.assetManager = assetManager;
      // Moves and score use digital7.fnt from this class's asset manager. The difficulty label
      // uses fontAwesome.fnt, loaded through the widgets' own logger and asset manager.
      BitmapFont asset = AssetLoader.loadAsset(logger, assetManager, "digital7.fnt", BitmapFont.class);
      BitmapFont fontAwesome = AssetLoader.loadAsset(widgets.logger, widgets.assetManager, "fontAwesome.fnt", BitmapFont.class);
      // "00000" is placeholder text until reset() and setDifficulty() write real values.
      difficultyLabel = widgets.createLabel("00000", fontAwesome, () -> labelColor);
      difficultyLabel.setAlignment(Align.center);
      // Added after difficultyLabel, so the scene2d hit test, which visits children in reverse
      // order, reaches it first.
      difficultyTouch = new Actor();
      group.addActor(difficultyLabel);
      group.addActor(difficultyTouch);
      difficultyTouch.addListener(ClickListeners.create(difficultyRunnable));

      movesLabel = widgets.createLabel("00000", asset, labelColor);
      movesLabel.setAlignment(Align.left);
      group.addActor(movesLabel);

      scoreLabel = widgets.createLabel("00000", asset, labelColor);
      scoreLabel.setAlignment(Align.right);
      // The score label ignores touches. scoreTouch, added later and therefore hit-tested first,
      // takes the taps and runs movesRunnable.
      scoreLabel.setTouchable(Touchable.disabled);
      group.addActor(scoreLabel);

      scoreTouch = new Actor();
      group.addActor(scoreTouch);
      scoreTouch.addListener(ClickListeners.create(movesRunnable));
      view.addActor(group);
      // layout is registered on the view as well as being run on BOARD_RESIZED events.
      view.addCallback(this::layout);
    }
  }

  public ScoreBoardView(@Provided LoggerFactory loggerFactory, @Provided AssetManager assetManager,
      @Provided MenuWidgets widgets, @Provided SolitaireModel model,
      @Provided Lazy<GameScreen> game, @Provided TextManager strings,
      @Provided EventBus<GameEvent> eventBus, @Provided SessionHolder sessionHolder,
      @Provided DifficultyRenderer difficultyRenderer, @Provided GameServices gameServices, 
      @Provided BoardObserver boardObserver, @Provided DifficultyScoredGame bestScores) {
	  this.model = model;
	  this.sessionHolder = sessionHolder;
	  this.difficultyRenderer = difficultyRenderer;
	  this.gameServices = gameServices;
	  this.boardObserver = boardObserver;
	  this.bestScores = bestScores;
	  this.eventBus = eventBus;
	  // Tapping the difficulty label opens the one-player setup, and tapping over the score shows
	  // the leaderboard.
	  Runnable difficultyRunnable = ShowOnePlayerSetupRunnable.create(eventBus, game);
	  Runnable movesRunnable = ShowLeaderboardRunnable.create(game, sessionHolder);
	  labels = new ScoreLabels(loggerFactory.getLogger(getClass()), assetManager, widgets, difficultyRunnable, movesRunnable);

	  this.strings = strings;
    this.widgets = widgets;
    // The listener reads labels, which is assigned above, so the subscription must stay after it.
    // Other event types are ignored.
    ScoreBoardView self = this;
    eventBus.subscribe(event -> {
      if (event.getType() == EventType.BOARD_RESIZED) {self.labels.layout();}
    });
  }
}
