/*
 * Factory the module uses to build profile view data from a VIN.
 */
package fenritix.profile

import com.galrebex.car.information.domain.entity.Vin

internal fun ProfileContract.Defaults.createViewData(vin: Vin): ProfileContract.ProfileViewData {
    return VinViewData(
        vin = vin
    )
}
