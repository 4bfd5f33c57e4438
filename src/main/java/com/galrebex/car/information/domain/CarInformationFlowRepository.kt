package com.galrebex.car.information.domain

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

fun interface CarInformationFlowRepository {
    /**
     * A StateFlow always holds a value, so new collectors get the latest car data at once; it is
     * null until the car is loaded.
     */
    fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?>

    companion object
}
