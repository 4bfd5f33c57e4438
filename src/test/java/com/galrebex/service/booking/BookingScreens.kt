package com.galrebex.service.booking

import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts

/**
 * What the booking tests read and tap on the booking's screens: the activity's window and its dialogs' (fragments'
 * and composed ones), their composed content measured first as a frame would (compose views measure a changed layout
 * when they draw, and nothing draws under Robolectric); and the maps module's camera factory that the retailer map needs.
 */
object BookingScreens {
    /** Stand-in for the maps module's camera factory (Play services sets it up on a device): each update wraps its arguments. */
    val cameraUpdates = object : ICameraUpdateFactoryDelegate {
        override fun newCameraPosition(position: CameraPosition) = ObjectWrapper.wrap(position)
        override fun newLatLng(latLng: LatLng) = ObjectWrapper.wrap(latLng)
        override fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = ObjectWrapper.wrap(bounds)
        override fun newLatLngBoundsWithSize(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = ObjectWrapper.wrap(bounds)
        override fun newLatLngZoom(latLng: LatLng, zoom: Float) = ObjectWrapper.wrap(latLng to zoom)
        override fun scrollBy(x: Float, y: Float) = ObjectWrapper.wrap(x to y)
        override fun zoomBy(amount: Float) = ObjectWrapper.wrap(amount)
        override fun zoomByWithFocus(amount: Float, x: Int, y: Int) = ObjectWrapper.wrap(amount)
        override fun zoomIn() = ObjectWrapper.wrap(1f)
        override fun zoomOut() = ObjectWrapper.wrap(-1f)
        override fun zoomTo(zoom: Float) = ObjectWrapper.wrap(zoom)
        override fun asBinder(): IBinder? = null
    }

    /** Taps [text] once it is shown, then lets the app work; fails naming what is shown. */
    fun tap(start: AppStart, activity: FragmentActivity, text: String) {
        runCatching { start.waitFor { if (windows(activity).onEach { measure(it) }.any { click(it, text) }) true else null } }
            .onFailure { throw AssertionError("$text not in ${screen(activity)}", it) }
        start.idle(2)
    }

    /** Types [value] into the composed text field labelled [label] (the nearest field around the label). */
    fun type(activity: FragmentActivity, label: String, value: String) {
        fun find(node: SemanticsNode, wanted: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (wanted(node)) node else node.children.firstNotNullOfOrNull { find(it, wanted) }
        var node: SemanticsNode? = windows(activity).onEach { measure(it) }.flatMap { roots(it) }.firstNotNullOfOrNull {
            find(it.semanticsOwner.unmergedRootSemanticsNode) { n ->
                n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == label
            }
        } ?: throw AssertionError("$label not in ${screen(activity)}")
        while (node != null) {
            find(node) { SemanticsActions.SetText in it.config }?.let {
                it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
                return
            }
            node = node.parent
        }
        throw AssertionError("$label: no field")
    }

    /** The fragments shown and the texts of the activity's and its dialogs' windows. */
    fun screen(activity: FragmentActivity): List<String> =
        shown(activity.supportFragmentManager).map { it::class.java.simpleName } +
            windows(activity).flatMap { measure(it); texts(it) }

    @Suppress("UNCHECKED_CAST")
    private fun windows(activity: FragmentActivity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // An activity's window has a DecorContext; a dialog's has its own themed context.
        return listOf(activity.window.decorView) + views.toList().filter { it.context.javaClass.simpleName == "ContextThemeWrapper" }
    }

    private fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    @OptIn(ExperimentalComposeUiApi::class)
    private fun measure(view: View) = roots(view).forEach { it.measureAndLayoutForTest() }
}
