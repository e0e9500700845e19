// Stand-in for the consent SDK's form error (not served).
package e.e.a.k;

public class a {
    private final String message;

    public a(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
