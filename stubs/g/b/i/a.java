// Stands in for ObjectBox's Android object browser (a debug web view of the store). No browser is
// served, so it hands on to nothing and never starts.
package g.b.i;

import io.objectbox.BoxStore;

public class a {
    public a(BoxStore boxStore) {
    }

    /** start(context): false, no browser started. */
    public boolean a(Object context) {
        return false;
    }
}
