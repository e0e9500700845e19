// Stand-in for androidx.core's ViewPropertyAnimatorCompat under its shrunk name: each call goes on
// to the ViewPropertyAnimatorCompat that ViewCompat.animate gives for the view.
package d.h.l;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.WeakReference;

public class t {
    public final WeakReference<View> a;
    private final ViewPropertyAnimatorCompat animator;

    t(View view, ViewPropertyAnimatorCompat animator) {
        this.a = new WeakReference<>(view);
        this.animator = animator;
    }

    public t a(float alpha) {
        animator.alpha(alpha);
        return this;
    }

    public void b() {
        animator.cancel();
    }

    public t c(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public t d(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public void f(View view, u listener) {
        animator.setListener(listener);
    }

    public t g(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    public void i() {
        animator.start();
    }

    public t j(float translationX) {
        animator.translationX(translationX);
        return this;
    }

    public t k(float translationY) {
        animator.translationY(translationY);
        return this;
    }
}
