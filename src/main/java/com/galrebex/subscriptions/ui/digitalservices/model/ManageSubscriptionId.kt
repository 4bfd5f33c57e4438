/*
 * Identifiers for the manage-subscription actions: payment history and cancelling auto-renew.
 */
package com.galrebex.subscriptions.ui.digitalservices.model

enum class ManageSubscriptionId {
    PaymentHistory,
    CancelAutoRenew
}
