package com.galrebex.vallevel.ui

import Uo.NavigationController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.vallevel.TripsDestination
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.view.TripsView
import com.galrebex.vallevel.ui.trips.viewmapper.TripsState
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/** The trips job tests' shared steps: the journal that the classic customer API's stand-in serves, and a trip's details. */
object TripScreens {

    /** A trip of yesterday (UTC) from [from] to [to], starting at [hour], as the stand-in lists it. */
    fun trip(id: Int, category: String, from: String, to: String, hour: Int): String {
        val day = LocalDate.now(ZoneOffset.UTC).minusDays(1)
        fun position(city: String) = """{"streetAddress":"Harbour Road 1","city":"$city","latitude":57.7,"longitude":11.9}"""
        return """{"category":"$category","id":$id,"name":"Trip $id","trip":"$id","userNotes":null,"tripDetails":[
            {"distance":${id * 1000},"endPosition":${position(to)},"startPosition":${position(from)},
             "startTime":"${day}T${"%02d".format(hour)}:00:00+0000","endTime":"${day}T${"%02d".format(hour)}:30:00+0000"}]}"""
    }

    /** The car's journal at the stand-in (before the start): its trips file. */
    fun serve(start: AppStart, vararg trips: String): File =
        File(start.data, "servers/tsp/customerapi/rest/vehicles/${AppStart.FIRST_VIN}/trips.json").apply {
            parentFile.mkdirs()
            writeText(trips.joinToString(",", """{"trips":[""", "]}"))
        }

    /** Opens the trips screen through the tabs screen's navigator, refreshes it, and taps the trip [id]. */
    fun openTrip(start: AppStart, activity: BottomTabsActivity, id: String) {
        activity.scope.get<NavigationController>().navigateTo(TripsDestination(Vin(AppStart.FIRST_VIN)))
        val list = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripsView>().firstOrNull() }
        // The list loads on the screen's pull to refresh.
        list.scope.get<TripsViewOrchestrator>().onScreenVisible()
        start.waitFor { list.viewData.tripsState.value as? TripsState.Success }
        // A tap on the trip's row (the list is composed, but Robolectric lays out no lazy rows here).
        list.scope.get<TripsViewOrchestrator>().onEditTrip(id)
    }

    /** Clicks the composed node tagged [tag] (or its clickable parent) in any window; null while none shows. */
    fun tap(tag: String): Boolean? = Windows.act({ it.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }) {
        var node = it
        while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent ?: return@act
        node.config[SemanticsActions.OnClick].action?.invoke()
    }
}
