package com.galrebex.fenritix.account.ui.profile.item.invoice

/**
 * Parses an invoice preference type string into [InvoicePreferenceType].
 *
 * @throws IllegalArgumentException if the type string is not a known preference type.
 */
internal fun String.parseInvoicePreferenceType(): InvoicePreferenceType {
    // Matching is exact and case-sensitive. For example, "Email" throws instead of mapping to
    // EMAIL.
    return when (this) {
        "mobilePhone" -> InvoicePreferenceType.MOBILE_PHONE
        "triple" -> InvoicePreferenceType.TRIPLE
        "email" -> InvoicePreferenceType.EMAIL
        "personalId" -> InvoicePreferenceType.PERSONAL_ID
        "donation" -> InvoicePreferenceType.DONATION
        else -> throw IllegalArgumentException("Unknown invoice preference type: $this")
    }
}

/**
 * Each call builds a fresh instance with a null type and an empty display value.
 */
internal fun InvoiceItemContract.Companion.createInvoiceItemPresentable(): InvoiceItemContract.InvoiceItemPresentable {
    return InvoiceItemPresentableImpl()
}
