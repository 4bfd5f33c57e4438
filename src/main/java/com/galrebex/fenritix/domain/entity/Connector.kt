/*
 * Describes a Parcelable charging connector, deriving fast-charger and Tesla flags from power and
 * standard.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Connector(
    val id: String,
    val connectorType: String? = null,
    val standard: String,
    val power: Double?,
    val powerType: String,
) : Parcelable {

    /**
     * Null power counts as 0.0, never fast; 50000 or more qualifies.
     */
    val isFastCharger: Boolean get() = (power ?: 0.0) >= fastChargerEligiblePowerInWatts

    /**
     * Uppercasing makes the match case-insensitive.
     */
    val isTeslaConnector: Boolean get() = standard.uppercase().contains("TESLA_S")

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val fastChargerEligiblePowerInWatts = 50000

        const val kwFactor = 1e-3
    }

}
