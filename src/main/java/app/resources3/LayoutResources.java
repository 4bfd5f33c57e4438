/*
 * Holds seven int identifiers, all set in the static block, so none is a compile-time constant:
 * callers read them at run time and cannot use them as switch case labels.
 */
package app.resources3;

public final class LayoutResources {
    public static final int component_loading_overlay;
    public static final int component_row_clickable;
    public static final int component_row_read_only;
    public static final int component_screen_header;
    public static final int component_section_header;
    public static final int glide_loadable_image_view;
    public static final int voc_button;

    static {
        // The five component_ values run without gaps, 2131558770 to 2131558774.
        component_loading_overlay = 2131558770;
        component_row_clickable = 2131558771;
        component_row_read_only = 2131558772;
        component_screen_header = 2131558773;
        component_section_header = 2131558774;
        glide_loadable_image_view = 2131559126;
        voc_button = 2131559882;
    }
}
