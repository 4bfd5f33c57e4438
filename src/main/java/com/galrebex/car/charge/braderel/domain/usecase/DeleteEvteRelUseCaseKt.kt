/*
 * Builds a DeleteEvteRelUseCase whose only call is ChargeSettingsApi.deleteEvteRel, passed in as a
 * bound method reference.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun DeleteEvteRelUseCase.Companion.createDeleteEvteRelUseCase(
    evteRelRepository: ChargeSettingsApi,
) = DeleteEvteRelUseCase(evteRelRepository::deleteEvteRel)
