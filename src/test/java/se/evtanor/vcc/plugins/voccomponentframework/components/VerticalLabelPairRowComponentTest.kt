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
 * The legacy list row that content operations build their screens from: a row built from a
 * ComponentModelBuilder shows its texts and hands a tap, with the model's tap target, to the
 * delegate; a disabled row keeps its target but ignores the tap.
 */
@RunWith(RobolectricTestRunner::class)
// A plain application: the row needs only the app's theme and resources, not the whole start.
@Config(application = Application::class)
class VerticalLabelPairRowComponentTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_VOC)
    private val tapped = mutableListOf<ComponentWrapper?>()
    private val delegate = object : ComponentDelegate {
        override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {
            tapped += componentWrapper
        }
    }
    private val factory = IComponentFactory { _, _, _, _ -> error("the row builds no child components here") }
    private val target = ActionTarget(listOf("OPEN_DETAILS"), null)

    private fun bindRow(enabled: Boolean): VerticalLabelPairRowComponent {
        val model = ComponentModelBuilder()
            .withTitle("Title")
            .withSubtitle("Subtitle")
            .withEnabled(enabled)
            .withTapTarget(target)
            .build()
        return VerticalLabelPairRowComponent(context, factory, delegate, null).also { it.bind(model) }
    }

    @Test
    fun enabledRowShowsItsTextsAndHandsTheTapToTheDelegate() {
        val row = bindRow(enabled = true)

        val title = row.view.findViewById<TextView>(R.id.view_component_vertical_label_pair_row_textview_title)
        val subtitle = row.view.findViewById<TextView>(R.id.view_component_vertical_label_pair_row_textview_subtitle)
        assertEquals("Title", title.text.toString())
        assertEquals("Subtitle", subtitle.text.toString())
        assertEquals(View.VISIBLE, subtitle.visibility)

        row.view.performClick()
        assertEquals(target, tapped.single()!!.action)
    }

    @Test
    fun disabledRowIgnoresTheTap() {
        val row = bindRow(enabled = false)

        row.view.performClick()
        assertTrue(tapped.isEmpty())
    }
}
