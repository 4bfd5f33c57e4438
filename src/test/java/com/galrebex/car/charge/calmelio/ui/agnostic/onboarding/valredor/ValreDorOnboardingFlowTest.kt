/*
 * Drives the supplier onboarding orchestrator directly, with no fragment, by wiring it to a
 * presentable and to fakes that record what it does. Navigation destinations go into opened,
 * browser URLs into pages, and calls of the close lambda raise closed, so each assertion reads the
 * effect of the call just before it. The presentable's viewType shows the current step, which the
 * orchestrator picks from the linking result given to open: null starts at the intro, and a state
 * name opens that state's step. Main is swapped for an unconfined dispatcher before each test, so
 * work launched on viewScope finishes inside the call that starts it.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import Uo.NavOptionsBuilder
import app.insights.AvailableTormeVikOptions
import app.insights.ChargingOption
import app.insights.SetupUrls
import app.insights.ValreDorConfiguration
import app.tracking.ScreenEventTracker
import app.valredor.navigation.ValreDorNavigator
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view.ValreDorOnboardingViewType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import com.galrebex.presentation.WebBrowserNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The energy supplier's smart-charging onboarding: the first step after loading the charging
 * options, the steps the buttons lead to, the supplier's pages, and what a linking result opens.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ValreDorOnboardingFlowTest {

    /**
     * Shared by every open in a test, so a second open adds to the same list;
     * linkingResultOpensSuccessOrError checks single() before its second open for this reason.
     */
    private val opened = mutableListOf<NavigationDestination>()
    private val pages = mutableListOf<String>()
    /**
     * Counts calls of the first lambda handed to ValreDorNavigator.
     */
    private var closed = 0
    private lateinit var viewScope: CoroutineScope

    /**
     * The second and third URLs come back as the signup and login pages, and the last value shows
     * as the intro's resultMessage.
     */
    private val urls = SetupUrls("https://link.example", "https://signup.example", "https://anytime.example", "PROMO1")
    /**
     * A single OVO_FIXED option and no preferred option; the use case in open returns it as a
     * success on every call.
     */
    private val options = AvailableTormeVikOptions(
        sortedAvailableChargingOptions = listOf(
            ChargingOption.OvoFixedChargingOption(ChargingOptionType.OVO_FIXED, ValreDorConfiguration(urls, null)),
        ),
        preferredAvailableChargingOption = null,
    )

    @Before
    fun setUp() {
        // Must come before viewScope is built, since that scope takes Dispatchers.Main when it is
        // created.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancels the view jobs first, then gives Main back for the next test.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    private fun open(result: String?): Pair<ValreDorOnboardingContract.ViewModel, ValreDorOnboardingViewOrchestrator> {
        val navigation = object : NavigationController {
            // Records the destination and ignores the options builder.
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val browser = object : WebBrowserNavigation {
            override fun openWebBrowser(url: String, headers: Map<String, String>, intentFlags: List<Int>) {
                pages += url
            }
        }
        val tracker = ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        )
        val presentable = ValreDorOnboardingContract.createPresentable()
        val orchestrator = ValreDorOnboardingViewOrchestrator.createOrchestrator(
            presentable = presentable,
            navigation = ValreDorNavigator({ closed++ }, navigation, browser),
            analytics = ValreDorOnboardingAnalytics("onboarding", tracker),
            viewCoroutineScope = viewScope,
            getAvailableTormeVikOptionsUseCase = { Result.success(options) },
            vin = Vin("YV1TEST0000000001"),
            accountLinkingResult = result,
        )
        // The fragment hands the linking result to the orchestrator when it is created.
        orchestrator.onBackClicked()
        return presentable to orchestrator
    }

    @Test
    fun stepsLeadFromIntroToAccountLinking() {
        val (viewData, orchestrator) = open(null)
        // The options use case answers at once and Main is unconfined, so the first step is
        // already set when open returns.
        assertEquals(ValreDorOnboardingViewType.INTRO_VIEW, viewData.viewType.value)
        assertEquals("PROMO1", viewData.resultMessage.value)

        orchestrator.onSignupButtonClicked()
        assertEquals(listOf("https://signup.example"), pages)

        orchestrator.onNextButtonClicked()
        assertEquals(ValreDorOnboardingViewType.CHARGE_ANYTIME, viewData.viewType.value)
        orchestrator.onLoginClicked()
        assertEquals("https://anytime.example", pages.last())

        orchestrator.onAccountLinkingClicked()
        assertEquals(ValreDorOnboardingViewType.ACCOUNT_LINKING, viewData.viewType.value)
        // Retry on the linking step navigates once; only the count is checked, not the
        // destination.
        orchestrator.onRetryClicked()
        assertEquals(1, opened.size)
    }

    @Test
    fun linkingResultOpensSuccessOrError() {
        // The result is passed as the enum's name, the same string form open takes for any result.
        val (success, successSteps) = open(ValreDorAccountLinkingState.SUCCESS.name)
        assertEquals(ValreDorOnboardingViewType.SUCCESS, success.viewType.value)
        successSteps.onStartTormeVikClicked()
        // single() also proves that opening straight on the success step navigated nowhere before
        // the click.
        assertTrue(opened.single() is EligiblePlacesViewDestination)

        val (error, errorSteps) = open(ValreDorAccountLinkingState.ERROR_ACCOUNT_LINKING.name)
        assertEquals(ValreDorOnboardingViewType.ERROR_VIEW, error.viewType.value)
        // Closing the error step goes through the navigator's close lambda, not through the
        // NavigationController.
        errorSteps.onCloseButtonClicked()
        assertEquals(1, closed)
    }
}
