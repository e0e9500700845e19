// Stand-in for the consent SDK's form (not served): a plain dialog that offers personalised or
// non-personalised ads, stores the choice (g_2) and hands it to the listener.
package e.e.a;

import android.app.AlertDialog;
import android.content.Context;

public class c_2 {
    public static final int LOADED = 3;

    /** The form's builder: the context to show it in and its listener b. */
    public static class e_2 {
        final Context context;
        public d_2 b;

        public e_2(Context context) {
            this.context = context;
        }
    }

    public int d;
    final d_2 listener;
    private final Context context;

    public c_2(e_2 builder, byte unused) {
        this.context = builder.context;
        this.listener = builder.b;
    }

    /** Runs the form's loader. */
    public static void c(Runnable loader) {
        loader.run();
    }

    public void f() {
        if (d != LOADED) {
            listener.d(new e.e.a.k.a("Consent form is not loaded"));
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Your ad choice")
                .setMessage("May ads be personalised for you?")
                .setPositiveButton("Personalised ads", (dialog, which) -> choose(a.c_2.PERSONALIZED))
                .setNegativeButton("Non-personalised ads", (dialog, which) -> choose(a.c_2.NON_PERSONALIZED))
                .show();
        listener.a();
    }

    private void choose(a.c_2 status) {
        a consent = new a(status);
        g_2.b(context).store(consent);
        listener.c(consent);
    }
}
