/*
 * Main contract for car data: loading linked cars, observing one car as a StateFlow keyed by Vin,
 * and looking up limited information or a full car by plain VIN string.
 */
package com.galrebex.car.information.domain

import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

interface CarInformationRepository2 {
    suspend fun loadLinkedCars(): Result<List<CarInformation2>>

    fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?>
    suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation?>

    @Deprecated("Does not care about staleness")
    suspend fun getCarInformation(vin: String): Result<CarInformation2>

    companion object
}
