/*
 * Shows a list of AppInfo entries in a RecyclerView, one row per entry with its label and icon.
 * onCreateViewHolder inflates the recycler_apps layout into a RecyclerAppViewHolder, which looks
 * up its text and image views once. onBindViewHolder then fills those views from the entry at the
 * given position. The constructor keeps the caller's list itself, so changes to that list show
 * only after the adapter is notified.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import techno.info.cpucooler.R;

public class RecyclerAppsAdapter extends RecyclerView.Adapter{
    public List<AppInfo> apps;

    public RecyclerAppsAdapter(List<AppInfo> Apps)
    {
        this.apps=Apps;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view=layoutInflater.inflate(R.layout.recycler_apps,parent,false);
        return new RecyclerAppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast cannot fail, because onCreateViewHolder only ever returns
        // RecyclerAppViewHolder.
        RecyclerAppViewHolder appViewHolder = (RecyclerAppViewHolder) holder;
        AppInfo app = apps.get(position);
        appViewHolder.appText.setText(app.label);
        appViewHolder.appImage.setImageDrawable(app.icon);
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, so no rows are created or bound.
        return apps.size();
    }

    public class RecyclerAppViewHolder extends RecyclerView.ViewHolder
    {
        public TextView appText;
        public ImageView appImage;
        public RecyclerAppViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookups run once per holder, so binding a reused holder only sets text and
            // image.
            appText=itemView.findViewById(R.id.apptext);
            appImage=itemView.findViewById(R.id.appimage);
        }
    }
}
