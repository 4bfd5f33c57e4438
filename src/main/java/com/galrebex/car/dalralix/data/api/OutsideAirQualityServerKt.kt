/*
 * Returns a lambda that checks the selected environment each time it is called, so later
 * environment changes take effect.
 */
package com.galrebex.car.dalralix.data.api

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

internal fun Scope.getOutsideAirQualityBaseUrl(): () -> String {
    return {
        // Only Prod maps to PROD, and any other environment falls back to QA.
        val apiServer = when (getSelectedEnvironmentUseCase().invoke()) {
            Environment.Prod -> OutsideAirQualityServer.PROD
            else -> OutsideAirQualityServer.QA
        }
        apiServer.baseUrl
    }
}
