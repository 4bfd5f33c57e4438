package com.galrebex.fenritix.ui.map.search

import Uo.NavigationController
import android.Manifest
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.repository.SearchFenriTixRepository
import com.galrebex.fenritix.ui.map.compose.MapView
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 11 "Public charging (FenriTix)", job "Search stations by text": on the public-charging map opened through the
 * tabs screen's navigator, the search bar (which this map shows together with the payment notice while the
 * public-charging server's stand-in, stubs/standins servers/publiccharging api/users, gives the account a debt) opens
 * the station search; the typed word gets the places of the place search stand-in (stubs/places, setting places.file)
 * as suggestions; the one picked, its position fetched by id, comes back to the map's search bar and is kept among the
 * recent searches (Room).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.map.search"],
)
class StationTextSearchStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun aTypedWordsSuggestionPickedIsKeptAsARecentSearch() {
        File(start.data, "servers/publiccharging/api").apply { mkdirs() }.resolve("users.json")
            .writeText("""{"email":"driver@example.com","userStatus":"REGISTERED","hasDebt":true}""")
        start.start().signIn()
        shadowOf(start.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start.openTabs()
        activity.scope.get<NavigationController>().navigateTo(FenriTixFindChargingStationsDestination(Vin(AppStart.FIRST_VIN)))
        val map = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MapView>().firstOrNull() }

        val bar = activity.getString(StringResourceIds.fenriTix_searchbox_label)
        start.waitFor { AppStart.click(map.requireView(), bar).takeIf { it } }
        val search = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<SearchFenriTixView>().firstOrNull { it.isResumed } }
        start.waitFor { Windows.type("riverside") }
        start.waitFor { Windows.layOut(); AppStart.click(search.requireView(), "Riverside Charging Hub").takeIf { it } }

        // Back on the map, its search bar shows the place picked.
        start.waitFor { map.takeIf { it.isResumed && "Riverside Charging Hub" in AppStart.texts(it.requireView()) } }
        val recent = start.koin.get<SearchFenriTixRepository>()
        val kept = start.waitFor { runBlocking { recent.getRecentSearches() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Riverside Charging Hub" to "place-3"), kept.map { it.primaryText to it.placeId })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
