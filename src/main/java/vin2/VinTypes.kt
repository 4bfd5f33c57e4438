/*
 * The empty companion lets extensions such as createVinCarrier attach to VinTypes, and VinCarrier
 * joins VinProvider with the member-less VinMarker.
 */
package vin2

import com.galrebex.car.information.domain.entity.Vin

interface VinTypes {
    companion object

    interface VinProvider {
        val vin: Vin
    }

    interface VinMarker

    interface VinCarrier : VinProvider, VinMarker
}
