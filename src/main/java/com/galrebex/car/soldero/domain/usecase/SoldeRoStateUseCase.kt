/*
 * A fun interface that returns a StateFlow of SoldeRoState for a Vin, so callers can always read a
 * current value as well as collect updates.
 */
package com.galrebex.car.soldero.domain.usecase

import soldero.domain.entity.SoldeRoState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

fun interface SoldeRoStateUseCase {
    fun getState(vin: Vin): StateFlow<SoldeRoState>

    companion object
}
