/*
 * Resolves the time slot repository from the Koin scope and hands out its allTimeSlots method as a
 * plain function reference.
 */
package com.galrebex.servicebooking.domain.usecases.time

import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import timeslot.TimeSlot
import timeslotrepository.TimeSlotRepository

fun Scope.getTimeSlotRepository(): TimeSlotRepository = get()

fun Scope.allTimeSlotsFlowProvider(): () -> Flow<Result<List<TimeSlot>>> {
    return getTimeSlotRepository()::allTimeSlots
}
