/*
 * Task that plays a scene2d Action on an Actor and finishes when that action ends, by appending a
 * run step that calls finish through TaskCompleter.
 */
package com.rensalix.task;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.google.common.base.Preconditions;
import com.rensalix.util.function.Supplier;

public final class ActorActionTask extends TaskBase {
    public static ActorActionTask create(Supplier<? extends Actor> actor, Supplier<Action> action, String description) {
        return new ActorActionTask(actor, action, description);
    }

    private final Supplier<? extends Actor> actorProvider;

    private final Supplier<Action> actionProvider;

    private final String description;

    private final boolean removeActorOnFinish;

    private ActorActionTask(Supplier<? extends Actor> actor, Supplier<Action> action, String description) {
        this.actorProvider = Preconditions.checkNotNull(actor, "actor");
        this.actionProvider = Preconditions.checkNotNull(action, "action");
        this.description = description;
        this.removeActorOnFinish = false;
    }

    @Override
    protected final void execute() {
        // This is built before the suppliers are read, and the sequence runs it only after the
        // supplied action completes, which triggers finish and the task's listeners.
        RunnableAction finishAction = Actions.run(TaskCompleter.create(this));
        // The suppliers are read at execute time, not at create, so the actor and the action
        // reflect the state when the task runs.
        Action action = actionProvider.get();
        Actor actor = actorProvider.get();
        // When the actor supplier yields null, nothing is scheduled, so finish is not called from
        // here and the listeners are not notified.
        if (actor != null) {
            if (this.removeActorOnFinish) {
                actor.addAction(Actions.sequence(action, finishAction, Actions.removeActor()));
            } else {
                actor.addAction(Actions.sequence(action, finishAction));
            }
        }
    }

    @Override
    public final String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this).add("description", this.description).toString();
    }
}
