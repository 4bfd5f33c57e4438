/*
 * Wraps a Vin in the internal VinImpl through an extension on the VinTypes companion.
 */
package vin2

import com.galrebex.car.information.domain.entity.Vin

fun VinTypes.Companion.createVinCarrier(vin: Vin): VinTypes.VinCarrier {
    return VinImpl(vin)
}
