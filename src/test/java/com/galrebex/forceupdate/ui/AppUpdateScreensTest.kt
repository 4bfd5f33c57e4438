/*
 * Runs the real remote-configuration repository, with memory and disk caches in a fresh temp
 * directory and a fake API that returns the given configurations. It loads those configurations
 * and exposes the repository through a standalone Koin scope. The screens' configuration getters
 * are called on that scope. Orchestrators are then built on that scope with a navigation fake that
 * records opened destinations and each `navigateUp` bundle. The order matters: configurations must
 * have loaded before a screen is created, and each screen needs `onStart` before its actions,
 * since the store link is only available once the configuration has been read.
 */
package com.galrebex.forceupdate.ui

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import androidx.datastore.core.DataStoreFactory
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.featureflags.data.BuildName
import com.galrebex.featureflags.data.BuildRuleParams
import com.galrebex.featureflags.data.RemoteConfiguration
import com.galrebex.featureflags.data.cache.CacheKeyFactory
import com.galrebex.featureflags.data.cache.CacheKeyFileNameMapper
import com.galrebex.featureflags.data.cache.CacheKeySerializer
import com.galrebex.featureflags.data.cache.CacheKeyStore
import com.galrebex.featureflags.data.cache.RecordFactory
import com.galrebex.featureflags.data.cache.RecordStoreFactory
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheApi
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheQuery
import com.galrebex.featureflags.data.cache.createCache
import com.galrebex.featureflags.data.cache.createCacheKeyStore
import com.galrebex.featureflags.data.cache.createRecordFactory
import com.galrebex.featureflags.data.cache.createRecordStoreFactory
import com.galrebex.featureflags.data.cache.createRemoteConfigurationCache
import com.galrebex.featureflags.data.createRemoteConfigurationsRepository
import com.galrebex.featureflags.data.remote.QueryParams
import com.galrebex.featureflags.data.remote.QueryParamsFactory
import com.galrebex.featureflags.data.remote.RemoteConfigurationApi
import com.galrebex.featureflags.data.remote.create
import com.galrebex.featureflags.domain.FeatureFlagStore
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.featureflags.features.forceupdate.getAppForceUpdateConfiguration
import com.galrebex.featureflags.features.forceupdate.getAppRecommendedUpdateConfiguration
import com.galrebex.forceupdate.ui.forceupdate.ForceUpdateAnalytics
import com.galrebex.forceupdate.ui.forceupdate.ForceUpdateNavigation
import com.galrebex.forceupdate.ui.forceupdate.ForceUpdateViewOrchestrator
import com.galrebex.forceupdate.ui.forceupdate.createForceUpdateViewOrchestrator
import com.galrebex.forceupdate.ui.recommendedupdate.RecommendedUpdateAnalytics
import com.galrebex.forceupdate.ui.recommendedupdate.RecommendedUpdateNavigation
import com.galrebex.forceupdate.ui.recommendedupdate.RecommendedUpdateOrchestrator
import com.galrebex.forceupdate.ui.recommendedupdate.createRecommendedUpdateOrchestrator
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import featureflags.mapping.CustomJsonMapper
import featureflags.mapping.PresenceCheck
import featureflags.mapping.ResultDecoder
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The app-update gates: the store link of the forced and the recommended update screens is the
 * remote configuration the start loads (POST /voc/configurations/features), read under the
 * screens' own keys. The forced screen opens it and cannot be left with back; the recommended one
 * opens nothing when its configuration is absent, and skipping closes it with the skip result.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateScreensTest {

    /**
     * Shared by every screen built in one test. The recommended test depends on this: its second
     * screen's check counts the destination left by the first.
     */
    private val opened = mutableListOf<NavigationDestination>()
    /**
     * Each `navigateUp` call adds its bundle, including null, so `single()` later proves there was
     * exactly one close.
     */
    private val closedWith = mutableListOf<Bundle?>()
    private val navigation = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            opened += destination
        }
        override fun navigateUp(bundle: Bundle?) {
            closedWith += bundle
        }
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }
    /**
     * Analytics and trackers that do nothing, so the screens' event calls have no effect.
     */
    private val tracker = ScreenEventTracker(
        object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        },
        object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        },
    )
    /**
     * `Unconfined`, so work the screens start in `onStart` finishes before the next line of the
     * test.
     */
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    /** The remote configurations as the start loads them, served by [configurations]. */
    private fun loadedConfigurations(vararg configurations: RemoteConfiguration): Scope {
        // A new directory on every call, so the configuration sets loaded in one test never share
        // a disk cache or cache-key file.
        val dir = Files.createTempDirectory("remote-configurations").toFile()
        // The query is ignored: every fetch returns exactly the configurations passed in, in
        // order.
        val api = object : RemoteConfigurationApi {
            override suspend fun fetchConfigurations(query: QueryParams): List<RemoteConfiguration> = configurations.toList()
        }
        // A `RELEASE` build at "5.55.0", the same version given to both record factories. The mock
        // data source is a proxy whose every method throws with the method's name, so any reliance
        // on mock flags during loading fails the load visibly.
        val repository = RemoteConfigurationRepository.createRemoteConfigurationsRepository(
            buildParams = BuildRuleParams(BuildName.RELEASE, "5.55.0"),
            remoteConfigurationsApi = api,
            memoryCache = RemoteConfigurationCacheQuery.createCache(RecordFactory.createRecordFactory("5.55.0")),
            diskCache = RemoteConfigurationCacheApi.createRemoteConfigurationCache(
                storeFactory = RecordStoreFactory.createRecordStoreFactory(java.io.File(dir, "cache")),
                cacheKeyToFileNameMapper = CacheKeyFileNameMapper(),
                recordFactory = RecordFactory.createRecordFactory("5.55.0"),
            ),
            mockDataSource = Proxy.newProxyInstance(
                FeatureFlagStore::class.java.classLoader, arrayOf(FeatureFlagStore::class.java),
            ) { _, m, _ -> error("no mock flag ${m.name} in a release build") } as FeatureFlagStore,
            queryParamsFactory = QueryParamsFactory.create(object : GetAppInstallationIdUseCase {
                // A fixed installation id, needed only so the query parameters can be built.
                override suspend fun invoke(): Result<String> = Result.success("install-1")
            }),
            queryParamsToCacheKeyMapper = CacheKeyFactory(),
            remoteConfigurationEnabledMapper = PresenceCheck(),
            remoteConfigurationRawPayloadMapper = CustomJsonMapper(),
            stringPayloadMapperFactory = ResultDecoder(),
            cacheKeyStore = CacheKeyStore.createCacheKeyStore(
                DataStoreFactory.create(serializer = CacheKeySerializer(), produceFile = { java.io.File(dir, "cache-key") }),
            ),
            coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )
        // Loads synchronously and fails the test at once if loading failed, before any screen
        // reads the repository.
        runBlocking { assertTrue(repository.loadBuildRemoteConfigurations().isSuccess) }
        // The Koin application is standalone, not started globally, so each call gets its own
        // container holding only this repository.
        return koinApplication { modules(module { single { repository } }) }.koin.createScope("app-update", named("app-update"))
    }

    private fun storeLink(id: String, url: String) =
        RemoteConfiguration(id, "app", JsonObject(mapOf("storeUrl" to JsonPrimitive(url))))

    @Test
    fun theForcedUpdateOpensTheConfiguredStoreLinkAndBackStaysOnTheScreen() {
        // Both keys are loaded, so the forced screen must pick its own key: opening the
        // recommended URL would fail the assertion below.
        val scope = loadedConfigurations(
            storeLink("AppRecommendedUpdate", "https://store.test/recommended"),
            storeLink("AppForceUpdate", "https://store.test/forced"),
        )
        val screen = ForceUpdateViewOrchestrator.createForceUpdateViewOrchestrator(
            navigation = ForceUpdateNavigation({ error("the forced update cannot close") }, navigation),
            analytics = ForceUpdateAnalytics("force app update", tracker),
            getAppForceUpdateConfiguration = scope.getAppForceUpdateConfiguration(),
            viewCoroutineScope = viewScope,
        )
        screen.onStart()

        // True means back was handled. Combined with the empty `closedWith` check below, the
        // screen stays open without navigating up.
        assertTrue(screen.onBackPressed())
        screen.startForcedUpdate()

        // Exactly one destination, a custom tab on the forced link.
        assertEquals(listOf<NavigationDestination>(CustomTabsDestination("https://store.test/forced")), opened)
        assertEquals(emptyList<Bundle?>(), closedWith)
    }

    @Test
    fun theRecommendedUpdateWithoutAStoreLinkOpensNothingAndSkipClosesWithTheSkipResult() {
        // Builds and starts a recommended-update screen on a given scope. Its first navigation
        // lambda throws, so the skip can only succeed through the controller's `navigateUp`, which
        // `closedWith` records.
        val recommended = { scope: Scope ->
            RecommendedUpdateOrchestrator.createRecommendedUpdateOrchestrator(
                RecommendedUpdateNavigation({ error("skip navigates up") }, navigation),
                RecommendedUpdateAnalytics("recommend app update", tracker),
                scope.getAppRecommendedUpdateConfiguration(),
                viewScope,
            ).also { it.onStart() }
        }
        recommended(loadedConfigurations(storeLink("AppRecommendedUpdate", "https://store.test/recommended"))).startUpdate()
        assertEquals(listOf<NavigationDestination>(CustomTabsDestination("https://store.test/recommended")), opened)

        // Only the forced key is loaded here, so this screen has no recommended configuration.
        val unconfigured = recommended(loadedConfigurations(storeLink("AppForceUpdate", "https://store.test/forced")))
        unconfigured.startUpdate()
        // Still one destination, the first screen's: `startUpdate` without a configuration adds
        // nothing.
        assertEquals(1, opened.size)

        // Back is the skip: it closes the screen with a bundle whose `SKIP_ACTION_KEY` is true.
        assertTrue(unconfigured.onBackPressed())
        assertEquals(true, closedWith.single()?.getBoolean("SKIP_ACTION_KEY"))
    }
}
