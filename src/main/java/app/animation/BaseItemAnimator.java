/*
 * Item animation for RecyclerView, built from four holder lists. animateRemove and animateAdd only
 * queue a holder. runPendingAnimations moves each queued holder into its running list and calls
 * the subclass hook. The listener classes route the end of each animation to onAddFinished or
 * onRemoveFinished, which reset the view and drop the holder. isRunning is true while any of the
 * four lists is non-empty, so dispatchAnimationsFinished fires once, after the last holder leaves.
 */
package app.animation;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import app.animation.listener.AnimationListener;

/**
 * Queues adds and removes and runs them in runPendingAnimations through the subclass's
 * animateAddImpl and animateRemoveImpl. Their listeners report back through AnimationListener, so
 * RecyclerView hears when each item and the whole run are done; onAddStarting and onRemoveStarting
 * are SimpleItemAnimator's hooks, which its dispatch methods call. Moves and changes finish at once.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator implements AnimationListener {

    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Holders that animateRemove has queued and runPendingAnimations has not yet started.
     */
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    /**
     * Holders that animateAdd has queued and runPendingAnimations has not yet started.
     */
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /**
     * Removals whose animation has started but not yet finished. runPendingAnimations moves a
     * holder here out of pendingRemovals, so it is never in both lists.
     */
    private final List<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    /**
     * Additions whose animation has started but not yet finished, filled the same way from
     * pendingAdditions.
     */
    private final List<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();

    public abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    public abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    /**
     * Runs as soon as an add is queued, before runPendingAnimations, so a subclass can give the
     * view its starting state. It is empty here.
     */
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    /** Items further down the list start later, a quarter of the duration a position. */
    public long getRemoveDelay(RecyclerView.ViewHolder holder) {
        // The product is a long because getRemoveDuration returns one. Position 3 with a 120 ms
        // duration gives 360 / 4 = 90 ms. NO_POSITION (-1) gives -30, which abs turns into 30, the
        // same delay as position 1.
        return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
    }

    public long getAddDelay(RecyclerView.ViewHolder holder) {
        // Same formula on the adapter position: position 2 with a 300 ms duration starts 150 ms
        // late.
        return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending any earlier animation first reports it finished and takes the holder out of every
        // list, so the holder can't be queued twice. Returning true asks RecyclerView to call
        // runPendingAnimations.
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // This comes after endAnimation because endAnimation's reset sets alpha to 1 and clears
        // the translations, which would undo any starting state set here.
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Moves are not animated. They are reported finished at once, and false tells RecyclerView
        // that nothing is left to run for them.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // Both holders of a change are reported finished at once. The check keeps a change that
        // reuses the same holder from being reported twice.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // The loops walk copies, and the queues are cleared first, so a hook that ends or queues
        // an animation can't change a list while it is being iterated.
        List<RecyclerView.ViewHolder> removals = new ArrayList<>(pendingRemovals);
        List<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
        pendingRemovals.clear();
        pendingAdditions.clear();
        for (RecyclerView.ViewHolder holder : removals) {
            // The holder joins the running list before its hook runs. An animation that ends at
            // once then finds it there and removes it; in the other order the holder would stay
            // behind and isRunning would stay true.
            removeAnimations.add(holder);
            animateRemoveImpl(holder);
        }
        for (RecyclerView.ViewHolder holder : additions) {
            addAnimations.add(holder);
            animateAddImpl(holder);
        }
    }

    /** Cancels the holder's animation; a queued or running one is reported finished. */
    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        // remove both tests and drops a queued holder. A running holder stays in its list until
        // onRemoveFinished takes it out, so each holder is reported once.
        if (pendingRemovals.remove(holder) || removeAnimations.contains(holder)) {
            onRemoveFinished(holder, null);
        }
        if (pendingAdditions.remove(holder) || addAnimations.contains(holder)) {
            onAddFinished(holder, null);
        }
    }

    @Override
    public void endAnimations() {
        // A snapshot of all four lists, since endAnimation removes holders from them during the
        // loop. A holder found in two lists is reported only on the pass that still finds it.
        List<RecyclerView.ViewHolder> all = new ArrayList<>(pendingRemovals);
        all.addAll(pendingAdditions);
        all.addAll(removeAnimations);
        all.addAll(addAnimations);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty()
                || !removeAnimations.isEmpty() || !addAnimations.isEmpty();
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener) {
        // The holder leaves the running list before dispatchFinishedWhenDone checks isRunning.
        // Otherwise the last finished item could not end the run.
        finish(item, addAnimations);
        dispatchAddFinished(item);
        dispatchFinishedWhenDone();
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener) {
        finish(item, removeAnimations);
        dispatchRemoveFinished(item);
        dispatchFinishedWhenDone();
    }

    /** Detaches the listener so that the view's next animation doesn't report to it. */
    private void finish(RecyclerView.ViewHolder item, List<RecyclerView.ViewHolder> running) {
        ViewCompat.animate(item.itemView).setListener(null);
        // A recycled view must not keep the alpha or offset of an animation that was cut short.
        reset(item.itemView);
        // When endAnimation ends a holder that was only queued, it is not in this list, and remove
        // simply returns false.
        running.remove(item);
    }

    private static void reset(View view) {
        view.setAlpha(1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
    }

    private void dispatchFinishedWhenDone() {
        // The whole-run callback waits until all four lists are empty, so a run of five items gets
        // one call, not five.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Links one holder's add animation to this animator. Start reports dispatchAddStarting and end
     * reports onAddFinished. Cancel does nothing here; a cancel made by endAnimation is reported
     * by endAnimation's own checks.
     */
    public class AddAnimationListener implements ViewPropertyAnimatorListener {
        final RecyclerView.ViewHolder holder;

        public AddAnimationListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            onAddFinished(holder, this);
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }

    /**
     * The removal counterpart: start reports dispatchRemoveStarting, end reports onRemoveFinished,
     * and cancel is left to endAnimation.
     */
    public class RemoveAnimationListener implements ViewPropertyAnimatorListener {
        final RecyclerView.ViewHolder holder;

        public RemoveAnimationListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            onRemoveFinished(holder, this);
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }
}
