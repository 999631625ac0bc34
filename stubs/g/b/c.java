// Stands in for ObjectBox's BoxStoreBuilder under its shrunk name; a subclass of
// io.objectbox.BoxStoreBuilder that hands each call on to it.
package g.b;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;

public class c extends BoxStoreBuilder {
    public c(byte[] model) {
        super(model);
    }

    /** entity(EntityInfo): registers a generated entity class. */
    public void f(EntityInfo<?> entityInfo) {
        entity(entityInfo);
    }

    /** name(String): the store's folder name. */
    public c k(String name) {
        name(name);
        return this;
    }

    /** androidContext(Object): the store goes under the app's files folder. */
    public c a(Object context) {
        androidContext(context);
        return this;
    }

    /** build(): opens the store. */
    public BoxStore b() {
        return build();
    }
}
