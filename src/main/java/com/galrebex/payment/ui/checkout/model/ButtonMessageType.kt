/*
 * Three message kinds, each naming a missing checkout input.
 */
package com.galrebex.payment.ui.checkout.model

internal enum class ButtonMessageType {
    MissingBillingAddress,
    MissingCustomerDetail,
    MissingRetailer,
}
