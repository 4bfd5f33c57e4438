package com.galrebex.root.tabs.map.ui.settings

import Uo.NavigationController
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.settings.MapPreferences
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.presentation.ScreenCloser
import com.galrebex.root.tabs.map.data.repository.createMapSettingsRepository
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeMapTypeUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeTrafficToggleUseCase
import com.galrebex.root.tabs.map.domain.usecase.createGetMapSettingsUseCase
import com.galrebex.root.tabs.map.domain.usecase.createSaveMapAttributeMapTypeUseCase
import com.galrebex.root.tabs.map.domain.usecase.createSaveMapAttributeTrafficToggleUseCase
import com.google.maps.android.compose.MapType
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import map.attributes.MapAttributes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The map tab's map settings sheet: the saved choices show when the sheet opens (normal map, no
 * traffic at first); picking satellite and turning traffic on are stored in the map settings
 * store, show in the sheet, and are what the map reads back afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class MapSettingsChoiceTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val file = Files.createTempFile("map-settings", ".preferences_pb").toFile().also { it.delete() }

    @After
    fun tearDown() {
        scope.cancel()
        file.delete()
    }

    @Test
    fun satelliteAndTrafficAreStoredShownAndReadBackByTheMap() = runBlocking {
        val preferences = MapPreferences.createMapSettingsRepository(PreferenceDataStoreFactory.create(scope = scope) { file })
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        val navigationController = Proxy.newProxyInstance(
            NavigationController::class.java.classLoader, arrayOf(NavigationController::class.java),
        ) { _, method, _ -> error("no ${method.name} expected") } as NavigationController
        val sheet = MapSettingsContract.createViewDataMapper(scope)
        scope.launch { sheet.observeMapType().collect {} }
        scope.launch { sheet.observeTrafficEnabled().collect {} }
        val orchestrator = MapSettingsViewOrchestrator.createOrchestrator(
            presentable = sheet,
            navigation = MapSettingsNavigation(ScreenCloser { }, navigationController),
            analytics = MapSettingsAnalytics("mapTypeSelectorBottomSheet_view", "map tab", ScreenEventTracker(analytics, trackers)),
            getMapAttributesUseCase = GetMapSettingsUseCase.createGetMapSettingsUseCase(preferences),
            saveMapAttributeTrafficToggleUseCase = SaveMapAttributeTrafficToggleUseCase.createSaveMapAttributeTrafficToggleUseCase(preferences),
            saveMapAttributeMapTypeUseCase = SaveMapAttributeMapTypeUseCase.createSaveMapAttributeMapTypeUseCase(preferences),
            viewCoroutineScope = scope,
        )

        orchestrator.onStart()
        assertEquals(MapAttributes(1, false), withTimeout(5_000) { preferences.state.first() })
        assertEquals(MapType.NORMAL, sheet.observeMapType().value)

        orchestrator.onMapTypeClicked(MapType.SATELLITE)
        withTimeout(5_000) { sheet.observeMapType().first { it == MapType.SATELLITE } }
        orchestrator.onTrafficToggle(true)
        withTimeout(5_000) { sheet.observeTrafficEnabled().first { it } }

        assertEquals(MapAttributes(MapType.SATELLITE.value, true), preferences.state.first())
    }
}
