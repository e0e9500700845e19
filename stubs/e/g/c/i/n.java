// Stand-in for the database's value listener (see f_2): a gets an error, b gets a value.
package e.g.c.i;

public interface n {
    void a(b error);

    void b(a snapshot);
}
