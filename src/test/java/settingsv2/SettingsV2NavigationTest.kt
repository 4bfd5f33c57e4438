/*
 * Creates a FragmentRegistry, registers the settings root and the details destinations on it, and
 * asks it for fragments. The root destination yields a NotificationSettingsView. The details
 * destination yields a NotificationSettingsDetailView whose arguments bundle decodes back, through
 * the view's companion getters, to the values the destination was built with. The destination is
 * presented as a Screen.
 */
package settingsv2

import Uo.FragmentRegistry
import Uo.createFragmentRegistry
import com.galrebex.communication.notificationsettings.ui.detail.parch.NotificationSettingsDetailView
import com.galrebex.communication.notificationsettings.ui.parch.NotificationSettingsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingDetailsDestination
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingsV2Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Notification settings from the profile: the route graph's registry opens the settings root and, for a
 * category, its details screen carrying that category's id, title and layout flag.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsV2NavigationTest {

    @Test
    fun aCategoryOpensItsDetailsScreenWithItsArguments() {
        val registry = FragmentRegistry.createFragmentRegistry().apply {
            registerSettingsV2Destination()
            registerDetailsDestination()
        }

        assertTrue(registry.createFragment(NotificationSettingsV2Destination) is NotificationSettingsView)

        // These three values (7L, "Charging", true) are the ones read back from the arguments
        // bundle below.
        val destination = NotificationSettingDetailsDestination(7L, "Charging", true)
        val fragment = registry.createFragment(destination)
        assertTrue(fragment is NotificationSettingsDetailView)
        // createFragment returns a nullable fragment. requireArguments throws
        // IllegalStateException if the fragment has no arguments bundle, so the bundle must be set
        // when the fragment is created.
        val arguments = fragment!!.requireArguments()
        assertEquals(7L, NotificationSettingsDetailView.getCategoryId(arguments))
        assertEquals("Charging", NotificationSettingsDetailView.getCategoryName(arguments))
        assertTrue(NotificationSettingsDetailView.getShowMultiToggle(arguments))
        assertEquals(PresentationType.Screen, registry.presentationTypeOf(destination))
    }
}
