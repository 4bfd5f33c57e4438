package com.galrebex.subscriptions.domain.entity

/**
 * An add-on the car can get on top of its subscriptions (read from the add-ons response: its
 * type, whether it can start as a free trial, and its price).
 */
data class Addon(
    val type: String,
    val availableForTrial: Boolean,
    val price: Price,
) {
    /** Either amount may be missing; the currency is always given. */
    data class Price(
        val monthly: Double?,
        val annually: Double?,
        val currency: String,
    )

    companion object {
        /** The type of the 360 camera add-on, the one add-on the subscription list opens. */
        const val TYPE_CAM360 = "cam360"
    }
}
