package app.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d.h.l.o;
import d.h.l.t;

/**
 * Slides holders by the negated root view width on removal and back to 0 on addition.
 */
public class SlideInAnimator extends BaseItemAnimator {

  @Override public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
    t animator = o.a(holder.itemView);
    // With a 1080-px root this is -1080. Before layout the width is 0, so the value is 0.
    animator.j(-holder.itemView.getRootView().getWidth());
    animator.c(getRemoveDuration());
    animator.d(interpolator);
    RemoveAnimationListener listener = new RemoveAnimationListener(holder);
    // The listener is attached only when animator.a still yields a view. The delay and i() calls
    // run either way.
    View view = animator.a.get();
    if (view != null) {
      animator.f(view, listener);
    }
    animator.g(getRemoveDelay(holder));
    animator.i();
  }

  @Override public void animateAddImpl(final RecyclerView.ViewHolder holder) {
    t animator = o.a(holder.itemView);
    animator.j(0.0F);
    animator.c(getAddDuration());
    animator.d(interpolator);
    AddAnimationListener listener = new AddAnimationListener(holder);
    View view = animator.a.get();
    if (view != null) {
      animator.f(view, listener);
    }
    animator.g(getAddDelay(holder));
    animator.i();
  }

  @Override public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    // Additions start at the same negated width that removals target.
    o.X(holder.itemView, -holder.itemView.getRootView().getWidth());
  }
}
