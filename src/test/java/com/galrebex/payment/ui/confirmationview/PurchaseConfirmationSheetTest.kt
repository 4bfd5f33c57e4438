/*
 * Builds the confirmation sheet's Koin scope by hand and drives its orchestrator directly, with no
 * fragment or compose view involved. The scope comes from the payment modules plus test bindings:
 * a NavigationController that records pop requests, a ScreenEventTracker with no-op analytics, and
 * a relaxed screen helper. The destination, a view-model store owner and a main-thread coroutine
 * scope are declared into the scope before the orchestrator is resolved. The state source is
 * collected into a list and onStart begins the load. The main looper is then idled so emissions
 * land before the title and the Done button's pop are checked.
 */
package com.galrebex.payment.ui.confirmationview

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.resources2.StringResourceIds
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.navigation.destinations.payment.ConfirmationDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.volvo.LifecycleScreen
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.di.PaymentModules

/**
 * Pay & confirm: after a paid renewal the payment graph opens the ConfirmationDestination sheet; its scope, from the
 * payment modules the start loads, shows the renewed confirmation, and Done goes back to where the purchase began.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseConfirmationSheetTest {

    @Test
    fun `the renewal confirmation shows renewed and Done returns to the purchase's start`() {
        // Each popBackStackToTag call is stored as its tag paired with the inclusive flag, so the
        // final assertion can require exactly one pop with both values.
        val popped = mutableListOf<Pair<String?, Boolean>>()
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) { popped += destinationTag to inclusive }
        }
        val tracker = ScreenEventTracker(object : Analytics {
            override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
        }, object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        })
        // An isolated Koin application rather than the global one, so closing it at the end
        // releases its singles without affecting other tests.
        val koinApp = koinApplication {
            modules(PaymentModules.allModules + module {
                single<NavigationController> { navigation }
                single { tracker }
                single<AndroidScreenHelper> { mockk(relaxed = true) }
            })
        }
        val koin = koinApp.koin
        // The state collector below runs on this main dispatcher, which is why the main looper
        // must be idled before shown is read.
        val viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // What the payment graph declares in the sheet's scope for its back stack entry.
        val scope = koin.createScope<ConfirmationDestination>("confirmation-entry")
        // Declared under NavigationDestination as well, so scope code asking for the generic
        // destination gets this one; its "connected_services" tag and true flag are what Done is
        // expected to pop to.
        scope.declare(
            ConfirmationDestination("connected_services", true, ConfirmationScenario.ConnectedServicesPurchaseSuccess.value),
            secondaryTypes = listOf(NavigationDestination::class),
        )
        // The orchestrator's view models need a store owner in the scope, so this declaration must
        // come before scope.get<Orchestrator>().
        scope.declare(object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }, secondaryTypes = listOf(ViewModelStoreOwner::class))
        scope.declare(viewScope, secondaryTypes = listOf(CoroutineScope::class))

        val orchestrator = scope.get<Orchestrator>()
        val shown = mutableListOf<ConfirmationItemUI>()
        viewScope.launch { scope.get<ConfirmationViewContract.ConfirmationStateSource>().observeState().collect { shown += it } }
        (orchestrator as LifecycleScreen).onStart()
        shadowOf(Looper.getMainLooper()).idle()

        // The latest emitted state is the one the sheet would be showing.
        val item = shown.last()
        assertEquals(StringResourceIds.meldaVio_renew_subscription_subscription_renewed, item.title)
        // The sheet's Done button, as its compose view hands it to the orchestrator.
        orchestrator.javaClass.getMethod("onButtonClicked", ConfirmationButton::class.java).invoke(orchestrator, item.firstButton)
        // Done pops to the destination's own tag, inclusively, taken from the declaration above.
        assertEquals(listOf("connected_services" to true), popped)
        // Cancelling the view scope stops the collector before the Koin application is closed.
        viewScope.cancel()
        koinApp.close()
    }
}
