/*
 * A fun interface, so a lambda can implement it; it yields a Flow whose ChargeStatus values may be
 * null.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.evterel.ChargeStatus

fun interface GetDepartureTimesUseCase {
    fun getDepartureTimes(vin: Vin): Flow<ChargeStatus?>
    companion object Factory
}
