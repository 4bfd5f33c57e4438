package com.galrebex.vallevel.ui.detail.view

import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.vallevel.ui.TripScreens
import com.google.gson.JsonParser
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
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 14, Rename trip / set category (business/private) / notes (notes): a trip's details (trips screen opened
 * through the tabs screen's navigator, its row tapped) open the note dialog from the notes row's add action; the note
 * typed there is saved at the classic customer API's stand-in (PUT .../trips/{id}) for that trip only, the dialog closes
 * and the details show the note.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.trips.notes"])
class TripNoteStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theNoteIsSavedForTheTrip() {
        val trips = TripScreens.serve(
            start, TripScreens.trip(1, "BUSINESS", "Hillcrest", "Lakeside", 8), TripScreens.trip(2, "BUSINESS", "Riverside", "Hillcrest", 12),
        )
        val activity = start.start().signIn().openTabs()
        TripScreens.openTrip(start, activity, "2")
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripDetailView>().firstOrNull() }
        start.waitFor(30) { TripScreens.tap("add_note_btn") }
        start.waitFor(30) { Windows.type("Client visit") }
        // The field shows what the screen keeps: the save takes it.
        start.waitFor { Windows.act({ it.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == "Client visit" }) {} }
        start.waitFor(30) { TripScreens.tap("ok_btn") }

        val notes = start.waitFor(30) {
            JsonParser.parseString(trips.readText()).asJsonObject["trips"].asJsonArray
                .associate { it.asJsonObject["id"].asString to it.asJsonObject["userNotes"]?.takeUnless { n -> n.isJsonNull }?.asString }
                .takeIf { it["2"] != null }
        }
        assertEquals(mapOf("1" to null, "2" to "Client visit"), notes)
        // The dialog closes and the details show the saved note.
        start.waitFor(30) { (Windows.act({ c -> c.getOrElseNullable(SemanticsProperties.TestTag) { null } == "addNotesDialog" }) {} == null).takeIf { it } }
        start.waitFor(30) { Windows.texts().takeIf { "Client visit" in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
