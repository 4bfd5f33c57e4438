/*
 * Pairs toBundle and fromBundle over two string keys, so the fragment arguments written by one are
 * the ones read by the other.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import android.os.Bundle
import chargelevel.LanleRelSettingsViewArguments
import com.galrebex.car.information.domain.entity.Vin

/**
 * Stores the screen's vin and location id in the fragment's arguments and reads them back.
 */
object LanleRelSettingsArguments {
    private const val VIN_KEY = "VIN"
    private const val LOCATION_ID_KEY = "LOCATION_ID"

    fun toBundle(arguments: LanleRelSettingsViewArguments): Bundle = Bundle().apply {
        putString(VIN_KEY, arguments.vin.value)
        putString(LOCATION_ID_KEY, arguments.locationId)
    }

    /**
     * A bundle lacking either key fails here with IllegalArgumentException, carrying the message
     * of the missing value.
     */
    fun fromBundle(bundle: Bundle): LanleRelSettingsViewArguments =
        LanleRelSettingsViewArguments(
            vin = Vin(requireNotNull(bundle.getString(VIN_KEY)) { "Missing VIN" }),
            locationId = requireNotNull(bundle.getString(LOCATION_ID_KEY)) { "Missing location id" },
        )
}
