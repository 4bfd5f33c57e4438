/*
 * Exposes the parameter provider through a factory on the repository interface's companion, so
 * callers receive only the AnalyticsAdditionalParametersRepository type and never the concrete
 * class. Arguments are forwarded in constructor order. Each call creates a new provider with its
 * own cache, so reusing one instance avoids rebuilding the static parameters.
 */
package se.evtanor.vcc.analytics

import app.session.VinFlowSupplier
import com.galrebex.analytics.parameters.AnalyticsAdditionalParametersRepository
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase

internal fun AnalyticsAdditionalParametersRepository.Companion.createAnalyticsParameterProvider(
    getBuildInfoUseCase: BuildInfoProvider,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    getDeviceIdUseCase: InstallationIdProvider,
    getSelectedVinUseCase: VinFlowSupplier,
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
): AnalyticsAdditionalParametersRepository =
    AnalyticsParameterProvider(
        getBuildInfoUseCase,
        getSelectedEnvironmentUseCase,
        getDeviceIdUseCase,
        getSelectedVinUseCase,
        getAuthorizedUserUseCase,
    )
