/*
 * Maps invoice domain objects to Android string resource IDs for their labels. A donation option
 * is looked up by its id against four love codes, and an invoice option by its type against the
 * strings of the entity InvoiceOptionType. A value that matches nothing gets a fixed default label
 * rather than an error.
 */
@file:JvmName("InvoiceOptionKt")

package com.galrebex.fenritix.domain.entity

import androidx.annotation.StringRes
import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption

@StringRes
fun DonationOption.toLocalizationDonationOptionNameStringID() = when (id) {
    // Any id other than the four love codes shows the first donation label.
    DonateOptionLoveCode.DONATE_OPTION_ONE_LOVE_CODE.code -> StringResourceIds.publicChaging_taiwan_invoice_donation_option1
    DonateOptionLoveCode.DONATE_OPTION_TWO_LOVE_CODE.code -> StringResourceIds.publicChaging_taiwan_invoice_donation_option2
    DonateOptionLoveCode.DONATE_OPTION_THREE_LOVE_CODE.code -> StringResourceIds.publicChaging_taiwan_invoice_donation_option3
    DonateOptionLoveCode.DONATE_OPTION_FOUR_LOVE_CODE.code -> StringResourceIds.publicChaging_taiwan_invoice_donation_option4
    else -> StringResourceIds.publicChaging_taiwan_invoice_donation_option1
}


@StringRes
fun InvoiceOption.toLocalizationOptionNameStringID() = when (type) {
    // InvoiceOptionType here is the enum in this same package, so a type of "triple" yields the
    // triple label, while "Triple" falls through to the email label.
    InvoiceOptionType.EMAIL.type -> StringResourceIds.fenriTix_taiwan_invoice_email
    InvoiceOptionType.MOBILE_PHONE.type -> StringResourceIds.fenriTix_taiwan_invoice_mobilephone
    InvoiceOptionType.TRIPLE.type -> StringResourceIds.fenriTix_taiwan_invoice_triple
    InvoiceOptionType.DONATION.type -> StringResourceIds.fenriTix_taiwan_invoice_donation
    else -> StringResourceIds.fenriTix_taiwan_invoice_email
}
