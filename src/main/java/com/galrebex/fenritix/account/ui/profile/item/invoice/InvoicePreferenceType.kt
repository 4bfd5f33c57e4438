/*
 * Lists the invoice preference kinds the profile item maps to card titles.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

enum class InvoicePreferenceType {
    MOBILE_PHONE,
    PERSONAL_ID,
    EMAIL,
    DONATION,
    TRIPLE,
}
