/*
 * Resolves the onboarding repository from the Koin scope and exposes its two methods as plain
 * function references, so callers depend only on function types.
 */
package com.galrebex.car.climate.domain.usecase

import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import repository.ClimateCarOnboardingRepository

fun Scope.climateCarOnboardingRepository(): ClimateCarOnboardingRepository = get()

fun Scope.setCarOnboardingShownUseCase(): (String) -> Unit =
  climateCarOnboardingRepository()::setCarOnboardingShownUseCase

fun Scope.isCarOnboardingShownUseCase(): (String) -> Flow<Boolean> =
  climateCarOnboardingRepository()::isCarOnboardingShownUseCase
