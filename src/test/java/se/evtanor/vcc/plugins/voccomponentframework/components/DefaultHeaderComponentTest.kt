package se.evtanor.vcc.plugins.voccomponentframework.components

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModelBuilder
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionTarget
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * The list header that content operations put above their rows: it shows the model's title, hides
 * an empty subtitle, hands a tap with the model's tap target and a long press with its long-press
 * target to the delegate, and ignores a tap when the model is disabled.
 */
@RunWith(RobolectricTestRunner::class)
// A plain application: the header needs only the app's theme and resources, not the whole start.
@Config(application = Application::class)
class DefaultHeaderComponentTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_VOC)
    private val handed = mutableListOf<ComponentWrapper?>()
    private val delegate = object : ComponentDelegate {
        override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {
            handed += componentWrapper
        }
    }
    private val tapTarget = ActionTarget(listOf("OPEN_DETAILS"), null)
    private val longPressTarget = ActionTarget(listOf("SHOW_MENU"), null)

    private fun bindHeader(enabled: Boolean): DefaultHeaderComponent {
        val model = ComponentModelBuilder()
            .withTitle("Bookings")
            .withSubtitle("")
            .withEnabled(enabled)
            .withTapTarget(tapTarget)
            .withLongPressTarget(longPressTarget)
            .build()
        return DefaultHeaderComponent(context, delegate, null).also { it.bind(model) }
    }

    @Test
    fun headerShowsItsTitleAndHandsTapAndLongPressWithTheirTargets() {
        val header = bindHeader(enabled = true)

        assertEquals("Bookings", header.view.findViewById<TextView>(R.id.list_header_textview).text.toString())
        assertEquals(View.GONE, header.view.findViewById<View>(R.id.list_header_subtitle_textview).visibility)

        header.view.performClick()
        assertEquals(tapTarget, handed.last()!!.action)

        header.view.performLongClick()
        assertEquals(longPressTarget, handed.last()!!.action)
        assertEquals(2, handed.size)
    }

    @Test
    fun tapAfterALongPressStillHandsTheTapTarget() {
        val header = bindHeader(enabled = true)

        header.view.performLongClick()
        header.view.performClick()
        assertEquals(tapTarget, handed.last()!!.action)
    }

    @Test
    fun disabledHeaderIgnoresTheTap() {
        val header = bindHeader(enabled = false)

        header.view.performClick()
        assertTrue(handed.isEmpty())
    }
}
