// Stand-in for androidx.core's ViewCompat under its shrunk name: each call goes on to ViewCompat.
package d.h.l;

import android.view.View;

import androidx.core.view.ViewCompat;

public class o {

    public static t a(View view) {
        return new t(view, ViewCompat.animate(view));
    }

    public static void X(View view, float translationX) {
        ViewCompat.setTranslationX(view, translationX);
    }

    public static void Y(View view, float translationY) {
        ViewCompat.setTranslationY(view, translationY);
    }
}
