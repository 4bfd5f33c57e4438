package com.galrebex.car.software.ui.releasenotes

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import java.io.File
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.fragments.root.RootFragment

/**
 * jobs.md 17, Read release notes: the release notes screen, opened through the tabs screen's navigation
 * for the second car, asks the release notes GraphQL server's stand-in (servers/releasenotes, operation
 * CarSoftwareReleaseNotes) for the car's notes: with none for that car the answer is a GraphQL error and the screen
 * shows its error; once the server has them, Retry shows the article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["ota.release.notes"])
class ReleaseNotesLoadTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCarsReleaseNotesAreShownAfterAnErrorAnswerAndRetry() {
        val tabs = start.start().signIn().openTabs()

        // The current tab's root screen, whose navigation shows a screen in the tab.
        val root = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<RootFragment>().firstOrNull { it.isResumed } }
        root.scope.get<Navigation>().navigateTo(ReleaseNotesDestination(Vin(AppStart.SECOND_VIN)))
        val screen = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ReleaseNotesView>().firstOrNull() }
        val state = screen.viewData.observeState()
        start.waitFor { state.value.takeIf { it == LoadState.Error } }

        File(start.data, "servers/releasenotes/CarSoftwareReleaseNotes.json").writeText(
            """[{"variables":{"vin":"${AppStart.SECOND_VIN}"},"data":{"carByVin":{"releaseNotes":{"document":
            {"jsonContent":{"title":"Version 2.14","body":"Faster charging"}}}}}}]""",
        )
        screen.orchestrator.onRetry()
        val shown = start.waitFor { state.value as? LoadState.Success }

        assertEquals("""{"title":"Version 2.14","body":"Faster charging"}""", shown.jsonContent)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
