/*
 * Stage that keeps every menu screen in one inset content group and shows them as a stack. A
 * screen must be registered once, which adds it hidden and untouchable, before push makes it the
 * visible, touchable top; pop and popToScreen remove screens from the top and fade the one beneath
 * back in. Push and both pops need started to be true, and the screen left on top has its title
 * logged to analytics.
 */
package com.rensalix.menu;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.analytics.AnalyticsLogger;
import com.rensalix.geom.Insets;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/** Manages a stack of menu screens. */
public abstract class ScreenManager extends Stage {

	/**
	 * Every screen ever registered; registerScreen rejects duplicates and nothing is removed, so
	 * registration happens once per screen.
	 */
	private final Set<MenuScreen> registeredScreens = new HashSet<>();
	/**
	 * The last element is the top screen; popped screens stay registered and in the content group,
	 * only hidden.
	 */
	private final Deque<MenuScreen> screenStack = new ArrayDeque<>();

	protected final AnalyticsLogger analytics;

	protected final Group contentGroup;

	public ScreenManager(AnalyticsLogger analytics, Viewport viewport, Insets insets) {
		super(viewport);

		this.analytics = analytics;

		this.contentGroup = new Group();
		addActor(this.contentGroup);
		this.contentGroup.setSize(
			viewport.getWorldWidth() - (insets.left + insets.right),
			viewport.getWorldHeight() - (insets.top + insets.bottom));
		this.contentGroup.setPosition(insets.left, insets.bottom);
	}

	protected final MenuScreen getTopScreen() {
		return this.screenStack.peekLast();
	}

	protected final void registerScreen(MenuScreen screen) {
		checkArgument(!this.registeredScreens.contains(screen), "Screen is already registered.");

		screen.setFillParent(true);
		this.contentGroup.addActor(screen);
		screen.setVisible(false);
		screen.setTouchable(Touchable.disabled);
		this.registeredScreens.add(screen);
	}

	protected final void pushScreen(MenuScreen screen) {
		checkState(this.started);
		checkArgument(this.registeredScreens.contains(screen), "Screen is not yet registered.");

		MenuScreen oldTopScreen = getTopScreen();
		if (oldTopScreen != null) {
			// The covered screen fades over 0.2 seconds to nearly transparent if it shows a back
			// button, otherwise fully out.
			oldTopScreen.addAction(Actions.alpha(oldTopScreen.showsBackButton() ? 0.04f : 0, 0.2f));
			oldTopScreen.setTouchable(Touchable.disabled);
		}
		this.screenStack.addLast(screen);
		screen.setVisible(true);
		screen.addAction(Actions.fadeIn(0));
		screen.setTouchable(Touchable.enabled);
		this.analytics.logScreenView(screen.getTitle());
	}

	protected final void popScreen() {
		checkState(this.started);

		MenuScreen topScreen = getTopScreen();
		if (topScreen != null) {
			topScreen.setVisible(false);
			this.screenStack.removeLast();
			topScreen = getTopScreen();
			if (topScreen != null) {
				topScreen.addAction(Actions.fadeIn(0.2f));
				topScreen.setTouchable(Touchable.enabled);
				this.analytics.logScreenView(topScreen.getTitle());
			}
		}
	}

	protected final void popToScreen(MenuScreen screen) {
		checkState(this.started);

		// The screen must be on the stack; otherwise the loop empties it and then calls setVisible
		// on a null top.
		while (getTopScreen() != screen) {
			MenuScreen topScreen = getTopScreen();
			topScreen.setVisible(false);
			this.screenStack.removeLast();
		}
		screen.addAction(Actions.fadeIn(0.2f));
		screen.setTouchable(Touchable.enabled);
		this.analytics.logScreenView(screen.getTitle());
	}

	/**
	 * Must be true before any push or pop, or checkState throws.
	 */
	protected boolean started;
}
