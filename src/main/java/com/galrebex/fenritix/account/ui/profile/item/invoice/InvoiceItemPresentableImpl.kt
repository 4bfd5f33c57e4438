/*
 * Holds the invoice item's view state. Each selected option is parsed into a preference type, and
 * the matching detail field becomes the display text. Both values are published through StateFlows
 * that start as null and empty.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected

import kotlinx.coroutines.flow.MutableStateFlow

internal class InvoiceItemPresentableImpl : InvoiceItemContract.InvoiceItemPresentable {
    override val preferenceType = MutableStateFlow<InvoicePreferenceType?>(null)

    override val displayValue = MutableStateFlow("")

    override fun onOptionSelected(option: InvoiceOptionSelected) {
        // A null type skips parsing, so preferenceType becomes null and the else branch sets the
        // text to empty. An unknown type string makes the parser throw IllegalArgumentException,
        // so neither flow changes.
        val type = option.type?.parseInvoicePreferenceType()
        preferenceType.value = type
        displayValue.value = resolveDisplayValue(option, type)
    }

    override fun onError(error: Throwable) {
        // Errors are ignored here.
    }

    private fun resolveDisplayValue(
        invoiceOption: InvoiceOptionSelected,
        preferenceType: InvoicePreferenceType?,
    ): String {
        return when (preferenceType) {
            InvoicePreferenceType.MOBILE_PHONE -> invoiceOption.details.carrierNumber
            InvoicePreferenceType.TRIPLE -> invoiceOption.details.taxId
            InvoicePreferenceType.EMAIL -> invoiceOption.details.invoiceEmail
            InvoicePreferenceType.PERSONAL_ID -> invoiceOption.details.invoiceEmail
            InvoicePreferenceType.DONATION -> invoiceOption.details.loveCode
            else -> ""
        }.orEmpty()
    }
}
