/*
 * Immutable InvoiceHistoryItem holding one invoice's display values; equals, hashCode and copy
 * cover all nine constructor fields.
 */
package app.invoices.ui

import androidx.annotation.StringRes
import com.galrebex.torravan.utils.TextData
import java.net.URL
import java.time.LocalDate

/**
 * titleId must be a string resource id, and invoiceUrl may be null.
 */
data class InvoiceDetails(
    val id: String,
    @StringRes val titleId: Int,
    val startDate: LocalDate,
    val formattedPrice: String,
    val cardText: TextData,
    val cardContentDescription: TextData,
    val invoiceUrl: URL?,
    val stripeConfigured: Boolean,
    val isPaid: Boolean
) : InvoiceHistoryItem
