// Stand-in for a database reference (see f_2): hands the value of its key to a listener.
package e.g.c.i;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class d {
    private final String file;
    private final String key;

    d(String file, String key) {
        this.file = file;
        this.key = key;
    }

    /** Delivers the key's value to listener.b, or an error naming the key to listener.a. */
    public void a(n listener) {
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException e) {
            listener.a(new b("Cannot read " + file + ": " + e.getMessage()));
            return;
        }
        String value = values.getProperty(key);
        if (value == null) {
            listener.a(new b("No value at " + key));
        } else {
            listener.b(new a(value));
        }
    }
}
