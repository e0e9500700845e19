package app.animation;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class FadeSlideAnimator extends BaseItemAnimator {

    /**
     * interpolator is the BaseItemAnimator field that every animation here passes to
     * setInterpolator().
     */
    public FadeSlideAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(holder.itemView);
        // Removal slides the item down by its own height, e.g. 48 for a 48-px row, and fades it
        // to 0.0F alpha.
        animator.translationY(holder.itemView.getHeight());
        animator.alpha(0.0F);
        animator.setDuration(getRemoveDuration());
        animator.setInterpolator(interpolator);
        animator.setListener(new RemoveAnimationListener(holder));
        animator.setStartDelay(getRemoveDelay(holder));
        animator.start();
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(holder.itemView);
        animator.translationY(0.0F);
        animator.alpha(1.0F);
        animator.setDuration(getAddDuration());
        animator.setInterpolator(interpolator);
        animator.setListener(new AddAnimationListener(holder));
        animator.setStartDelay(getAddDelay(holder));
        animator.start();
    }

    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Additions start fully transparent and offset by their height. animateAddImpl then moves
        // them to translationY 0.0F and alpha 1.0F.
        ViewCompat.setTranslationY(holder.itemView, holder.itemView.getHeight());
        holder.itemView.setAlpha(0.0F);
    }
}
