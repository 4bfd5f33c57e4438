/*
 * Wraps ChargeSettingsApi.getEvteRelLanleRelStatus as a GetEvteRelLanleRelStatusUseCase; the
 * referenced method's signature must match the use case's single method.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun GetEvteRelLanleRelStatusUseCase.Companion.createLanleRelStatus(
    evteRelRepository: ChargeSettingsApi,
): GetEvteRelLanleRelStatusUseCase {
    return GetEvteRelLanleRelStatusUseCase(evteRelRepository::getEvteRelLanleRelStatus)
}
