/*
 * One message kind, for terms that were not accepted.
 */
package com.galrebex.payment.ui.checkout.model

internal enum class CheckboxMessageType {
    TermsNotAccepted,
}
