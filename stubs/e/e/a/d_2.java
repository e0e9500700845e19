// Stand-in for the consent SDK's form listener (not served): a opened, b loaded, c consent chosen,
// d error.
package e.e.a;

public interface d_2 {
    void a();

    void b();

    void c(a consent);

    void d(e.e.a.k.a error);
}
