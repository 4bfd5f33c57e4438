/*
 * Maps donation options and invoice options to localized string resource IDs by comparing their
 * raw id or type strings against known codes. An id or type that does not match, including null,
 * maps to the first label, so a string is always shown. The donation mapping repeats the table in
 * DonateOptionLoveCode.getStringIdByCode with the same fallback, so both must change together.
 */
@file:JvmName("InvoiceOptionKt")

package com.galrebex.fenritix.domain.entity.invoice

import resources.StringResources

/**
 * Extension function to map DonationOption id to localized string resource ID
 */
fun DonationOption.toLocalizationDonationOptionNameStringID(): Int {
    // A null id matches no branch and takes the else fallback.
    return when (this.id) {
        DonateOptionLoveCode.DONATE_OPTION_ONE_LOVE_CODE.code -> StringResources.publicChaging_taiwan_invoice_donation_option1
        DonateOptionLoveCode.DONATE_OPTION_TWO_LOVE_CODE.code -> StringResources.publicChaging_taiwan_invoice_donation_option2
        DonateOptionLoveCode.DONATE_OPTION_THREE_LOVE_CODE.code -> StringResources.publicChaging_taiwan_invoice_donation_option3
        DonateOptionLoveCode.DONATE_OPTION_FOUR_LOVE_CODE.code -> StringResources.publicChaging_taiwan_invoice_donation_option4
        else -> StringResources.publicChaging_taiwan_invoice_donation_option1
    }
}

/**
 * Extension function to map InvoiceOption type to localized string resource ID
 */
fun InvoiceOption.toLocalizationOptionNameStringID():Int{
    // A type not listed, or null, is labelled as email.
    return when (this.type) {
        InvoiceOptionType.EMAIL.type -> StringResources.fenriTix_taiwan_invoice_email
        InvoiceOptionType.MOBILE_PHONE.type -> StringResources.fenriTix_taiwan_invoice_mobilephone
        InvoiceOptionType.TRIPLE.type -> StringResources.fenriTix_taiwan_invoice_triple
        InvoiceOptionType.DONATION.type -> StringResources.fenriTix_taiwan_invoice_donation
        else -> StringResources.fenriTix_taiwan_invoice_email
    }
}
