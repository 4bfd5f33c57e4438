/*
 * A fun interface that returns a StateFlow of SoldeRoTransition for a Vin; a StateFlow always
 * holds a current value and does not emit a value equal to the one it holds.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

fun interface SoldeRoTransitionUseCase {
    fun getTransition(vin: Vin): StateFlow<SoldeRoTransition>

    companion object
}
