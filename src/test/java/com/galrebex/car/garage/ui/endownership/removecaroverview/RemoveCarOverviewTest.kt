/*
 * Tests build the step-2 orchestrator with a hand-written navigation controller that records
 * destinations, analytics that drop every event, and a car lookup answering with a given car or
 * with a failure. Each test calls onStart first, which loads the car and fills the view data's
 * leadingIcon and secondaryText. Then it clicks Continue or Close and compares the recorded
 * destinations. Routing depends on both supportsAccountLinking and factoryResetType; Close does
 * not depend on whether the car loaded.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.ui.endownership.removecaroverview.RemoveCarOverviewContract.RemoveCarStep
import com.galrebex.car.information.domain.entity.EndOwnershipAction
import com.galrebex.car.information.domain.entity.FactoryResetType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.FactoryResetDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarConfirmDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Removing a car, step 2: the overview loads the car, lists what ending ownership will do (in
 * priority order, app access dropped when account links are deleted among four or more actions),
 * enables Continue, and routes Continue to the factory reset for Sensus cars with account linking,
 * else to the removal confirmation; Close goes back to step 1.
 */
class RemoveCarOverviewTest {

    /**
     * Used as the car's id, as the screen's vin and in every expected destination.
     */
    private val vin = "YV1LZ12ABC1234567"
    /**
     * Destinations passed to navigateTo, in call order.
     */
    private val navigated = mutableListOf<NavigationDestination>()
    /**
     * Destinations passed to popBackStackTo; the inclusive flag is not recorded.
     */
    private val poppedTo = mutableListOf<NavigationDestination>()

    /**
     * Only navigateTo and popBackStackTo are recorded; navigateUp, navigateToUri and
     * popBackStackToTag do nothing.
     */
    private val navigation = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            navigated += destination
        }
        override fun popBackStackTo(destination: NavigationDestination, inclusive: Boolean) {
            poppedTo += destination
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    /** A null car makes the car lookup fail. */
    private fun overview(car: ManageableCar?): Pair<RemoveCarOverviewView2, RemoveCarOverviewContract.RemoveCarOverviewViewModel> {
        // A new view model for each call, so tests share no view state.
        val viewModel = RemoveCarOverviewContract.createViewModel()
        // Drops every event: analytics output is not checked here.
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // The lookup copies the given car with the requested id, so the loaded car always carries
        // whatever id the orchestrator asks for.
        val orchestrator = RemoveCarOverviewView2.createRemoveCarOverviewViewOrchestrator(
            presentable = viewModel,
            navigation = RemoveCarOverviewNavigation(backNavigation = {}, navigation = navigation),
            analytics = RemoveCarOverviewAnalytics("remove car overview", ScreenEventTracker(analytics, trackers)),
            vin = vin,
            getManageableCarUseCase = { id ->
                car?.let { Result.success(it.copy(id = id)) } ?: Result.failure(IllegalStateException("lookup failed"))
            },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
        return orchestrator to viewModel
    }

    @Test
    fun `a Sensus car with account linking lists its steps and continues to the factory reset`() {
        // Four actions given in the order REMOTE_FACTORY_RESET, REMOVE_APP_ACCESS,
        // DELETE_ACCOUNT_LINKS, REVOKE_INTERNET_AGREEMENT.
        val car = ManageableCar(
            id = vin, displayName = "My Aurora", supportsAccountLinking = true,
            factoryResetType = FactoryResetType.FACTORY_RESET_SPA_CMA_SENSUS,
            endOwnershipActions = listOf(
                EndOwnershipAction.REMOTE_FACTORY_RESET,
                EndOwnershipAction.REMOVE_APP_ACCESS,
                EndOwnershipAction.DELETE_ACCOUNT_LINKS,
                EndOwnershipAction.REVOKE_INTERNET_AGREEMENT,
            ),
        )
        val (orchestrator, viewData) = overview(car)
        orchestrator.onStart()

        assertTrue(viewData.leadingIcon.value)
        // Expected result: three steps, reordered to DeleteAccountLinks, RevokeInternetAgreement,
        // RemoteFactoryReset, with REMOVE_APP_ACCESS absent.
        assertEquals(
            listOf(RemoveCarStep.DeleteAccountLinks, RemoveCarStep.RevokeInternetAgreement, RemoveCarStep.RemoteFactoryReset),
            viewData.secondaryText.value,
        )

        orchestrator.onContinueClick()
        // This destination takes a Vin object, whereas RemoveCarConfirmDestination takes the plain
        // string.
        assertEquals(listOf<NavigationDestination>(FactoryResetDestination(Vin(vin))), navigated)

        orchestrator.onCloseClick()
        // Only the pop is recorded: `navigated` still holds just the factory reset destination.
        assertEquals(listOf<NavigationDestination>(RemoveCarDestination(vin)), poppedTo)
    }

    @Test
    fun `without account linking continue goes to the confirmation and an empty action list gets the default steps`() {
        // Also a Sensus car, but without account linking; endOwnershipActions is left at its
        // default.
        val car = ManageableCar(
            id = vin, displayName = "My Cirrus", supportsAccountLinking = false,
            factoryResetType = FactoryResetType.FACTORY_RESET_MCA_SENSUS,
        )
        val (orchestrator, viewData) = overview(car)
        orchestrator.onStart()

        // The default steps match the list the four-action car produced in the first test.
        assertEquals(
            listOf(RemoveCarStep.DeleteAccountLinks, RemoveCarStep.RevokeInternetAgreement, RemoveCarStep.RemoteFactoryReset),
            viewData.secondaryText.value,
        )
        orchestrator.onContinueClick()
        // Without account linking the confirmation is chosen, even for a Sensus factory reset
        // type.
        assertEquals(listOf<NavigationDestination>(RemoveCarConfirmDestination(vin)), navigated)
    }

    @Test
    fun `when the car cannot be loaded continue does nothing and close goes back to step 1`() {
        // With no car the lookup fails, so onStart loads nothing.
        val (orchestrator, _) = overview(car = null)
        orchestrator.onStart()

        // Continue has no loaded car to route by, so it records no destination.
        orchestrator.onContinueClick()
        orchestrator.onCloseClick()

        assertEquals(emptyList<NavigationDestination>(), navigated)
        // Close still pops back to step 1 after the lookup failed.
        assertEquals(listOf<NavigationDestination>(RemoveCarDestination(vin)), poppedTo)
    }
}
