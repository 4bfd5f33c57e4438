/*
 * Contract for opening the removal-success screen for one car.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import com.galrebex.car.information.domain.entity.Vin

interface RemoveCarSuccessNavigator {
    fun navigateToRemoveCarSuccess(vin: Vin, carName: String)

    companion object
}
