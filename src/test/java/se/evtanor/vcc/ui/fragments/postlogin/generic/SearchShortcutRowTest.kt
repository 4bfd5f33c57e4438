/*
 * Checks that the predefined search suggestion row turns each child model into one clickable item.
 * It also checks that a tap reports exactly that child's wrapper to the delegate. A helper builds
 * full models so that the row and its items differ only in identifier, title, action and children.
 * The delegate records every wrapper it receives, and the test then asserts on the count, on the
 * identity of the action and on the title.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.model.DefaultComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionTarget
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * The drive search's shortcut row: the factory builds one item per shortcut, and tapping an item
 * hands that shortcut's own action to the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchShortcutRowTest {

    /**
     * Both key and modelIdentifier take the title, so each model in the test is told apart by its
     * title. Each call gets a fresh customData map.
     */
    private fun model(identifier: ComponentIdentifier, title: String, action: ActionTarget?, children: List<ComponentModel> = emptyList()) =
        DefaultComponentModel(
            key = title, type = "", children = children, customData = HashMap(), explanation = "",
            identifier = identifier, modelIdentifier = title, iconResId = 0, position = 0, badge = "",
            busy = false, header = false, selected = false, longClickAction = null, priority = 0,
            subtitle = "", isEnabled = true, action = action, title = title, view = null,
            showDivider = false, analyticsActionId = "", visible = true, loading = false,
            contentDescription = "", secondaryContentDescription = ""
        )

    @Test
    fun tappingAShortcutReportsThatShortcutsAction() {
        val context = RuntimeEnvironment.getApplication()
        // Keeps every wrapper in arrival order, nulls included, so the test can check that a click
        // makes exactly one call.
        val reported = mutableListOf<ComponentWrapper?>()
        val delegate = object : ComponentDelegate {
            override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {
                reported += componentWrapper
            }
        }
        // The two targets are separate instances, so the identity check below can tell which
        // shortcut was reported.
        val gas = ActionTarget(listOf("FIND_GAS_STATIONS"), null)
        val hotels = ActionTarget(listOf("FIND_HOTELS"), null)
        // The row itself has no action. Only its two children carry one.
        val row = model(
            ComponentIdentifier.SearchSuggestionPredefinedRowComponent, "Predefined", null,
            listOf(
                model(ComponentIdentifier.SearchSuggestionPredefinedItemComponent, "Gas", gas),
                model(ComponentIdentifier.SearchSuggestionPredefinedItemComponent, "Hotels", hotels)
            )
        )
        val component = ComponentFactory().createViewComponent(
            context, delegate, ComponentIdentifier.SearchSuggestionPredefinedRowComponent, FrameLayout(context)
        )!!
        component.bind(row)

        // The cast assumes that the row's view is a ViewGroup whose direct children are the
        // shortcut items.
        val items = component.getView() as ViewGroup
        // Two child models are expected to give two items.
        assertEquals(2, items.childCount)
        // Index 1 is the second child model, "Hotels", so a correct report must carry the hotels
        // target, not the gas one.
        items.getChildAt(1).performClick()

        assertEquals(1, reported.size)
        // assertSame checks that the reported action is the child's own ActionTarget instance, not
        // an equal copy.
        assertSame(hotels, reported[0]?.action)
        assertEquals("Hotels", reported[0]?.model?.title)
    }
}
