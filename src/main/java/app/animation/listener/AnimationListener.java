/*
 * Defines callbacks for item add and remove animations. The starting hooks take only the holder,
 * while the finished hooks also receive the animation's ViewPropertyAnimatorListener.
 */
package app.animation.listener;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface AnimationListener {

    void onAddFinished(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener);

    void onRemoveFinished(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener);

    void onAddStarting(RecyclerView.ViewHolder item);

    void onRemoveStarting(RecyclerView.ViewHolder item);
}
