/*
 * Holds one int id, pdf_viewer_menu, assigned when the class loads.
 */
package com.galrebex.carebyvolvosubscription.ui;

public final class MenuIds {
  public static final int pdf_viewer_menu;

  static {
    pdf_viewer_menu = 2131689476;
  }
}
