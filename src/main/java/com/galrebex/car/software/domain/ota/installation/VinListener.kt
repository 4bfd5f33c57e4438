/*
 * Callback that receives a Vin through onVinChanged.
 */
package com.galrebex.car.software.domain.ota.installation

import com.galrebex.car.information.domain.entity.Vin

fun interface VinListener {
    fun onVinChanged(vin: Vin)
}
