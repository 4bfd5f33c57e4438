package com.galrebex.volvoappui.invoices

import com.galrebex.torravan.utils.TaggedString

/** What [VolvoInvoiceHistoryRow] shows beside its secondary text. */
sealed interface InvoiceHistoryType {
    /** A short message at the row's end. */
    data class Message(val text: String) : InvoiceHistoryType

    /** The retry link; [text] tags and describes it, [onRetry] runs on a tap. */
    data class Retry(val text: String?, val onRetry: () -> Unit) : InvoiceHistoryType
}

/** One label row of [VolvoInvoiceHistoryRow]: a label and its description. */
data class LabelData(
    val label: String,
    val description: String,
    val testTag: String?,
    val contentDescription: String?,
)

/** The text action at the end of the label rows. */
data class ActionButton(
    val label: TaggedString,
    val onClick: () -> Unit,
)
