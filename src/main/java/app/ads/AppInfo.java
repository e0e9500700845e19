package app.ads;

import android.graphics.drawable.Drawable;

//Custom class for installed apps
public class AppInfo {
    /**
     * Both adapters bind icon, but only RecyclerAppsAdapter shows label.
     */
    public Drawable icon;
    public String label;
}
