package com.galrebex.vallevel.ui.trips.view

import Uo.NavigationController
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.vallevel.TripsDestination
import com.galrebex.volvoappui.trip.TripCategoryType
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.viewmapper.TripsState
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 14, List trips, filter by date/category: on the
 * legacy journal path (no C3 trip services served): the trips screen, opened through the tabs screen's navigator (as
 * the car tab's journal card does) and refreshed, lists every trip that the classic customer API's stand-in serves, of every
 * category: private trips with the business and the unassigned one; the category bar's business chip (all categories
 * chosen at first) takes the business trip out of the list.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.vallevel.ui.trips.view"],
)
class TripsLegacyJournalStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    private fun trip(id: Int, category: String, hour: Int): String {
        val day = LocalDate.now(ZoneOffset.UTC).minusDays(1)
        val position = """{"city":"Lakeside","latitude":57.7,"longitude":11.9}"""
        return """{"category":"$category","id":$id,"name":"Trip $id","trip":"$id","userNotes":null,"tripDetails":[
            {"distance":${id * 1000},"endPosition":$position,"startPosition":$position,
             "startTime":"${day}T${"%02d".format(hour)}:00:00+0000","endTime":"${day}T${"%02d".format(hour)}:30:00+0000"}]}"""
    }

    @Test
    fun tripsOfEveryCategoryAreListed() {
        // The journal's trips as the classic customer API's stand-in serves them for the car.
        File(start.data, "servers/tsp/customerapi/rest/vehicles/${AppStart.FIRST_VIN}/trips.json").apply {
            parentFile.mkdirs()
            writeText("""{"trips":[${trip(1, "BUSINESS", 8)},${trip(2, "PRIVATE", 12)},${trip(3, "PRIVATE", 17)},${trip(4, "UNASSIGNED", 20)}]}""")
        }
        start.start().signIn()
        // Frames run only when the test idles the looper, so composed screens settle (as HomeTabSelectedCarTest).
        ShadowChoreographer.setPaused(true)
        val activity = start.openTabs()

        activity.scope.get<NavigationController>().navigateTo(TripsDestination(Vin(AppStart.FIRST_VIN)))
        val screen = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripsView>().firstOrNull() }
        // The list loads on the screen's pull to refresh.
        screen.scope.get<TripsViewOrchestrator>().onScreenVisible()
        val listed = start.waitFor { (screen.viewData.tripsState.value as? TripsState.Success)?.trips?.values?.flatten() }

        assertEquals(listOf("4", "3", "2", "1"), listed.map { it.id })
        assertEquals(
            listOf(TripCategoryType.Unassigned, TripCategoryType.Private, TripCategoryType.Private, TripCategoryType.Business),
            listed.map { it.tripCategoryData.type },
        )
        start.waitFor { Windows.click(activity.getString(StringResourceIds.journal_journal_category_business)) }
        val filtered = start.waitFor { (screen.viewData.tripsState.value as? TripsState.Success)?.trips?.values?.flatten()?.takeIf { it.size < 4 } }
        assertEquals(listOf("4", "3", "2"), filtered.map { it.id })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
