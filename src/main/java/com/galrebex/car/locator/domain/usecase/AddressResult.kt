/*
 * Three states of a car address lookup: not yet known, resolved text with optional timestamp, or
 * unavailable.
 */
package com.galrebex.car.locator.domain.usecase

sealed interface AddressResult {
    object Pending : AddressResult

    data class Fetched(
        val address: String,
        val timeStamp: Long?,
    ) : AddressResult

    object Unavailable : AddressResult
}
