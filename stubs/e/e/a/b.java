// Stand-in for the consent SDK's form loader (not served): marks the form loaded and tells its
// listener.
package e.e.a;

public class b implements Runnable {
    private final c_2 form;

    public b(c_2 form) {
        this.form = form;
    }

    @Override
    public void run() {
        form.d = c_2.LOADED;
        form.listener.b();
    }
}
