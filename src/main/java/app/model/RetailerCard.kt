/*
 * Describes one retailer; every field defaults, so RetailerCard() builds a blank card.
 */
package app.model

import android.location.Location

data class RetailerCard(
    val name: String = "",
    val address: String = "",
    val phone: String = "",
    val location: Location = Location("")
)
