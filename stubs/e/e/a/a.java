// Stand-in for the consent SDK (not served) under its shrunk names: the consent a person gave.
package e.e.a;

public class a {
    public enum c_2 { UNKNOWN, PERSONALIZED, PARTLY_PERSONALIZED, NON_PERSONALIZED }

    private final c_2 status;

    public a(c_2 status) {
        this.status = status;
    }

    public c_2 c() {
        return status;
    }
}
