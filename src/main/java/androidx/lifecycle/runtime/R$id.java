/*
 * Holds one int id resource constant; the private constructor blocks instantiation.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131363047;
    private R$id() {}
}
