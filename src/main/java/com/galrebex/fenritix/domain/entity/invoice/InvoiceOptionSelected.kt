/*
 * Turns a selected invoice option, holding a raw type string plus the full detail record, into a
 * typed InvoiceOptionSelectedDetails variant that carries only the fields relevant to that type. A
 * donation's love code is resolved to a label resource ID through DonateOptionLoveCode, so an
 * unknown code shows the first option's label. Separately, each InvoiceOptionType gets its own
 * account list header string.
 */
package com.galrebex.fenritix.domain.entity.invoice

import resources.StringResources

data class InvoiceOptionSelected(
    val type: String?,
    val details: InvoiceOptionDetail
)

fun InvoiceOptionDetail.toDonationOptionLocalizedStringId(): Int {
    /**
     * A null or unrecognized love code resolves to the first donation option's label.
     */
    return DonateOptionLoveCode.getStringIdByCode(loveCode)
}

fun InvoiceOptionSelected.toInvoiceOptionSelectedDetails(): InvoiceOptionSelectedDetails? {
    // The raw type string is matched against each InvoiceOptionType's type value, so case or
    // spelling differences fall through to null.
    return when (type) {
        InvoiceOptionType.MOBILE_PHONE.type -> {
            InvoiceOptionSelectedDetails.MobilePhone(
                invoiceEmail = details.invoiceEmail,
                carrierNumber = details.carrierNumber,
            )
        }

        InvoiceOptionType.EMAIL.type -> {
            InvoiceOptionSelectedDetails.Email(
                invoiceEmail = details.invoiceEmail,
            )
        }

        InvoiceOptionType.TRIPLE.type -> {
            InvoiceOptionSelectedDetails.Triple(
                taxId = details.taxId,
                invoiceEmail = details.invoiceEmail,
                companyAddr = details.companyAddr,
                companyName = details.companyName,
            )
        }

        InvoiceOptionType.DONATION.type -> {
            InvoiceOptionSelectedDetails.Donation(
                invoiceEmail = details.invoiceEmail,
                loveCodeId = details.toDonationOptionLocalizedStringId(),
            )
        }

        else -> {
            // An unknown or null type yields no details, and callers must handle null.
            null
        }
    }
}

fun InvoiceOptionType.toLocalizedStringIds(): Int {
    // This when has no else branch, so adding an InvoiceOptionType entry requires a branch here or
    // the code will not compile.
    return when (this) {
        InvoiceOptionType.MOBILE_PHONE -> StringResources.fenriTix_account_list_header_phone
        InvoiceOptionType.EMAIL -> StringResources.fenriTix_account_list_header_email
        InvoiceOptionType.TRIPLE -> StringResources.fenriTix_account_list_header_triple
        InvoiceOptionType.DONATION -> StringResources.fenriTix_account_list_header_donation
    }
}
