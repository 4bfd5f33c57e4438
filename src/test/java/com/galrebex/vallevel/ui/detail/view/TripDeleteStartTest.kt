package com.galrebex.vallevel.ui.detail.view

import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.vallevel.TripsDestination
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.view.TripsView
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
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 14, Delete trips: from the trips screen
 * (opened through the tabs screen's navigator and refreshed), a tap on a trip opens its details; their delete icon and
 * the confirmation's OK take the trip off the classic customer API's stand-in (POST .../trips/delete), and the
 * other trip stays.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.vallevel.ui.detail.view"],
)
class TripDeleteStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    private fun trip(id: Int, category: String, from: String, hour: Int): String {
        val day = LocalDate.now(ZoneOffset.UTC).minusDays(1)
        val position = """{"city":"$from","latitude":57.7,"longitude":11.9}"""
        return """{"category":"$category","id":$id,"name":"Trip $id","trip":"$id","userNotes":null,"tripDetails":[
            {"distance":${id * 1000},"endPosition":$position,"startPosition":$position,
             "startTime":"${day}T${"%02d".format(hour)}:00:00+0000","endTime":"${day}T${"%02d".format(hour)}:30:00+0000"}]}"""
    }

    @Test
    fun aTripDeletedFromItsDetailsLeavesTheJournal() {
        val trips = File(start.data, "servers/tsp/customerapi/rest/vehicles/${AppStart.FIRST_VIN}/trips.json").apply {
            parentFile.mkdirs()
            writeText("""{"trips":[${trip(1, "BUSINESS", "Hillcrest", 8)},${trip(2, "PRIVATE", "Riverside", 12)}]}""")
        }
        val activity = start.start().signIn().openTabs()
        activity.scope.get<NavigationController>().navigateTo(TripsDestination(Vin(AppStart.FIRST_VIN)))
        val list = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripsView>().firstOrNull() }
        // The list loads on the screen's pull to refresh.
        list.scope.get<TripsViewOrchestrator>().onScreenVisible()

        start.waitFor { list.viewData.tripsState.value as? TripsState.Success }
        // A tap on the trip's row (the list is composed, but Robolectric lays out no lazy rows here).
        list.scope.get<TripsViewOrchestrator>().onEditTrip("2")
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripDetailView>().firstOrNull() }
        start.waitFor { click(roots(), tag = "trip_detail_delete_btn").takeIf { it } }
        start.waitFor { click(roots()) { it == "hmi Core ok" }.takeIf { it } }

        val left = start.waitFor { trips.readText().takeIf { "Riverside" !in it } }
        assertEquals(true, "Hillcrest" in left)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** The windows' root views (the activity's and a dialog's). */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** Clicks the composed node whose text matches [text] or whose test tag is [tag] (or its clickable parent). */
    private fun click(views: List<View>, tag: String? = null, text: (String) -> Boolean = { false }): Boolean {
        fun matches(node: SemanticsNode) =
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString()?.let(text) == true ||
                (tag != null && node.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag)
        fun find(node: SemanticsNode): SemanticsNode? =
            if (matches(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        fun composed(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { composed(v.getChildAt(it)) } else emptyList())
        var node = views.flatMap { composed(it) }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: return false
        while (node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }
}
