// Stand-in for a database error (see f_2): a_5 is its message.
package e.g.c.i;

public class b {
    public final String a_5;

    b(String message) {
        this.a_5 = message;
    }
}
