/*
 * Names five kinds of sale: subscription, trial, purchase, renewal and booking.
 */
package com.galrebex.communication.messages.domain.analytics

enum class SaleType {
    SUBSCRIPTION,
    TRIAL,
    PURCHASE,
    RENEW,
    BOOKING
}
