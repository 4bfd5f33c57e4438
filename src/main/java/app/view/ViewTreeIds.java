package app.view;

/**
 * Compile-time constant, inlined into callers; it must equal the generated resource id.
 */
public final class ViewTreeIds {

    public static final int view_tree_lifecycle_owner = 2131363146;
}
