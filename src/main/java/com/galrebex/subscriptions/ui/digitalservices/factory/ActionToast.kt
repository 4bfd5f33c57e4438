/*
 * Toast kinds for the outcome of cancelling auto-renewal.
 */
package com.galrebex.subscriptions.ui.digitalservices.factory

enum class ActionToast {
    ShowCancelAutoRenewalSuccessToast,
    ShowCancelAutoRenewalErrorToast
}
