/*
 * Holds the int ids of the views in this module's layouts, one public static final field per id.
 * Most fields are given their value at declaration; nine are left blank and assigned in the static
 * block at the end. The values are all distinct and rise in the order the fields are declared.
 */
package com.galrebex.carebyvolvosubscription.ui;

public final class ViewIds {
  /**
   * A field with an initializer like this one is a compile-time constant, so code that reads it
   * has the number copied in when that code is compiled.
   */
  public static final int annual_mileage_row = 2131361905;

  public static final int car_row = 2131361981;

  /**
   * Declared without a value; the static block below assigns it, so readers fetch it from this
   * class at run time.
   */
  public static final int content;

  public static final int cost_row = 2131362183;

  public static final int document_list;

  public static final int document_row = 2131362248;

  public static final int document_section = 2131362249;

  public static final int edit_bank_account_disclaimer_text = 2131362267;

  public static final int edit_bank_account_disclaimer_text_no_bank_account = 2131362268;

  public static final int header = 2131362532;

  public static final int horizontal_scroll;

  public static final int insurance_card_row = 2131362574;

  public static final int insurance_disclaimer = 2131362575;

  public static final int insurance_webView;

  public static final int invoices_error_description = 2131362581;

  public static final int invoices_list = 2131362582;

  public static final int label = 2131362590;

  public static final int manage_subscription_section_header = 2131362618;

  public static final int mileage_average_subtext = 2131362676;

  public static final int mileage_error_retry_button = 2131362677;

  public static final int mileage_row = 2131362678;

  public static final int mileage_section_header = 2131362679;

  public static final int mileage_surpassed_recommendation1 = 2131362680;

  public static final int mileage_surpassed_recommendation2 = 2131362681;

  public static final int mileage_surpassed_text = 2131362682;

  public static final int mileage_used_error = 2131362683;

  public static final int mileage_used_subtext = 2131362684;

  public static final int monthly_mileage_row = 2131362693;

  public static final int myImageViewText;

  public static final int next = 2131362735;

  public static final int odometer_mileage_row = 2131362746;

  public static final int payment_row = 2131362781;

  public static final int payment_section = 2131362782;

  public static final int pdf_page;

  public static final int previous = 2131362830;

  public static final int request_callback_row = 2131362850;

  public static final int start_date_row = 2131362984;

  public static final int submit_glass_claim_row = 2131363002;

  public static final int submit_insurance_claim_row = 2131363003;

  public static final int subscribtion_faq_row = 2131363004;

  public static final int subscribtion_ready_to_update_row = 2131363005;

  /**
   * toolbar and toolbar_action_save are blank here too and are set in the static block.
   */
  public static final int toolbar;

  public static final int toolbar_action_save;

  public static final int value = 2131363127;

  public static final int vertical_scroll;

  public static final int zoom_in = 2131363193;

  public static final int zoom_out = 2131363194;

  static {
    // These nine fields get their only value here; each blank final must be assigned exactly once
    // before the class finishes loading, and because they are not constant expressions they cannot
    // serve as switch case labels.
    content = 2131362176;
    document_list = 2131362247;
    horizontal_scroll = 2131362552;
    insurance_webView = 2131362576;
    myImageViewText = 2131362719;
    pdf_page = 2131362784;
    toolbar = 2131363090;
    toolbar_action_save = 2131363092;
    vertical_scroll = 2131363129;
  }
}
