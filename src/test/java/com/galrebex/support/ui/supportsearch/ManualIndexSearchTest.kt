package com.galrebex.support.ui.supportsearch

import com.galrebex.navigation.Navigation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.support.SupportSearchDestination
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
 * jobs.md 23, "Owner's manual index": search the owner's manual. The support search, opened through the tabs screen's
 * navigator for the car, asks the support-content GraphQL server's stand-in (servers/supportgraphql, operation
 * ManualIndex) for the car's manual and finds its articles by title and keyword.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["support.manual.search"])
class ManualIndexSearchTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun searchingFindsTheCarsManualArticles() {
        val tabs = start.start().signIn().openTabs()

        // The current tab's root screen, whose navigation shows a screen in the tab.
        val root = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<RootFragment>().firstOrNull { it.isResumed } }
        root.scope.get<Navigation>().navigateTo(SupportSearchDestination(Vin(AppStart.FIRST_VIN)))
        val screen = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<SupportSearchView>().firstOrNull() }
        start.waitFor { screen.viewData.viewState.value.takeIf { it != SupportSearchViewState.Loading } }
        screen.orchestrator.onSearchTermChanged("rain")
        val found = start.waitFor { screen.viewData.searchedArticles.value.takeIf { it.isNotEmpty() } }

        assertEquals(listOf("Windscreen wipers"), found.map { it.title })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
