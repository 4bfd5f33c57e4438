package com.galrebex.car.garage.ui.managedrivers

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.car.CarScreens.carState
import com.galrebex.car.CarScreens.carStates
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
 * jobs.md section 3 (garage, car list & car management), job "Manage drivers / revoke invites / remove a driver": from
 * the tabs screen after the README start, the profile's garage card opens the garage; the owner's (account linked) car's
 * manage screen opens its drivers, which the car cloud stand-in lists (the owner's own row has no remove); the other
 * driver's "remove", confirmed in its sheet, deletes that driver's relation to the car at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.garage.removedriver"])
class RemoveDriverFromGarageTest {
    private val start = AppStart(AppStart.DEFAULT_CARS.replace("\"supportsAccountLinking\":false", "\"supportsAccountLinking\":true"))

    @After
    fun tearDown() = start.stop()

    /**
     * Taps the node showing [text] in the topmost window that shows it (the [last] one: a sheet's button below its title
     * of the same text): its nearest clickable node's action, or else a touch at its middle (a clickable text).
     */
    private fun tap(text: String, last: Boolean = false) = runCatching {
        start.waitFor {
            Windows.layOut()
            fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
            Windows.shown().reversed().flatMap { roots(it) }.firstNotNullOfOrNull { root ->
                val found = mutableListOf<SemanticsNode>()
                fun walk(node: SemanticsNode) {
                    if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == text) found += node
                    node.children.forEach { walk(it) }
                }
                walk(root.semanticsOwner.unmergedRootSemanticsNode)
                (if (last) found.lastOrNull() else found.firstOrNull())?.let { root to it }
            }?.also { (root, node) ->
                val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                if (clickable != null) clickable.config[SemanticsActions.OnClick].action?.invoke() else {
                    val at = node.boundsInRoot.center
                    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                        (root as View).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0))
                    }
                }
            }
        }
    }.getOrElse { throw AssertionError("$text not in ${Windows.texts()}", it) }

    @Test
    fun theOwnerRemovesTheOtherDriverAtTheCarCloud() {
        start.carStates(
            """{"${AppStart.FIRST_VIN}":{"linkedAccounts":[{"userId":"sub-1","firstName":"Alex","lastName":"Driver"},
            {"userId":"user-2","firstName":"Robin","lastName":"Codriver"}]}}""",
        )
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        tap("2 cars")
        tap("2023 Aurora 40")
        tap(tabs.getString(R.string.garage_drivers_title))
        tap(tabs.getString(R.string.garage_drivers_remove))
        tap(tabs.getString(R.string.garage_remove_driver), last = true)
        start.waitFor { start.carState().getAsJsonArray("linkedAccounts")?.takeIf { it.size() == 1 } }
        assertEquals("sub-1", start.carState().getAsJsonArray("linkedAccounts").single().asJsonObject["userId"].asString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
