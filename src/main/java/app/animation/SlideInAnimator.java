/*
 * Animates RecyclerView items sideways. A removed item slides left by the width of its root view.
 * An added item is first placed that far left and then slides back to translationX 0. Each
 * animation takes its duration, start delay and interpolator from BaseItemAnimator, and attaches
 * the add or remove listener for its holder.
 */
package app.animation;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SlideInAnimator extends BaseItemAnimator {

  @Override public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
    ViewPropertyAnimatorCompat animator = ViewCompat.animate(holder.itemView);
    // The distance is the root view's width rather than the item's own width; with a 1080-px root,
    // the item moves to -1080, which is left of its start.
    animator.translationX(-holder.itemView.getRootView().getWidth());
    animator.setDuration(getRemoveDuration());
    animator.setInterpolator(interpolator);
    animator.setListener(new RemoveAnimationListener(holder));
    animator.setStartDelay(getRemoveDelay(holder));
    animator.start();
  }

  @Override public void animateAddImpl(final RecyclerView.ViewHolder holder) {
    ViewPropertyAnimatorCompat animator = ViewCompat.animate(holder.itemView);
    animator.translationX(0.0F);
    animator.setDuration(getAddDuration());
    animator.setInterpolator(interpolator);
    animator.setListener(new AddAnimationListener(holder));
    animator.setStartDelay(getAddDelay(holder));
    animator.start();
  }

  /**
   * This must run before animateAddImpl. It places the item at minus the root width, for example
   * -1080, and animateAddImpl then slides it to 0.0F.
   */
  @Override public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    ViewCompat.setTranslationX(holder.itemView, -holder.itemView.getRootView().getWidth());
  }
}
