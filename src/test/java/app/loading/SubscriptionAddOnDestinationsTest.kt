/*
 * Starts Koin with the application context and the subscriptions UI module, then builds a fragment
 * registry with the subscription destinations registered. It asks that registry for the fragment
 * behind each destination. The offer and detail fragments are checked for their type and for the
 * VIN read back from their arguments; the service plan fragment is checked for its type and for
 * opening as a Screen.
 */
package app.loading

import Uo.FragmentRegistry
import Uo.createFragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.subscription.Cam360DetailDestination
import com.galrebex.navigation.destinations.subscription.Cam360OfferDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanDetailDestination
import com.galrebex.subscriptions.ui.cam360.detail.Cam360DetailView
import com.galrebex.subscriptions.ui.cam360.offer.Cam360OfferView
import com.galrebex.subscriptions.ui.serviceplan.detail.ServicePlanDetailView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subscriptionsui.subscriptionsUiModule

/**
 * Paid add-ons (360 camera offer and details, service plan details): the subscription destinations'
 * registry opens each screen as a full screen, carrying the car's VIN where the screen reads one.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionAddOnDestinationsTest {

    @After
    fun tearDown() {
        // startKoin holds a global context, so it is stopped after each test to let the next one
        // start it again.
        stopKoin()
    }

    @Test
    fun addOnDestinationsOpenTheirScreensWithTheCarsVin() {
        // The screens' scopes come from the subscriptions UI module, which the signed-in module list loads.
        startKoin {
            // androidContext makes the Robolectric application available to definitions that ask
            // for a Context.
            androidContext(RuntimeEnvironment.getApplication())
            modules(subscriptionsUiModule())
        }
        // apply registers the destinations on the new registry and returns it, so the registry
        // already knows them.
        val registry = FragmentRegistry.createFragmentRegistry().apply { registerSubscriptionDestinations() }

        val offer = registry.createFragment(Cam360OfferDestination("YV1VIN0001"))
        assertTrue(offer is Cam360OfferView)
        // requireArguments throws if the fragment was created without an arguments bundle.
        assertEquals("YV1VIN0001", Cam360OfferView.getVin(offer!!.requireArguments()))

        val detail = registry.createFragment(Cam360DetailDestination("YV1VIN0002"))
        assertTrue(detail is Cam360DetailView)
        // Each destination gets a distinct VIN, so a screen reading another screen's value would
        // fail.
        assertEquals("YV1VIN0002", Cam360DetailView.getVin(detail!!.requireArguments()))

        val servicePlan = ServicePlanDetailDestination("YV1VIN0003")
        assertTrue(registry.createFragment(servicePlan) is ServicePlanDetailView)
        assertEquals(PresentationType.Screen, registry.presentationTypeOf(servicePlan))
    }
}
