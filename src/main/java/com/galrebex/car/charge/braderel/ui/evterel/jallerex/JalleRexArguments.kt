package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import android.os.Bundle
import com.galrebex.car.information.domain.entity.Vin

/**
 * Stores the screen's vin in the fragment's arguments and reads it back.
 */
object JalleRexArguments {
    private const val VIN_KEY = "VIN"

    fun toBundle(vin: Vin): Bundle = Bundle().apply {
        putString(VIN_KEY, vin.value)
    }

    fun fromBundle(bundle: Bundle): Vin =
        Vin(requireNotNull(bundle.getString(VIN_KEY)) { "Missing VIN" })
}
