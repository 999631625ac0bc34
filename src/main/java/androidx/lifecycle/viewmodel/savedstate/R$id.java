/*
 * Holds one int id resource constant in a class that cannot be instantiated.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
    public static final int view_tree_view_model_store_owner = 2131363049;
    private R$id() {}
}
