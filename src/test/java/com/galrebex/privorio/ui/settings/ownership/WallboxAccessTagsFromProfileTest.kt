package com.galrebex.privorio.ui.settings.ownership

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.resources2.StringResourceIds
import com.galrebex.privorio.ui.mainscreen.PrivorioMainView
import com.google.gson.JsonParser
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 13, Manage RFID access tags (scan/add/remove): the wallbox screen (opened from the profile tab's wallbox card,
 * the wallbox GraphQL stand-in of stubs/standins listing the account's wallbox; remote flags SupportsPrivorio and
 * SupportsPrivorioAccessTags) opens its access settings, which list the wallbox's tags from the stand-in (IdTokens);
 * a tag's "remove" (a text that takes taps by pointer input only, so tapped by touch events) and the dialog's confirm
 * take it off the wallbox at the stand-in (RemoveIdToken). The add button opens the access tags screen, whose scan
 * follows the wallbox's reader (the IdTokenScanned subscription at the stand-in's web socket, GraphQlSocketServer: the
 * tag of IdTokenScanned.json); the scanned tag, named, is added to the wallbox at the stand-in (AddIdToken).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields. A
// screen tall enough to show the tags without scrolling (a touch lands on the window only).
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.wallbox.tags"], qualifiers = "h800dp")
class WallboxAccessTagsFromProfileTest {
    private val start = AppStart(flags = AppStart.flags("SupportsPrivorio", "SupportsPrivorioAccessTags"))
    private val server get() = start.standIns.servers.getValue("wallbox")

    @After
    fun tearDown() = start.stop()

    @Test
    fun theAccessSettingsListTheWallboxsTags() {
        val wallbox = """{"id":"wb-1","configuration":{"pairingStatus":"PAIRED","type":"UNI_DIRECTIONAL",
            "hasLockableSocket":true,"circuitFuseAmps":16,"accessMode":"PRIVATE","chargingCableLockStatus":"LOCKED",
            "chargingAmpLimit":16,"dischargeAmpLimit":0,"model":"GHOST_ONE","timeZoneId":"Europe/Stockholm"},
            "status":{"connectivityStatus":"ONLINE","chargingState":"AVAILABLE","chargingPowerW":0,
            "chargingCurrentOffered":0.0,"chargingCurrentImport":0.0,"isSessionPaused":false,"delay":null,
            "probablyNotCharging":false},"timers":[]}"""
        File(start.data, "servers/wallbox").apply { mkdirs() }.let { folder ->
            File(folder, "Wallboxes.json").writeText("""[{"variables":{},"data":{"wallboxes":[$wallbox]}}]""")
            File(folder, "Privorio.json").writeText("""[{"variables":{},"data":{"privorio":$wallbox}}]""")
            File(folder, "IdTokens.json").writeText(
                """[{"variables":{},"data":{"idTokens":[{"token":"tok-1","name":"Garage fob"},{"token":"tok-2","name":"Spare card"}]}}]""",
            )
            File(folder, "IdTokenScanned.json").writeText(
                """[{"variables":{"privorioId":"wb-1"},"data":{"idTokenScanned":{"token":"tok-3","isFinished":true,"error":null}}}]""",
            )
        }
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        tap(tabs.getString(2131959259))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioMainView && it.isResumed } }
        tap(tabs.getString(StringResourceIds.privorio_ghostone_page_settings_access))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioManageOwnershipFragment && it.isResumed } }
        runCatching { start.waitFor { Windows.texts().takeIf { "Spare card" in it } } }
            .onFailure { throw AssertionError("${server.requests}; ${Windows.texts()}", it) }
        assertTrue(Windows.texts().toString(), "Garage fob" in Windows.texts())
        assertTrue(server.requests.toString(), server.requests.any { it == "POST /graphql IdTokens -> 200" })

        start.waitFor { touch("Remove Spare card") }
        start.waitFor { tapTag("remove_tag_dialog_confirm") }
        val tokens = File(start.data, "servers/wallbox/IdTokens.json")
        runCatching { start.waitFor(30) { tokens.readText().takeIf { "tok-2" !in it } } }
            .onFailure { throw AssertionError("${server.requests}; ${Windows.texts()}", it) }
        assertTrue(tokens.readText(), "tok-1" in tokens.readText())
        start.waitFor { Windows.texts().takeIf { "Spare card" !in it && "Garage fob" in it } }

        start.waitFor { tapTag("add_button") }
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioAccessTagsFragment && it.isResumed } }
        start.waitFor { tapTag("button_view") }
        // The scanned tag is shown, and three seconds later its name is asked for.
        runCatching { start.waitFor(30) { Windows.act({ it.getOrElseNullable(SemanticsProperties.TestTag) { null } == "input_field" }) {} } }
            .onFailure { throw AssertionError("${start.standIns.wallboxSocket.operations}; ${Windows.texts()}", it) }
        start.waitFor { Windows.type("Hall key") }
        start.waitFor { Windows.act({ it.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == "Hall key" }) {} }
        start.waitFor { tapTag("button_view") }
        runCatching { start.waitFor(30) { tokens.readText().takeIf { "tok-3" in it } } }
            .onFailure { throw AssertionError("${server.requests}; ${Windows.texts()}", it) }
        val tags = JsonParser.parseString(tokens.readText()).asJsonArray[0].asJsonObject["data"].asJsonObject["idTokens"].asJsonArray
        assertEquals(mapOf("tok-1" to "Garage fob", "tok-3" to "Hall key"), tags.associate { it.asJsonObject["token"].asString to it.asJsonObject["name"].asString })
        start.waitFor { Windows.texts().takeIf { tabs.getString(StringResourceIds.privorio_manage_access_tags_add_success_title) in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** Taps the composed node tagged [tag] by a touch down and up on its centre (its text takes pointer input only). */
    private fun touch(tag: String): Boolean? {
        Windows.layOut()
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag) node else node.children.firstNotNullOfOrNull { find(it) }
        for (root in Windows.shown().flatMap { AppStart.roots(it) }) {
            val node = find(root.semanticsOwner.unmergedRootSemanticsNode) ?: continue
            val centre = node.positionInRoot + Offset(node.size.width / 2f, node.size.height / 2f)
            val view = root as View
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(time, time + action * 50L, action, centre.x, centre.y, 0)
                view.dispatchTouchEvent(event)
                event.recycle()
            }
            return true
        }
        return null
    }

    /** Clicks the composed node tagged [tag] (or its clickable parent); null while none shows. */
    private fun tapTag(tag: String): Boolean? = Windows.act({ it.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }) {
        var node = it
        while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent ?: return@act
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    private fun tap(text: String) {
        runCatching { start.waitFor { Windows.click(text) } }
            .onFailure { throw AssertionError("\"$text\" not in ${Windows.texts()}; sent ${server.requests}", it) }
    }
}
