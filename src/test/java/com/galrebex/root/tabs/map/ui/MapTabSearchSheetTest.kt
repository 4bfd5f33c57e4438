package com.galrebex.root.tabs.map.ui

import Uo.NavigationController
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.startup.InitializationProvider
import app.ui.theme.VolvoAppTheme
import car.mode.CarMode
import com.galrebex.appmode.data.appmode.repository.AppModeRepository
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope
import com.galrebex.navigation.destinations.Back
import com.galrebex.navigation.destinations.map.CenterLocation
import com.galrebex.navigation.destinations.map.MapSearchDestination
import com.galrebex.navigation.destinations.tabs.MapRootDestination
import com.galrebex.navigation.graph.createNavigatorWithoutMode
import com.galrebex.navigation.graph.screen
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.bottomTabsDecoratorLocal
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.compose.ComposeBottomTabsDecorator
import strings.R

/**
 * The map tab's sheet: the main sheet's search (MapMainSheetNavigator.navigateToSearch, through the tab's
 * "mapNavigation" controller) opens the search sheet, which shows its search box.
 * Uses BaseApplicationStartTest.kt's DeviceKeystore and DeviceShortcutManager.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a distinct instrumentation config), as the other start tests: the start leaves the server configuration
// in a static field (KoinServerConfigDependencies), so a second start in a shared sandbox loads none of its modules.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.root.tabs.map.ui"],
)
class MapTabSearchSheetTest {

    // What a device's default handler would end the app for: an exception no thread catches.
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun theSearchOfTheMainSheetOpensTheSearchSheet() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()

        val vin = Vin("YV1XZ0000P0000001")
        // The car that the garage selected: the map tab shows its sheets for it.
        runBlocking { GlobalContext.get().get<AppModeRepository>().selectAppMode(CarMode(vin.value, vin, CarType.Classic)) }
        // What the main compose screen's scope gives the tabs: its controller and its back action.
        val mainScope = GlobalContext.get().createScope("main-compose", named("main-compose"))
        val mainNavigation = NavigationController.createNavigatorWithoutMode()
        mainScope.declare(mainNavigation)
        mainScope.declare(ScreenCloser { mainNavigation.navigateTo(Back) })
        lateinit var mapScope: Scope
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            VolvoAppTheme {
                CompositionLocalProvider(
                    LocalScope provides mainScope,
                    bottomTabsDecoratorLocal provides ComposeBottomTabsDecorator(),
                ) {
                    NavHost(navController = rememberNavController(), startDestination = MapRootDestination) {
                        screen<MapRootDestination> {
                            mapScope = this
                            MapTabCompose()
                        }
                    }
                }
            }
        }
        settle()

        mapScope.get<NavigationController>(named("mapNavigation"))
            .navigateTo(MapSearchDestination(vin, centerLocation = CenterLocation(57.7089, 11.9746)))
        settle()

        assertEquals(emptyList<Throwable>(), crashes.toList())
        val placeholder = activity.getString(R.string.mapTab_search_placeholder_noNavi)
        val texts = semanticTexts(activity.window.decorView)
        assertTrue("search box placeholder in $texts", texts.any { placeholder in it })
    }

    // Runs the main looper's tasks and the frames that recompose.
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun semanticTexts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { semanticTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
