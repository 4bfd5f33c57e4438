/*
 * Declares one conversion from an optional odometer reading to an Int.
 */
package com.galrebex.subscriptions.data

interface OdometerFormatter {
    fun formatOdometer(odometer: Long?): Int
}
