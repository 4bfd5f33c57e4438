/*
 * Turns a chosen invoice option into string resource IDs for display. The option's type picks one
 * of four invoice-kind labels, and a detail's love code picks one of four donation labels. Both
 * functions are stateless lookups, and each falls back to a default label rather than failing.
 */
@file:JvmName("InvoiceOptionSelectedKt")

package com.galrebex.fenritix.domain.entity

import androidx.annotation.StringRes
import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOptionDetail

/**
 * Uses the same love-code table as the DonationOption mapping but reads the detail's loveCode, so
 * any other code shows the first donation label.
 */
@StringRes
fun InvoiceOptionDetail.toLocalizationDonationOptionNameStringID() = when (this.loveCode) {
    DonateOptionLoveCode.DONATE_OPTION_ONE_LOVE_CODE.code -> StringResourceIds.publicChaging_taiwan_invoice_donation_option1
    DonateOptionLoveCode.DONATE_OPTION_TWO_LOVE_CODE.code -> StringResourceIds.publicChaging_taiwan_invoice_donation_option2
    DonateOptionLoveCode.DONATE_OPTION_THREE_LOVE_CODE.code -> StringResourceIds.publicChaging_taiwan_invoice_donation_option3
    DonateOptionLoveCode.DONATE_OPTION_FOUR_LOVE_CODE.code -> StringResourceIds.publicChaging_taiwan_invoice_donation_option4
    else -> StringResourceIds.publicChaging_taiwan_invoice_donation_option1
}

/**
 * Matches against the enum in com.galrebex.fenritix.domain, not the entity enum. An
 * unmatched or null type gets the email label.
 */
@StringRes
fun InvoiceOptionSelected.toLocalizationOptionStringID() = when (type) {
    // Each branch compares type by string equality, so a value that differs only in letter case
    // matches no branch.
    com.galrebex.fenritix.domain.InvoiceOptionType.EMAIL.type -> StringResourceIds.fenriTix_taiwan_invoice_email
    com.galrebex.fenritix.domain.InvoiceOptionType.MOBILE_PHONE.type -> StringResourceIds.fenriTix_taiwan_invoice_mobilephone
    com.galrebex.fenritix.domain.InvoiceOptionType.TRIPLE.type -> StringResourceIds.fenriTix_taiwan_invoice_triple
    com.galrebex.fenritix.domain.InvoiceOptionType.DONATION.type -> StringResourceIds.fenriTix_taiwan_invoice_donation
    else -> StringResourceIds.fenriTix_taiwan_invoice_email
}
