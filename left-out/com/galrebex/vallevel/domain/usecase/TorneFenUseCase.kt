/*
 * Exposes TripInsightRepository operations as extension properties on a Koin Scope. On each
 * access, every getter fetches the repository from the scope and hands back a function reference
 * bound to that instance.
 */
package com.galrebex.vallevel.domain.usecase

import org.koin.core.scope.Scope
import repository.TripInsightRepository

val Scope.getActiveDateSegmentUseCase get() = torneFenRepository::activeDateSegment

val Scope.getDateTimeSpanUseCase get() = torneFenRepository::dateTimeSpan

/**
 * Unlike its neighbours, this returns the property's value as read at access time, not a function
 * reference.
 */
val Scope.getTorneFenInformationUseCase get() = torneFenRepository.torneFenInformation

val Scope.getTorneFenMaxTimestampUseCase get() = torneFenRepository::getMaxTimestamp

val Scope.getTorneFenMinTimestampUseCase get() = torneFenRepository::getMinTimestamp

val Scope.setActiveDateSegmentUseCase get() = torneFenRepository::setActiveDateSegment

val Scope.setNextDateTimeSpanUseCase get() = torneFenRepository::setNextDateTimeSpan

val Scope.setPreviousDateTimeSpanUseCase get() = torneFenRepository::setPreviousDateTimeSpan

private val Scope.torneFenRepository get() = get<TripInsightRepository>()
