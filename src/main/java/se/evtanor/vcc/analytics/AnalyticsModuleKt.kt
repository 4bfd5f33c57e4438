package se.evtanor.vcc.analytics

import app.analytics6.FlagProvider
import analyticsflags.supportsVolvoAnalyticsUseCase
import analytics2.SessionStartListener
import analytics2.SessionTracker
import app.analytics5.AnalyticsTracker
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.galrebex.analytics.data.createAnalytics
import com.galrebex.analytics.data.firebase.createFirebaseTracker
import com.galrebex.analytics.data.firebase.toFirebaseAnalytics
import com.galrebex.analytics.data.kmp.ErrorHandler
import com.galrebex.analytics.data.kmp.ValueMapper
import com.galrebex.analytics.data.kmp.createErrorHandler
import com.galrebex.analytics.data.kmp.createValueMapper
import com.galrebex.analytics.data.kmp.createVolvoTracker
import com.galrebex.analytics.data.session.createSessionManager
import com.galrebex.analytics.data.session.createSessionStarter
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.analytics.parameters.AnalyticsAdditionalParametersRepository
import com.galrebex.analytics.parameters.getAnalyticsAdditionalParametersUseCase
import com.galrebex.analytics.parameters.getAnalyticsGlobalParametersUseCase
import com.galrebex.application.buildinfo.domain.usecases.createBuildTypeProvider
import com.galrebex.application.deviceinfo.domain.usecases.createDeviceInfo
import com.galrebex.car.network.cnepmob.getVcaRestBaseUrl
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.kmp.analytics.AnalyticsFactory
import com.galrebex.kmp.analytics.Configuration
import com.galrebex.analytics.domain.Analytics as KmpAnalytics
import logging4.StackTraceLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import featureflags.support2.supportsPrivacyConsentsOnboarding
import app.tracking.ScreenEventTracker
import se.evtanor.vcc.application.createInitAnalyticsSessionManagerUseCase
import se.evtanor.vcc.domain.dalralix.applicationCoroutineScope

/**
 * Koin module with the analytics trackers, sessions and parameters.
 */
val analyticsModule = module {
    // Registered as single, so every consumer shares one FirebaseAnalytics instance for the
    // lifetime of the Koin container.
    single { createFirebaseAnalytics() }
    // Built once, but its server configuration and token providers hold the scope and resolve
    // their dependencies on each call, not here.
    single { createKmpAnalytics() }
    single { createSessionRepository() }
    single { createAnalyticsTracker() }
    single { provideAnalytics() }
    factory { createEventLogger() }
    factory { provideTrackers() }
    factory { createKmpAnalyticsDataSource() }
    factory { createKmpBuildInfo() }
    // Factory, so each resolution builds a new use case bound to the process-wide lifecycle from
    // ProcessLifecycleOwner.
    factory { createAppLifecycleTracker() }
    factory { provideSessionStarter() }
    factory { createAnalyticsParameters() }
    factory { createEnvironmentSettings() }
    factory { provideBuildInfo() }
    factory { createServerConfig() }
}

/**
 * Both trackers log errors through StackTraceLogger and receive the global parameters; only the
 * Volvo tracker also gets the additional parameters.
 */
private fun Scope.provideAnalytics(): Analytics = Analytics.createAnalytics(
    flagProvider = get(),
    sessionStartListener = get(),
    firebaseTracker = AnalyticsTracker.createFirebaseTracker(
        firebase = get(),
        errorHandler = StackTraceLogger,
        globalAttributes = getAnalyticsGlobalParametersUseCase(),
        textTransform = get()
    ),
    volvoTracker = AnalyticsTracker.createVolvoTracker(
        analytics = get(),
        errorHandler = StackTraceLogger,
        getAnalyticsAdditionalParameters = getAnalyticsAdditionalParametersUseCase(),
        getAnalyticsGlobalParameters = getAnalyticsGlobalParametersUseCase(),
        valueMapper = get()
    )
)

/**
 * Factory, so supportsPrivacyConsentsOnboarding() is re-read every time this is resolved.
 */
private fun Scope.createEventLogger(): FlagProvider = createConsentChecker(
    consentsSource = get(),
    asAConsentsSwitch =
    supportsPrivacyConsentsOnboarding()
)
/**
 * Factory; the returned provider checks the enabled and Volvo support flags on each invocation,
 * not at creation.
 */
private fun Scope.provideTrackers(): TrackersProvider = TrackersProvider.createTrackersProvider(
    supportsVolvoAnalytics = supportsVolvoAnalyticsUseCase(),
    getAnalyticsCollectionEnabledUseCase = get()
)

private fun Scope.createKmpAnalyticsDataSource(): ValueMapper = ValueMapper.createValueMapper(
    textTransform = get(),
    errorHandler = get()
)

/**
 * Debug builds are distinguished through the build type provider; StackTraceLogger receives the
 * errors.
 */
private fun Scope.createKmpBuildInfo(): ErrorHandler = ErrorHandler.createErrorHandler(
    debugBuild = createBuildTypeProvider(),
    errorHandler = StackTraceLogger
)

private fun Scope.createAppLifecycleTracker() = createInitAnalyticsSessionManagerUseCase(
    analyticsSessionManager = get(),
    applicationLifecycle = ProcessLifecycleOwner.get().lifecycle
)

private fun Scope.createFirebaseAnalytics(): FirebaseAnalytics = Analytics.toFirebaseAnalytics()

/**
 * Passing the scope instead of resolved values defers lookup of the server configuration and auth
 * token until the SDK asks for them.
 */
private fun Scope.createKmpAnalytics(): KmpAnalytics = AnalyticsFactory(androidContext()).create(
    configuration = Configuration(),
    serverConfigurationProvider = ServerConfigProvider(
        scope = this
    ),
    authenticationTokenProvider = AnalyticsAuthTokenProvider(
        scope = this
    )
)

private fun Scope.provideSessionStarter(): SessionStartListener =
    SessionStartListener.createSessionStarter(sessionStarter = get())

private fun Scope.createAnalyticsParameters(): AnalyticsAdditionalParametersRepository =
    AnalyticsAdditionalParametersRepository.createAnalyticsAdditionalParameters(
        buildInfoProvider = get(),
        getSelectedEnvironment = getSelectedEnvironmentUseCase(),
        deviceInfo = createDeviceInfo(),
        getAnalyticsCollectionEnabledUseCase = get(),
        getCurrentUserUseCase = get()
    )

private fun Scope.createEnvironmentSettings(): BuildInfoProvider =
    BuildInfoProvider.createBuildInfoProvider(configuration = get())

private fun Scope.provideBuildInfo(): BuildInfo = BuildInfo.createBuildInfo()

private fun Scope.createServerConfig(): AnalyticsServerConfigProvider = createGetAnalyticsServerConfigurationUseCase(
    baseUrl = getVcaRestBaseUrl(),
    getSelectedEnvironment = getSelectedEnvironmentUseCase()
)

/**
 * Runs on the application coroutine scope, so session work is not cancelled with any single
 * screen.
 */
private fun Scope.createSessionRepository(): SessionTracker = SessionTracker.createSessionManager(
    analytics = get(),
    applicationCoroutineScope = applicationCoroutineScope()
)

/**
 * Single, but it keeps the trackers provider, whose enabled set is recomputed on each call.
 */
private fun Scope.createAnalyticsTracker() = ScreenEventTracker(
    analytics = get(),
    trackersProvider = get()
)
