/*
 * Shows one tappable invoice row with a fixed title and description. Its third and fourth lines
 * and its row type are worked out from the unpaid and upcoming counts by three helpers. Each
 * helper reads only those counts, plus LocalContext for the count-formatted strings.
 */
package com.galrebex.subscriptions.ui.paymentprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import subscriptions.ui.RowText as SubscriptionRowText
import com.galrebex.volvoappui.subscriptions.SubscriptionsRow
import com.galrebex.volvoappui.subscriptions.SubscriptionsRowType
import resources.StringResources as ResourceStrings
import resources.StringResources

@Composable
internal fun InvoiceHistorySectionView(
    unpaidCount: Int,
    upcomingCount: Int,
    onInvoicesSectionClick: () -> Unit,
) {
    // For example, unpaid 2 and upcoming 1 give the upcoming line, then the unpaid line, as
    // Warning; unpaid 2 and upcoming 0 give only the unpaid line, as Warning; both 0 give neither
    // line, as Default.
    SubscriptionsRow(
        primaryText = SubscriptionRowText(
            stringResource(id = StringResources.invoiceHistory_invoices_title),
            testTag = "invoices_link",
        ),
        secondaryText = SubscriptionRowText(
            stringResource(id = StringResources.invoiceHistory_invoice_description),
        ),
        tertiaryText = tertiaryText(unpaidCount, upcomingCount),
        quaternaryText = quaternaryText(unpaidCount, upcomingCount),
        subscriptionsRowType = rowType(unpaidCount),
        action = onInvoicesSectionClick,
    )
}

// Upcoming invoices take precedence; unpaid ones are shown here only when nothing is upcoming.
@Composable
private fun tertiaryText(unpaidCount: Int, upcomingCount: Int) = when {
    // The test is != 0, not > 0, so a negative count also counts as present.
    upcomingCount != 0 -> {
        // LocalContext.current is read here, which is why these helpers must be composable and run
        // during composition.
        SubscriptionRowText(
            text = ResourceStrings.getString(
                LocalContext.current,
                StringResources.invoiceHistory_upcoming_invoices,
                upcomingCount,
            ),
            testTag = "upcoming_invoices",
        )
    }

    unpaidCount != 0
    -> {
        SubscriptionRowText(
            text = ResourceStrings.getString(
                LocalContext.current,
                StringResources.invoiceHistory_unpaid_invoices,
                unpaidCount,
            ),
            testTag = "unpaid_invoices",
        )
    }

    else -> null
}

// Unpaid invoices get their own line only when the tertiary line already shows upcoming ones.
@Composable
private fun quaternaryText(unpaidCount: Int, upcomingCount: Int) = when {
    // With one count at zero, this line is null and the row shows at most one count line.
    unpaidCount != 0 && upcomingCount != 0 -> {
        SubscriptionRowText(
            text = ResourceStrings.getString(
                LocalContext.current,
                StringResources.invoiceHistory_unpaid_invoices,
                unpaidCount,
            ),
            testTag = "unpaid_invoices",
        )
    }

    else -> null
}

@Composable
private fun rowType(unpaidCount: Int) = when {
    // Any nonzero unpaid count turns the row to Warning; upcoming invoices alone never change the
    // type.
    unpaidCount != 0 -> SubscriptionsRowType.Warning
    else -> SubscriptionsRowType.Default
}
