/*
 * Registers two Koin factory definitions for crash reporting setup: an ActionProvider built by
 * createInitSentryUseCase and an AsyncAction built by createConfigureSentryMetaDataUseCase. The
 * ActionProvider takes the AsyncAction through get(), so both definitions must stay resolvable
 * from the same container. Because factory is used rather than single, each resolution builds
 * fresh instances.
 */
package app.crash.di

import analytics.globals.parameterNames
import app.async.ActionProvider
import app.async.AsyncAction
import com.galrebex.analytics.parameters.getAnalyticsGlobalParametersUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.featureflags.features.observability.getSupportsSentryCrashlyticsConfiguration
import com.galrebex.featureflags.features.observability.supportsSentryCrashlytics
import com.galrebex.observability.crashes.data.usecases.createConfigureSentryMetaDataUseCase
import com.galrebex.observability.crashes.data.usecases.createInitSentryUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val crashModule = module {
    // Build type, both feature-flag values and the application context are gathered anew at each
    // resolution of this factory.
    factory<ActionProvider> {
        // get() resolves the metadata action below and fails at resolution time if no definition
        // exists.
        ActionProvider.createInitSentryUseCase(
            getBuildTypeUseCase = getBuildTypeUseCase(),
            supportsSentryCrashlytics = supportsSentryCrashlytics(),
            supportsSentryCrashlyticsConfiguration = getSupportsSentryCrashlyticsConfiguration(),
            context = androidApplication(),
            configureSentryMetaDataUseCase = get(),
        )
    }
    // The installation id and device id use cases come from the container. The device id type is
    // inferred from the parameter, so a matching definition must be registered when this factory
    // resolves.
    factory<AsyncAction> {
        // Only the global analytics parameters named in parameterNames are forwarded.
        AsyncAction.createConfigureSentryMetaDataUseCase(
            getAnalyticsGlobalParametersUseCase = getAnalyticsGlobalParametersUseCase,
            getAppInstallationIdUseCase = get<GetAppInstallationIdUseCase>(),
            getDeviceIdUseCase = get(),
            getBuildTypeUseCase = getBuildTypeUseCase(),
            observabilityMetaDataParameters = parameterNames,
        )
    }
}
