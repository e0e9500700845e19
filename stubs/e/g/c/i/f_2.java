// Stand-in for the realtime database client under its shrunk name (the real service can't be had
// here). The values live in a properties file: the system property "database" names it, and
// stubs/database.properties is the default. The file is read again each time a listener is added.
package e.g.c.i;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }

    /** A reference to one key of the database. */
    public d b(String key) {
        return new d(System.getProperty("database", "stubs/database.properties"), key);
    }
}
