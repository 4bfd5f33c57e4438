/*
 * Builds the standard request builder on the interface's companion, creating its session here and
 * passing the other providers through unchanged.
 */
package com.galrebex.communication.api.common.request

import app.analytics6.StorageSizeProvider
import app.analytics6.UserIdProvider
import app.buildinfo.BuildVersion
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.communication.api.common.session.AppCommunicationSession

/**
 * Takes every dependency except the session, which it makes itself.
 */
internal fun AppCommunicationRequestBuilder.Companion.createAppCommunicationRequestBuilder(
    packageName: String,
    getDeviceIdUseCase: InstallationIdProvider,
    getBuildVersionUseCase: () -> BuildVersion,
    incrementAndGetSessionCountUseCase: suspend () -> Result<Int?>,
    getAnalyticsSessionIdUseCase: StorageSizeProvider,
    getAnalyticsAppInstanceIdUseCase: UserIdProvider,
    hourCycle: HourCycleProvider
): AppCommunicationRequestBuilder {
    // createSession runs once per call here, and the returned builder keeps that one session for
    // every event body it makes.
    return AppCommunicationRequestBuilderImpl(
        session = AppCommunicationSession.createSession(),
        packageName = packageName,
        getDeviceIdUseCase = getDeviceIdUseCase,
        getBuildVersionUseCase = getBuildVersionUseCase,
        incrementAndGetDeviceSessionCount = incrementAndGetSessionCountUseCase,
        getAnalyticsSessionIdUseCase = getAnalyticsSessionIdUseCase,
        getAnalyticsAppInstanceIdUseCase = getAnalyticsAppInstanceIdUseCase,
        hourCycle = hourCycle
    )
}
