/*
 * Holds one composable lambda that stacks two invoice history rows top to bottom and aligns them
 * to the start, each filled with fixed sample invoice data. Each date comes from LocalDate.now(),
 * so the date shown follows the day the code runs. Both rows pass two no-op lambdas and the same
 * trailing value 1, so only the invoice data differs between them.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import model.InvoiceHistoryItem
import resources.StringResources
import java.net.URL
import java.time.LocalDate

internal object ComposableSingletonsInvoiceHistoryItemViewKt {

    @JvmField
    val `lambda-1`: @Composable (() -> Unit) = { Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // First sample: a payment that did not fail, a masked card string and no receipt URL.
            InvoiceHistoryItemView(
               InvoiceHistoryItem(
                id = "id",
                description = StringResources.invoiceHistory_invoice,
                date = LocalDate.now(),
                displayPrice = "SEK 99",
                   paymentMethodId = "**** 4545",
                   receiptUrl = null,
                   paymentFailed = false
            ),
               {},
               {},
               1
           )

            // Second sample flips those three fields: the payment failed, the payment method
            // string is empty and a receipt URL is set.
            InvoiceHistoryItemView(
               InvoiceHistoryItem(
                id = "id",
                description = StringResources.invoiceHistory_subscription_invoice,
                date = LocalDate.now(),
                displayPrice = "$40",
                   paymentMethodId = "",
                   receiptUrl = URL("https://www.google.com"),
                   paymentFailed = true
            ),
               {},
               {},
               1
           )
        }
    }
}
