/*
 * Shows a list of AppInfo entries as rows of the scan_cpu_apps layout, displaying only each
 * entry's icon. onCreateViewHolder builds a ScanAppViewHolder that finds its text and image views
 * once. onBindViewHolder blanks the text and sets the image from the entry at the position. The
 * list is the caller's own, assigned in the constructor, so later changes to it show after the
 * adapter is notified.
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

public class ScanAppsAdapter extends RecyclerView.Adapter {
    public List<AppInfo> apps;

    public ScanAppsAdapter(List<AppInfo> Apps)
    {
        this.apps=Apps;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.scan_cpu_apps,parent,false);
        return new ScanAppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder returns only ScanAppViewHolder.
        ScanAppViewHolder appViewHolder = (ScanAppViewHolder) holder;
        AppInfo app = apps.get(position);
        // The label is cleared on every bind rather than filled, so a reused row never shows
        // earlier text and the icon is the only content.
        appViewHolder.appText.setText("");
        appViewHolder.appImage.setImageDrawable(app.icon);
    }

    @Override
    public int getItemCount() {
        // Returns the list's current size; with 0 nothing is bound.
        return apps.size();
    }

    public class ScanAppViewHolder extends RecyclerView.ViewHolder
    {
        public TextView appText;
        public ImageView appImage;
        public ScanAppViewHolder(@NonNull View itemView) {
            super(itemView);
            appText=itemView.findViewById(R.id.apptext);
            appImage=itemView.findViewById(R.id.appimage);
        }
    }
}
