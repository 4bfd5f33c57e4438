/*
 * Holds one int id, bullet_point_width, assigned once when the class loads.
 */
package com.galrebex.carebyvolvosubscription.ui;

public final class DimenIds {
  public static final int bullet_point_width;

  static {
    bullet_point_width = 2131165306;
  }
}
