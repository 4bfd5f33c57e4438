/*
 * Checks that the StaticMap component shows its map once a charge location position is bound, and
 * that it builds its overlay row from the model's child. The test builds an overlay model and a
 * map model holding that overlay as a child, gets the component from the factory and binds it
 * once. It then asserts on views found in the single root of the bound component, which shows that
 * the overlay's views are inside the map's view hierarchy.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModelBuilder
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng

/**
 * The charging location's map row: the factory builds the static map, which shows its map once a
 * position is bound and builds its overlay child with the address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargingLocationMapRowTest {

    @Test
    fun mapRowShowsTheMapAndTheAddressOverlay() {
        val context = RuntimeEnvironment.getApplication()
        val delegate = object : ComponentDelegate {
            override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {}
        }
        // The overlay's title is asserted below. SHOW_VIEW_DIVIDER set to false is expected to
        // hide the divider view.
        val overlay = ComponentModelBuilder()
            .withTitle("Main Street 1")
            .withIdentifier(ComponentIdentifier.MapOverlay)
            .withParam(MapOverlayComponent.CustomDataKey.SHOW_VIEW_DIVIDER.toString(), false)
            .withSubtitle("41101")
            .build()
        // The position is passed as a VOCLatLng under CHARGE_LOCATION_POSITION. The overlay goes
        // in as a child rather than as a parameter.
        val row = ComponentModelBuilder()
            .withIdentifier(ComponentIdentifier.StaticMap)
            .withParam(StaticMapComponent.CustomDataKey.CHARGE_LOCATION_POSITION.toString(), VOCLatLng(57.7, 11.97))
            .addChild(overlay)
            .build()

        // The !! makes the test fail at once if the factory returns null for StaticMap.
        val component = ComponentFactory().createViewComponent(context, delegate, ComponentIdentifier.StaticMap, FrameLayout(context))!!
        component.bind(row)

        val root = component.getView()
        // The map frame is expected to be VISIBLE only because a position was bound.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_component_static_map_framelayout).visibility)
        assertEquals("Main Street 1", root.findViewById<TextView>(R.id.view_component_map_overlay_title).text.toString())
        // GONE, not INVISIBLE, follows from the false divider flag on the overlay model.
        assertEquals(View.GONE, root.findViewById<View>(R.id.view_component_map_overlay_view_divider).visibility)
    }
}
