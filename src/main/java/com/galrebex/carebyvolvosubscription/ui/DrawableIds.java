/*
 * Holds six int ids for drawables, read as public static final fields.
 */
package com.galrebex.carebyvolvosubscription.ui;

public final class DrawableIds {
  public static final int background_credit_note = 2131230907;

  /**
   * This field gets its value in the static block, so it is not a compile-time constant and cannot
   * be a case label.
   */
  public static final int ic_file_download;

  public static final int ic_navigate_before_24dp = 2131232014;

  public static final int ic_navigate_next_24dp = 2131232015;

  public static final int ic_zoom_in_24dp = 2131232216;

  public static final int ic_zoom_out_24dp = 2131232217;

  static {
    ic_file_download = 2131231694;
  }
}
