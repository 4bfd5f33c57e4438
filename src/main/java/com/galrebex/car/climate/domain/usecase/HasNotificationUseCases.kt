/*
 * Backs the notification flag directly with the repository's observeClimateActive stream, bound as
 * a method reference.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.ClimateRepository

fun HasNotificationUseCase.Companion.fromRepository(climateStartStopRepository: ClimateRepository): HasNotificationUseCase =
    HasNotificationUseCase(climateStartStopRepository::observeClimateActive)
