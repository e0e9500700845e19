// Stand-in for a database snapshot (see f_2): the value read for one key.
package e.g.c.i;

public class a {
    private final Object value;

    a(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
