package app.animation;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import d.h.l.o;
import d.h.l.t;

public class FadeSlideAnimator extends BaseItemAnimator {

    /**
     * interpolator is the BaseItemAnimator field that every animation here passes to d().
     */
    public FadeSlideAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        t animator = o.a(holder.itemView);
        // Removal passes the item's own height, e.g. 48 for a 48-px row, together with 0.0F to
        // a().
        animator.k(holder.itemView.getHeight());
        animator.a(0.0F);
        animator.c(getRemoveDuration());
        animator.d(interpolator);
        RemoveAnimationListener listener = new RemoveAnimationListener(holder);
        // The listener is attached only when animator.a yields a view. With null, the animation
        // still gets its delay and start call.
        View view = animator.a.get();
        if (view != null) {
            animator.f(view, listener);
        }
        animator.g(getRemoveDelay(holder));
        animator.i();
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        t animator = o.a(holder.itemView);
        animator.k(0.0F);
        animator.a(1.0F);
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

    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Additions start fully transparent and offset by their height. animateAddImpl then passes
        // 0.0F to k() and 1.0F to a().
        o.Y(holder.itemView, holder.itemView.getHeight());
        holder.itemView.setAlpha(0.0F);
    }
}
