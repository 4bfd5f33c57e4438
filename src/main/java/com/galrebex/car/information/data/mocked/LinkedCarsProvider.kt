/*
 * Contract for loading the list of linked cars as one Result.
 */
package com.galrebex.car.information.data.mocked

import com.galrebex.car.information.domain.entity.CarInformation2

interface LinkedCarsProvider {
    suspend operator fun invoke(): Result<List<CarInformation2>>

    companion object
}
