package app.animation.listener;

import androidx.recyclerview.widget.RecyclerView;

import d.h.l.u;

/**
 * Callbacks for a holder's add and remove animations, before starting and after finishing.
 */
public interface AnimationListener {

    void onAddFinished(RecyclerView.ViewHolder item, u animator);

    void onRemoveFinished(RecyclerView.ViewHolder item, u animator);

    void onAddStarting(RecyclerView.ViewHolder item);

    void onRemoveStarting(RecyclerView.ViewHolder item);
}
