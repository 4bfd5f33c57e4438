/*
 * Holds the int ids of eight layouts; DataBinderMapperImpl uses seven as lookup keys, all but
 * activity_toolbar.
 */
package com.galrebex.carebyvolvosubscription.ui;

public final class LayoutIds {
  public static final int activity_toolbar;

  public static final int cbv_document_item_layout;

  public static final int cbv_documents_layout;

  public static final int cbv_payment_details_layout;

  public static final int cbv_subscription_details_layout;

  public static final int insurance_card_layout;

  public static final int invoice_item_layout;

  public static final int pdf_viewer_layout;

  static {
    // These are assigned here rather than at declaration, so none is a compile-time constant and
    // none can be a switch case label, unlike DataBinderMapperImpl's own LAYOUT_ constants.
    activity_toolbar = 2131558433;
    cbv_document_item_layout = 2131558645;
    cbv_documents_layout = 2131558646;
    cbv_payment_details_layout = 2131558647;
    cbv_subscription_details_layout = 2131558648;
    insurance_card_layout = 2131559131;
    invoice_item_layout = 2131559133;
    pdf_viewer_layout = 2131559213;
  }
}
