package com.galrebex.car.details.ui.edit

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.resources2.StringResourceIds
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md section 3 (garage, car list & car management), job "View/edit car details (name, plate, battery passport
 * link)": from the tabs screen after the README start, the car tab's details card opens the car's details; "change"
 * by its name opens the edit screen, and the name typed and saved reaches the car cloud stand-in (CarPreferences), whose
 * car list then names the car so.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.car.nickname"])
class CarNicknameFromCarTabTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    private fun tap(text: String) =
        runCatching { start.waitFor { Windows.layOut(); Windows.click(text, topmost = true) } }
            .getOrElse { throw AssertionError("$text not in ${Windows.texts()}", it) }

    private fun nickname() = JsonParser.parseString(File(start.data, "cars.json").readText()).asJsonArray
        .map { it.asJsonObject }.single { it["vin"].asString == AppStart.FIRST_VIN }["nickname"]?.asString

    @Test
    fun theSavedNameReachesTheCarCloud() {
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).performClick()
        tap(tabs.getString(StringResourceIds.vehicleDetails_title))
        tap(tabs.getString(StringResourceIds.vehicleDetails_linkText_change))
        start.waitFor {
            Windows.layOut()
            Windows.act({ it.contains(SemanticsActions.SetText) }, topmost = true) {
                it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Weekend car"))
            }
        }
        tap(tabs.getString(StringResourceIds.hmiCore_save))
        runCatching { start.waitFor { nickname()?.takeIf { it == "Weekend car" } } }
            .onFailure { throw AssertionError("${nickname()}: ${Windows.texts()}", it) }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
