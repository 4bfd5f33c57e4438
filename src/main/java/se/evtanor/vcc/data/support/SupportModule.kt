/*
 * Registers the log-sharing intent provider with Koin. It pulls the context, user use case and
 * build, region and environment providers from the container.
 */
package se.evtanor.vcc.data.support

import com.galrebex.application.buildinfo.domain.usecases.getExtendedVersionNameUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import subscriptions.launch.LaunchIntentProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val supportModule = module {
    // A factory gives each injection site a new provider object.
    factory<LaunchIntentProvider> {
        LaunchIntentProvider.createGetLogsIntentUseCase(
            context = androidContext(),
            getAuthorizedUserUseCase = get(),
            getExtendedVersionNameUseCase = getExtendedVersionNameUseCase(),
            getSelectedRegionFlow = getSelectedRegionFlowProvider(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
        )
    }
}
