/*
 * Contract returning a flow of booleans for whether a vehicle is plugged in.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface IsCarPluggedInUseCase {
    fun isCarPluggedIn(vin: Vin): Flow<Boolean>
    companion object Defaults
}
