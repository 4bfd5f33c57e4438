/*
 * Pairs an optional Location with an optional address string; both default to null.
 */
package app.charging

import android.location.Location

data class PositionModel(
    var location: Location? = null,
    val address: String? = null
)
