package se.evtanor.vcc.plugins.voccomponentframework.components

import android.app.Application
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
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
 * The settings screens' label row: a tap hands the model's tap target to the delegate, also
 * after the user long-pressed the row.
 */
@RunWith(RobolectricTestRunner::class)
// A plain application: the row needs only the app's theme and resources, not the whole start.
@Config(application = Application::class)
class LabelRowComponentTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_VOC)
    private val handed = mutableListOf<ComponentWrapper?>()
    private val delegate = object : ComponentDelegate {
        override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {
            handed += componentWrapper
        }
    }

    @Test
    fun tapAfterALongPressHandsTheTapTarget() {
        val target = ActionTarget(listOf("OPEN_DETAILS"), null)
        val model = ComponentModelBuilder().withTitle("Units").withEnabled(true).withTapTarget(target).build()
        val row = LabelRowComponent(context, delegate, null).also { it.bind(model) }

        row.view.performLongClick()
        row.view.performClick()
        assertEquals(target, handed.last()!!.action)
    }
}
