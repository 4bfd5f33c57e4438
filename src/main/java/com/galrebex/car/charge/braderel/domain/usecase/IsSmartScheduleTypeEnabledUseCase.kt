/*
 * Contract returning a flow of booleans telling whether the smart schedule type is enabled for a
 * vehicle.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface IsSmartScheduleTypeEnabledUseCase {
    fun isSmartScheduleTypeEnabled(vin: Vin): Flow<Boolean>
    companion object Defaults
}
