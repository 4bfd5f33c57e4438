/*
 * True if any offer price targets business customers; empty prices give false.
 */
package app.ext

import com.galrebex.subscriptions.domain.entity.CustomerType
import merchandise.Offer

fun Offer.hasBusinessCustomer(): Boolean {
    return prices.any { it.customerType == CustomerType.Business }
}
