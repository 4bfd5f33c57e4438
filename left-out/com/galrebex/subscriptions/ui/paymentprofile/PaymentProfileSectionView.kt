/*
 * Renders the payment-profile part of the subscriptions list as up to three independent pieces: a
 * header, a tappable payment-profile row and an invoice row, each switched on by its own flag in
 * PaymentProfileSectionUi. Both click handlers are passed straight through as callbacks, and the
 * invoice counts go unchanged to InvoiceHistorySectionView.
 */
package com.galrebex.subscriptions.ui.paymentprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.subscriptions.ui.PaymentProfileSectionUi
import com.galrebex.subscriptions.ui.SubscriptionsListHeaderRes
import subscriptions.ui.RowText as SubscriptionRowText
import com.galrebex.volvoappui.subscriptions.SubscriptionsRow
import com.galrebex.volvoappui.subscriptions.SubscriptionsRowType
import resources.StringResources

@Composable
internal fun PaymentProfileSectionView(
    paymentProfileSectionUi: PaymentProfileSectionUi,
    onPaymentProfileClick: () -> Unit,
    onInvoiceHistoryClick: () -> Unit,
) {
    with(paymentProfileSectionUi) {
        // Each flag is checked on its own, so any combination can appear, and with all three false
        // nothing is emitted.
        if (showHeader) {
            SubscriptionsListHeaderRes(
                stringId = StringResources.meldaVio_payment_profile_header,
                testTag = "payment_profile_txt",
            )
        }

        if (showPaymentProfile) {
            PaymentProfileRow(onPaymentProfileClick)
        }

        if (showInvoiceHistory) {
            InvoiceHistorySectionView(
                unpaidCount = invoices.unpaidInvoices,
                upcomingCount = invoices.upcomingInvoices,
                onInvoicesSectionClick = onInvoiceHistoryClick,
            )
        }
    }
}

@Composable
private fun PaymentProfileRow(onPaymentProfileClick: () -> Unit) {
    // Both texts come from string resources, and the row always uses the Default type, unlike the
    // invoice row, whose type depends on the unpaid count.
    SubscriptionsRow(
        primaryText = SubscriptionRowText(
            text = stringResource(id = StringResources.meldaVio_payment_profile_link),
            testTag = "payment_methods_link",
        ),
        secondaryText = SubscriptionRowText(
            text = stringResource(id = StringResources.meldaVio_payment_profile_about),
        ),
        subscriptionsRowType = SubscriptionsRowType.Default,
        action = onPaymentProfileClick,
    )
}
