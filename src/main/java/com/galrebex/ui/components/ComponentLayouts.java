/*
 * Republishes thirteen layout resource ids from the app's generated R class as constants in this
 * package. Component code and the binder lookup can then name these layouts without importing that
 * class.
 */
package com.galrebex.ui.components;

/**
 * The layouts of this package's data-bound components, under the app's resource ids
 * (DataBinderMapperImpl keys its lookup by them).
 */
public final class ComponentLayouts {
  /**
   * The private constructor means the class cannot be instantiated from outside; it only holds
   * constants.
   */
  private ComponentLayouts() {}

  /**
   * Each value is read from the R class's layout id of the same name.
   */
  public static final int component_chooser_popup = se.evtanor.vcc.R.layout.component_chooser_popup;
  public static final int component_chooser_popup_item_layout = se.evtanor.vcc.R.layout.component_chooser_popup_item_layout;
  public static final int component_edit_text = se.evtanor.vcc.R.layout.component_edit_text;
  public static final int component_loading_overlay = se.evtanor.vcc.R.layout.component_loading_overlay;
  public static final int component_row_clickable = se.evtanor.vcc.R.layout.component_row_clickable;
  public static final int component_row_clickable_large = se.evtanor.vcc.R.layout.component_row_clickable_large;
  public static final int component_row_clickable_read_only = se.evtanor.vcc.R.layout.component_row_clickable_read_only;
  public static final int component_row_read_only = se.evtanor.vcc.R.layout.component_row_read_only;
  public static final int component_screen_header = se.evtanor.vcc.R.layout.component_screen_header;
  public static final int component_section_header = se.evtanor.vcc.R.layout.component_section_header;
  public static final int glide_loadable_image_view = se.evtanor.vcc.R.layout.glide_loadable_image_view;
  public static final int voc_text_input_layout = se.evtanor.vcc.R.layout.voc_text_input_layout;
  public static final int voc_text_input_layout_phone_number = se.evtanor.vcc.R.layout.voc_text_input_layout_phone_number;
}
