/*
 * Declares named int constants, one per entry, grouped by name prefix into subscription details,
 * mileage, payment details and unit values, so callers use a name instead of a bare number. Each
 * field is a static final int with a literal initializer, so Java treats it as a compile-time
 * constant and copies the value into every class that reads it. Changing a number here therefore
 * has no effect on already-compiled callers until they are rebuilt.
 */
package com.galrebex.carebyvolvosubscription.ui;

/**
 * Holds only static constants, with no instance state and no methods, so nothing here needs an
 * instance; final keeps subclasses from adding members.
 */
public final class StringResources {
    /**
     * Within each prefix the values rise in field order but leave gaps, for example 2131952700 for
     * the details header is followed by 2131952702 for the insurance row label, so no code may
     * derive one constant from another by adding an offset.
     */
    public static final int cbvSubscription_details_documents_error = 2131952696;
    public static final int cbvSubscription_details_documents_label = 2131952697;
    public static final int cbvSubscription_details_documents_pdf_notification_content = 2131952698;
    public static final int cbvSubscription_details_documents_section_title = 2131952699;
    public static final int cbvSubscription_details_header = 2131952700;
    public static final int cbvSubscription_details_insurance_row_label = 2131952702;
    public static final int cbvSubscription_details_insurance_section_title = 2131952703;
    public static final int cbvSubscription_details_manage_subscription_label = 2131952705;
    public static final int cbvSubscription_details_mileage_error = 2131952706;
    public static final int cbvSubscription_details_mileage_error_retry_button_text = 2131952707;
    public static final int cbvSubscription_details_mileage_label = 2131952708;
    public static final int cbvSubscription_details_mileage_monthly_label = 2131952709;
    public static final int cbvSubscription_details_mileage_section_title = 2131952710;
    public static final int cbvSubscription_details_mileage_used_label = 2131952712;
    public static final int cbvSubscription_details_mileage_used_subText = 2131952714;
    public static final int cbvSubscription_details_model_label = 2131952716;
    public static final int cbvSubscription_details_monthly_cost_label = 2131952717;
    public static final int cbvSubscription_details_payment_details = 2131952718;
    public static final int cbvSubscription_details_payment_section_title = 2131952719;
    public static final int cbvSubscription_details_ready_to_upgrade_label = 2131952720;
    public static final int cbvSubscription_details_request_callback_label = 2131952721;
    public static final int cbvSubscription_details_start_date_label = 2131952722;
    public static final int cbvSubscription_details_submit_glass_claim_row_label = 2131952723;
    public static final int cbvSubscription_details_submit_insurance_claim_row_label = 2131952724;
    public static final int cbvSubscription_details_submit_insurance_claim_row_subtitle = 2131952725;
    public static final int cbvSubscription_details_subscription_faq_label = 2131952726;
    public static final int cbvSubscription_details_subscription_section_title = 2131952727;
    /**
     * Kilometre and mile variants come in pairs whose names differ only in the unit part, here
     * with the adjacent numbers 2131952729 and 2131952730; the same pairing recurs below for
     * mileage used and for the value entries, so a new unit-dependent entry needs both members.
     */
    public static final int cbvSubscription_included_per_month_km = 2131952729;
    public static final int cbvSubscription_included_per_month_miles = 2131952730;
    public static final int cbvSubscription_mileage_used_km_above_allowence = 2131952735;
    public static final int cbvSubscription_mileage_used_km_monthly_average = 2131952736;
    public static final int cbvSubscription_mileage_used_miles_above_allowence = 2131952738;
    public static final int cbvSubscription_mileage_used_miles_monthly_average = 2131952739;
    public static final int cbvSubscription_paymentDetails_invoices_credit_note_label_text = 2131952741;
    public static final int cbvSubscription_paymentDetails_invoices_error = 2131952742;
    public static final int cbvSubscription_paymentDetails_invoices_list_section_title = 2131952743;
    public static final int cbvSubscription_paymentDetails_payment_method_error = 2131952744;
    public static final int cbvSubscription_paymentDetails_payment_method_explanation = 2131952745;
    public static final int cbvSubscription_paymentDetails_payment_method_explanation_no_bank_account = 2131952746;
    public static final int cbvSubscription_paymentDetails_payment_method_section_title = 2131952747;
    public static final int cbvSubscription_paymentDetails_pdf_notification_content = 2131952748;
    public static final int cbvSubscription_paymentDetails_pdf_notification_title = 2131952749;
    public static final int cbvSubscription_paymentDetails_title = 2131952750;
    public static final int cbvSubscription_pdf_notification_title = 2131952751;
    public static final int cbvSubscription_request_callback_email_subject = 2131952752;
    /**
     * Six unit value entries: three kilometre ones numbered 2131952754 to 2131952756 and three
     * mile ones numbered 2131952758 to 2131952760, with 2131952757 used by no field here.
     */
    public static final int cbvSubscription_value_kilometers = 2131952754;
    public static final int cbvSubscription_value_kilometers_average = 2131952755;
    public static final int cbvSubscription_value_km_monthly_average = 2131952756;
    public static final int cbvSubscription_value_miles = 2131952758;
    public static final int cbvSubscription_value_miles_average = 2131952759;
    public static final int cbvSubscription_value_miles_monthly_average = 2131952760;
    /**
     * These three names start with cvbSubscription rather than cbvSubscription, and their numbers
     * sit in a separate range starting at 2131953889, so a search or sort by the cbvSubscription
     * prefix misses them.
     */
    public static final int cvbSubscription_mileage_above_allowence_drive_less = 2131953889;
    public static final int cvbSubscription_mileage_above_allowence_increase_plan_call = 2131953890;
    public static final int cvbSubscription_mileage_above_allowence_settle = 2131953891;
    /**
     * The only name outside both subscription prefixes; keeping it here lets callers take all of
     * these constants from the one class.
     */
    public static final int orderTracking_orderDetails_subscription_title = 2131955834;
    /**
     * Unprefixed kilometre and mile value entries; they are distinct constants from
     * cbvSubscription_value_kilometers and cbvSubscription_value_miles and carry different
     * numbers, so the two sets are not interchangeable.
     */
    public static final int value_kilometers = 2131959096;
    public static final int value_miles = 2131959097;
}
