/*
 * Registers the analytics graph in Koin. Singletons hold the Firebase instance, the KMP client,
 * the session manager, the screen tracker and the combined Analytics, while factories build a new
 * helper on each lookup. provideAnalytics joins a Firebase tracker and a Volvo tracker, and the
 * Volvo tracker writes through the KMP client. That client reads its server configuration and auth
 * token back from this scope through ServerConfigProvider and AnalyticsAuthTokenProvider. Each
 * get() resolves by type when first used, so every requested type must be registered somewhere in
 * the graph, but the order of declarations here does not matter.
 */
package se.evtanor.vcc.analytics

import app.analytics6.FlagProvider
import app.featureflags10.supportsVolvoAnalytics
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
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.car.network.cnepmob.getVcaRestBaseUrl
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.kmp.analytics.AnalyticsFactory
import com.galrebex.kmp.analytics.Configuration
import com.galrebex.kmp.analytics.Analytics as KmpAnalytics
import logging4.StackTraceLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import featureflags.support2.supportsPrivacyConsentsOnboarding
import app.tracking.ScreenEventTracker
import analytics2.SuspendAction
import app.di7.getAppCoroutineScope
import se.evtanor.vcc.application.createInitAnalyticsSessionManagerUseCase

/**
 * Koin module with the analytics trackers, sessions and parameters.
 */
val analyticsModule = module {
    // A single FirebaseAnalytics instance is shared by every tracker that asks for one.
    single { createFirebaseAnalytics() }
    // The KMP client is built once, but its config and token providers keep this scope and resolve
    // their dependencies on each call.
    single { createKmpAnalytics() }
    single { createSessionRepository() }
    single { createAnalyticsTracker() }
    single { provideAnalytics() }
    factory { createEventLogger() }
    // The set of trackers is recomputed on each invoke, so a new provider per lookup keeps no
    // stale state.
    factory { provideTrackers() }
    factory { createKmpAnalyticsDataSource() }
    factory { createKmpBuildInfo() }
    factory { createAppLifecycleTracker() }
    factory { provideSessionStarter() }
    factory { createAnalyticsParameters() }
    factory { createEnvironmentSettings() }
    factory { provideBuildInfo() }
    factory { createServerConfig() }
}

/**
 * Both trackers share StackTraceLogger and the global parameters use case. Only the Volvo tracker
 * also gets additional parameters and a value mapper.
 */
private fun Scope.provideAnalytics(): Analytics = Analytics.createAnalytics(
    getAnalyticsConsentGrantedUseCase = get(),
    startNewAnalyticsSessionUseCase = get(),
    AnalyticsTracker.createFirebaseTracker(
        firebaseAnalytics = get(),
        logger = StackTraceLogger,
        getAnalyticsGlobalParameters = getAnalyticsGlobalParametersUseCase,
        filter = get()
    ),
    AnalyticsTracker.createVolvoTracker(
        kmpAnalytics = get(),
        logger = StackTraceLogger,
        getAnalyticsAdditionalParameters = getAnalyticsAdditionalParametersUseCase,
        getAnalyticsGlobalParameters = getAnalyticsGlobalParametersUseCase,
        valueMapper = get()
    )
)

private fun Scope.createEventLogger(): FlagProvider = createConsentChecker(
    getPrivacyConsentState = get(),
    supportsPrivacyConsentsOnboarding =
    supportsPrivacyConsentsOnboarding()
)
/**
 * With collection disabled the provider returns an empty set. Otherwise it returns Firebase, plus
 * Volvo when that flag is supported.
 */
private fun Scope.provideTrackers(): TrackersProvider = TrackersProvider.createTrackersProvider(
    supportsVolvoAnalytics = supportsVolvoAnalytics(),
    getAnalyticsCollectionEnabledUseCase = get()
)

/**
 * errorHandler resolves to the ErrorHandler factory that createKmpBuildInfo builds.
 */
private fun Scope.createKmpAnalyticsDataSource(): ValueMapper = ValueMapper.createValueMapper(
    filter = get(),
    errorHandler = get()
)

private fun Scope.createKmpBuildInfo(): ErrorHandler = ErrorHandler.createErrorHandler(
    getBuildTypeUseCase = getBuildTypeUseCase(),
    logger = StackTraceLogger
)

/**
 * The process lifecycle covers the whole app, so sessions follow app foreground and background
 * rather than a single activity.
 */
private fun Scope.createAppLifecycleTracker() = SuspendAction.createInitAnalyticsSessionManagerUseCase(
    analyticsSessionManager = get(),
    processLifecycle = ProcessLifecycleOwner.get().lifecycle
)

/**
 * Takes nothing from the scope, unlike the other builders.
 */
private fun Scope.createFirebaseAnalytics(): FirebaseAnalytics = Analytics.toFirebaseAnalytics()

/**
 * Passing this scope instead of resolved values means the server config and token are fetched per
 * request, not fixed at creation.
 */
private fun Scope.createKmpAnalytics(): KmpAnalytics = AnalyticsFactory(androidContext()).create(
    configuration = Configuration(),
    getServerConfiguration = ServerConfigProvider(
        scope = this
    ),
    getAuthenticationToken = AnalyticsAuthTokenProvider(
        scope = this
    )
)

private fun Scope.provideSessionStarter(): SessionStartListener =
    SessionStartListener.createSessionStarter(manager = get())

private fun Scope.createAnalyticsParameters(): AnalyticsAdditionalParametersRepository =
    AnalyticsAdditionalParametersRepository.createAnalyticsParameterProvider(
        getBuildInfoUseCase = get(),
        getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
        getDeviceIdUseCase = get(),
        getSelectedVinUseCase = get(),
        getAuthorizedUserUseCase = get()
    )

/**
 * versionNameFormatter resolves to the VersionNameFormatter built by provideBuildInfo.
 */
private fun Scope.createEnvironmentSettings(): BuildInfoProvider =
    BuildInfoProvider.createBuildInfoProvider(versionNameFormatter = get())

private fun Scope.provideBuildInfo(): VersionNameFormatter = VersionNameFormatter.createVersionNameFormatter()

/**
 * The configuration comes from the VCA REST base URL and the selected environment.
 * ServerConfigProvider resolves this factory on every call.
 */
private fun Scope.createServerConfig(): AnalyticsServerConfigProvider = buildGetAnalyticsServerConfigurationUseCase(
    getVcaRestBaseUrl = getVcaRestBaseUrl(),
    getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
)

/**
 * Session work runs on the app coroutine scope, so it outlives any screen, and as a singleton it
 * keeps one session state for the whole app.
 */
private fun Scope.createSessionRepository(): SessionTracker = SessionTracker.createSessionManager(
    analytics = get(),
    scope = getAppCoroutineScope()
)

/**
 * Screen events go to Analytics, filtered by the currently supported trackers.
 */
private fun Scope.createAnalyticsTracker() = ScreenEventTracker(
    analytics = get(),
    getSupportedTrackersUseCase = get()
)
