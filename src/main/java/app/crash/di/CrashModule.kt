package app.crash.di

import analytics.globals.GlobalParameterNames
import app.async.ActionProvider
import app.async.AsyncAction
import com.galrebex.analytics.parameters.getAnalyticsGlobalParametersUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeProvider
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.application.deviceinfo.domain.usecases.getAuthorizedUserUseCase
import com.galrebex.featureflags.features.observability.getSentryConfiguration
import com.galrebex.featureflags.features.observability.sentryCrashlyticsFlag
import com.galrebex.observability.crashes.data.usecases.createConfigureSentryMetaDataUseCase
import com.galrebex.observability.crashes.data.usecases.createInitSentryUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Both bindings are factories, so every resolution builds a new instance and nothing is shared
 * between callers.
 */
val crashModule = module {
    factory<ActionProvider> {
        // get() resolves the global-parameters observer from Koin and fails at resolution time if
        // no definition exists.
        ActionProvider.createInitSentryUseCase(
            buildTypeProvider = getBuildTypeProvider(),
            isCrashReportingEnabled = sentryCrashlyticsFlag(),
            sentryConfiguration = getSentryConfiguration(),
            androidContext = androidApplication(),
            observeGlobalParametersUseCase = get(),
        )
    }
    factory<AsyncAction> {
        // A fresh GlobalParameterNames is created for each resolution.
        AsyncAction.createConfigureSentryMetaDataUseCase(
            getAnalyticsGlobalParametersUseCase = getAnalyticsGlobalParametersUseCase(),
            getAppInstallationIdUseCase = get<GetAppInstallationIdUseCase>(),
            getAuthorizedUserUseCase = getAuthorizedUserUseCase(),
            buildTypeProvider = getBuildTypeProvider(),
            globalParameterNames = GlobalParameterNames(),
        )
    }
}
