/*
 * Picks one child drawable to show according to the current view state. Each child has a state-set
 * spec, and on every state change the first child whose spec matches is selected, falling back to
 * the wildcard entry. The per-child specs live in StateListState, which all drawables made from
 * the same constant state share until mutate() gives one its own copy. setConstantState must run
 * before any state change, since onStateChange reads state.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StatefulDrawable extends ContainerDrawable {

    public static class StateListState extends ContainerDrawable.ContainerState {

        public int[][] stateSets;

        /**
         * Copying from a source shares its stateSets array instead of copying it; with no source,
         * one empty slot is made per entry in drawables.
         */
        public StateListState(StateListState sourceState, StatefulDrawable owner, Resources res) {
            super(sourceState, owner, res);
            if (sourceState != null) {
                this.stateSets = sourceState.stateSets;
            } else {
                this.stateSets = new int[this.drawables.length][];
            }
        }

        /**
         * Clones each row so later edits to this drawable's specs do not show through to drawables
         * that shared the array; null rows stay null.
         */
        @Override
        public void mutate() {
            int N = this.stateSets.length;
            int[][] ss = new int[N][];
            for (int i = N - 1; i >= 0; i--) {
                ss[i] = this.stateSets[i] != null ? (int[]) this.stateSets[i].clone() : null;
            }
            this.stateSets = ss;
        }

        @Override
        public Drawable newDrawable() {
            return new StatefulDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StatefulDrawable(this, res);
        }

        /**
         * Scans only the first childCount entries and returns the first match, so order sets
         * priority. For example, with specs [pressed] at 0 and the empty wildcard at 1, a pressed
         * state returns 0 and any other state returns 1. Returns -1 when nothing matches.
         */
        public final int indexOfMatchingState(int[] stateSet) {
            int[][] stateSets = this.stateSets;
            int count =  this.childCount;
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }
    }

    public StateListState state;
    public boolean mutated;

    /**
     * Wraps the given state in a new StateListState owned by this drawable, then picks the child
     * for the current state at once.
     */
    public StatefulDrawable(StateListState state, Resources res) {
        setConstantState(new StateListState(state, this, res));
        onStateChange(getState());
    }

    public StatefulDrawable() {

    }

    @Override
    public void setConstantState(ContainerDrawable.ContainerState state) {
        this.containerState = state;
        if (this.currentIndex >= 0) {
            this.currentDrawable = state.getChild(this.currentIndex);
            if (this.currentDrawable != null) {
                prepareDrawable(this.currentDrawable);
            }
        }
        this.lastDrawable = null;
        if (state instanceof StateListState) {
            this.state = (StateListState) state;
        }
    }

    @Override
    public ContainerDrawable.ContainerState cloneConstantState() {
        return newConstantState();
    }

    public StateListState newConstantState() {
        return new StateListState(this.state, this, null);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        int idx =state.indexOfMatchingState(stateSet);
        // Fall back to the wildcard entry when no state set matches
        if (idx < 0) idx = state.indexOfMatchingState(StateSet.WILD_CARD);
        // selectDrawable is evaluated first, so it always runs even when super already reported a
        // change; -1 is passed on when not even the wildcard has an entry.
        return selectDrawable(idx) || changed;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public Drawable mutate() {
        // The flag limits copying to the first call; later calls just return this.
        if (!this.mutated) {
            super.mutate();
            this.state.mutate();
            this.mutated = true;
        }
        return this;
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
        // After the theme is applied, the child is chosen again for the current state.
        super.applyTheme(theme);
        onStateChange(getState());
    }
}
