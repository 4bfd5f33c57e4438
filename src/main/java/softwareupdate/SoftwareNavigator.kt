/*
 * Contract for opening the software screen of a given vehicle.
 */
package softwareupdate

import com.galrebex.car.information.domain.entity.Vin

interface SoftwareNavigator {

    fun openSoftware(vin: Vin)

    companion object
}
