/*
 * Defines the profile view data types, where ProfileViewData both carries a VIN and counts as a
 * ProfileIntent.
 */
package fenritix.profile

import com.galrebex.car.information.domain.entity.Vin

interface ProfileContract {
    interface ProfileIntent

    interface VinHolder {
        val vin: Vin
    }

    interface ProfileViewData : VinHolder, ProfileIntent

    companion object Defaults
}
