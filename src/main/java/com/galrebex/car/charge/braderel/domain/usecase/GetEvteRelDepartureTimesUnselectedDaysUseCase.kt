/*
 * Declares a single-method interface that yields, for one vin and location, a Flow of DayOfWeek
 * sets.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow

fun interface GetEvteRelDepartureTimesUnselectedDaysUseCase {
    /**
     * Each emission is a whole Set of java.time DayOfWeek values; it may be empty.
     */
    fun getDepartureTimesUnselectedDays(vin: Vin, locationId: String): Flow<Set<DayOfWeek>>

    /** Receiver for the factory functions of [GetEvteRelDepartureTimesUnselectedDaysUseCase]. */
    companion object
}
