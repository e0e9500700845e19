// Stand-in for the consent SDK's store (not served): e_4 is the stored consent, kept in the
// app's "consent_sdk" preferences, or null while none was given.
package e.e.a;

import android.content.Context;
import android.content.SharedPreferences;

public class g_2 {
    public a e_4;
    private final SharedPreferences prefs;

    private g_2(Context context) {
        prefs = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
        String status = prefs.getString("status", null);
        e_4 = (status == null) ? null : new a(a.c_2.valueOf(status));
    }

    public static g_2 b(Context context) {
        return new g_2(context);
    }

    void store(a consent) {
        e_4 = consent;
        prefs.edit().putString("status", consent.c().name()).apply();
    }
}
