/*
 * Tests the payment method item orchestrator with hand-written fakes. A mutable list of options
 * plays the saved cards. The removal fake records each id and takes it out of that list only when
 * its preset result succeeds. The default-option fake returns the first remaining card, or one
 * with a null id when the list is empty. The navigation fake records destinations. An Unconfined
 * scope runs the coroutines inline, so the state can be asserted right after each call.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.usecase.GetDefaultPaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.RemovePaymentOptionUseCase
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The payment method item of the public charging profile: a saved card shows with its remove
 * action, removing it (after the confirmation) reloads the item, a failed removal keeps the card,
 * and without a saved card the add action opens the card payment screen for the car.
 */
class PaymentMethodItemOrchestratorTest {

    private val vin = Vin("YV1TESTVIN0000001")
    private val opened = mutableListOf<NavigationDestination>()
    /**
     * Ids passed to the removal use case, in call order.
     */
    private val removed = mutableListOf<String>()

    /**
     * Builds a fresh orchestrator and state over the given options, so a removal changes what the
     * next default-option lookup returns. The removal result defaults to success.
     */
    private fun item(
        options: MutableList<PaymentOptionResponse>,
        removal: Result<Unit> = Result.success(Unit),
    ): Pair<PaymentMethodItemOrchestrator, PaymentMethodItemContract.PaymentMethodItemPresentable> {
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
        // Only navigateTo is recorded; the other navigation calls do nothing.
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val state = PaymentMethodItemContract.createPaymentMethodState()
        val orchestrator = PaymentMethodItemOrchestrator.createPaymentMethodItemOrchestrator(
            presentable = state,
            navigation = PaymentMethodNavigator(navigation) { },
            removePaymentOptionUseCase = object : RemovePaymentOptionUseCase {
                override suspend fun invoke(paymentOptionid: String): Result<Unit> {
                    removed += paymentOptionid
                    // On failure the list is left as it was, so a reload still finds the card.
                    if (removal.isSuccess) options.removeAll { it.id == paymentOptionid }
                    return removal
                }
            },
            analytics = PaymentMethodAnalytics("profile", ScreenEventTracker(analytics, trackers)),
            getPaymentMethod = object : GetDefaultPaymentOptionUseCase {
                // An empty list gives an option with a null id, which the item treats as having no
                // saved card.
                override suspend fun invoke(): Result<PaymentOptionResponse> =
                    Result.success(options.firstOrNull() ?: PaymentOptionResponse(id = null))
            },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            vin = vin,
        )
        return orchestrator to state
    }

    @Test
    fun savedCardIsShownAndRemovedAfterConfirmation() {
        val options = mutableListOf(PaymentOptionResponse(id = "card-1", brand = "visa", last4Digits = "4242"))
        val (orchestrator, state) = item(options)

        orchestrator.onStart()
        assertEquals("card-1", state.defaultPaymentOption.value?.id)
        assertTrue(state.isEnabled.value)
        assertFalse(state.isLoading.value)

        // onRemoveClicked only sets isRemoving (the confirmation). The removal itself happens on
        // the separate removePaymentMethod call, which takes the id.
        orchestrator.onRemoveClicked()
        assertTrue(state.isRemoving.value)
        orchestrator.removePaymentMethod("card-1")

        assertEquals(listOf("card-1"), removed)
        assertFalse(state.isRemoving.value)
        // The reload finds no saved card: the item offers to add one.
        assertFalse(state.isEnabled.value)
        // After the removal the list is empty, so the reload gets a null id. The item then reports
        // isEnabled false and isLoading true, the same state the add test starts from.
        assertTrue(state.isLoading.value)
    }

    @Test
    fun failedRemovalKeepsTheCard() {
        val options = mutableListOf(PaymentOptionResponse(id = "card-1"))
        val (orchestrator, state) = item(options, removal = Result.failure(IllegalStateException("offline")))

        orchestrator.onStart()
        orchestrator.removePaymentMethod("card-1")

        // The failed removal leaves the list untouched, so the card stays enabled and visible.
        assertTrue(state.isEnabled.value)
        assertTrue(state.isPaymentOptionVisible.value)
    }

    @Test
    fun addOpensCardPaymentForTheCar() {
        val (orchestrator, state) = item(mutableListOf())

        orchestrator.onStart()
        assertTrue(state.isLoading.value)
        orchestrator.onAddPaymentClicked()

        // assertEquals compares with equals, so the recorded destination must equal one built from
        // the same vin.
        assertEquals(listOf<NavigationDestination>(FenriTixVisaPaymentDestination(vin)), opened)
    }
}
