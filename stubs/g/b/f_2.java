// Stands in for ObjectBox's ModelBuilder under its shrunk name; a subclass of
// io.objectbox.ModelBuilder, with f_2.a and f_2.b wrapping its EntityBuilder and PropertyBuilder.
package g.b;

import io.objectbox.ModelBuilder;

public class f_2 extends ModelBuilder {
    /** lastEntityId(id, uid) */
    public f_2 d(int id, long uid) {
        lastEntityId(id, uid);
        return this;
    }

    /** lastIndexId(id, uid) */
    public f_2 e(int id, long uid) {
        lastIndexId(id, uid);
        return this;
    }

    /** lastRelationId(id, uid) */
    public f_2 f(int id, long uid) {
        lastRelationId(id, uid);
        return this;
    }

    /** entity(name) */
    public a c(String name) {
        return new a(entity(name));
    }

    /** build(): the model bytes */
    public byte[] a() {
        return build();
    }

    /** EntityBuilder */
    public static class a {
        private final ModelBuilder.EntityBuilder entity;

        a(ModelBuilder.EntityBuilder entity) {
            this.entity = entity;
        }

        /** id(id, uid) */
        public a e(int id, long uid) {
            entity.id(id, uid);
            return this;
        }

        /** lastPropertyId(id, uid) */
        public a f(int id, long uid) {
            entity.lastPropertyId(id, uid);
            return this;
        }

        /** flags(flags) */
        public a d(int flags) {
            entity.flags(flags);
            return this;
        }

        /** property(name, type) */
        public b g(String name, int type) {
            return new b(entity.property(name, type));
        }

        /** entityDone() */
        public void c() {
            entity.entityDone();
        }
    }

    /** PropertyBuilder */
    public static class b {
        private final ModelBuilder.PropertyBuilder property;

        b(ModelBuilder.PropertyBuilder property) {
            this.property = property;
        }

        /** id(id, uid) */
        public b d(int id, long uid) {
            property.id(id, uid);
            return this;
        }

        /** flags(flags) */
        public b c(int flags) {
            property.flags(flags);
            return this;
        }
    }
}
