/*
 * Turns each optional car-details value from a flow into a name callback, one callback per emitted
 * value.
 */
package com.galrebex.car.honkandflash

import com.galrebex.car.information.domain.entity.CarDetails
import kotlinx.coroutines.flow.FlowCollector

internal class CarNameCollector(private val onResult: (String) -> Unit) : FlowCollector<CarDetails?> {

    override suspend fun emit(value: CarDetails?) {
        emitCarName(value)
    }

    private fun emitCarName(carDetails: CarDetails?) {
        if (carDetails != null) {
            onResult(carDetails.name)
        } else {
            // A null value still triggers the callback, with an empty name.
            onResult("")
        }
    }
}
