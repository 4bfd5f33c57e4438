/*
 * Builds the OTA inbox use cases from the repository in the Koin scope. Each call resolves the
 * repository and returns a bound method reference to it.
 */
package com.galrebex.car.software.domain.ota.inbox

import org.koin.core.scope.Scope

internal fun Scope.getOtaInAppMessageRepository() =
    get<OtaInAppMessageRepository>()

internal fun Scope.removeOtaInAppMessageUseCase(): RemoveOtaInAppMessageUseCase =
    getOtaInAppMessageRepository()::removeOtaInAppMessage

internal fun Scope.saveOtaInAppMessageUseCase(): SaveOtaInAppMessageUseCase =
    getOtaInAppMessageRepository()::saveOtaInAppMessage
