/*
 * Builds RemoveCarSuccessOrchestrator with lambdas for the car information, the image, the restart
 * and the back navigation, then checks what onStart writes to the view model and what
 * onContinueClicked triggers. onStart loads the car information, and its market, together with the
 * VIN, feeds the image request. The name shown is the handed-in carName or, when that is null, the
 * model and year from that information. restartApp decides which of the two counters
 * onContinueClicked bumps.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import app.tracking.ScreenEventTracker
import carinformation2.LimitedCarInformation
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * After a car is removed, the success sheet names the car (model and year when no name was handed
 * in) and shows its rear image; Done closes the sheet, or restarts the app when the removed car
 * was the selected one.
 */
class RemoveCarSuccessTest {

    /**
     * Its modelName, modelYear and market are what the sheet reads: Borealis and 2022 build the
     * name, and SWE goes to the image request.
     */
    private val car = LimitedCarInformation(
        vin = "YV1LZ12ABC1234567", hasOwner = true, hasAnyPairing = true, market = "SWE",
        modelName = "Borealis", modelYear = "2022",
        remoteControlType = RemoteControlType.ICUP, deprecatedRemoteControlType = RemoteControlType.ICUP,
        supportsAccountLinking = false, accountLinkCreationOptions = listOf(AccountLinkCreationOptions.NONE),
    )
    /**
     * Counts back navigations, while restarts counts calls to the restart use case; each test
     * expects exactly one of the two to be 1.
     */
    private var closed = 0
    private var restarts = 0
    private val imageRequests = mutableListOf<Pair<String, String>>()

    /**
     * carName defaults to null, so the first test exercises the model-and-year name.
     */
    private fun sheet(restartApp: Boolean, carName: String? = null): Pair<RemoveCarSuccessOrchestrator, RemoveCarSuccessContract.ViewModel> {
        val viewModel = RemoveCarSuccessContract.createPresentable()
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
        val orchestrator = RemoveCarSuccessOrchestrator.createOrchestrator(
            vin = Vin("YV1LZ12ABC1234567"),
            carName = carName,
            restartApp = restartApp,
            getLimitedCarInformationUseCase = { Result.success(car) },
            getZalveDorGarageUseCase = { vin, market ->
                imageRequests += vin to market
                Result.success(ZalveDorGarage(carRearUrl = "https://assets.example/rear.png"))
            },
            restartApplicationUseCase = { restarts++ },
            presentable = viewModel,
            navigation = RemoveCarSuccessNavigation(backNavigation = { closed++ }),
            analytics = RemoveCarSuccessAnalytics("codriver remove car success", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
        return orchestrator to viewModel
    }

    @Test
    fun `the sheet names the removed car and shows its rear image, done closes it`() {
        val (orchestrator, viewData) = sheet(restartApp = false)
        orchestrator.onStart()

        // With no name handed in, the name is modelName then modelYear, joined by a space.
        assertEquals("Borealis 2022", viewData.carName.value)
        assertEquals("https://assets.example/rear.png", viewData.carImageUrl.value)
        // The image is asked for once, with the VIN and the market from the loaded information.
        assertEquals(listOf("YV1LZ12ABC1234567" to "SWE"), imageRequests)

        orchestrator.onContinueClicked()
        assertEquals(1, closed)
        assertEquals(0, restarts)
    }

    @Test
    fun `removing the selected car restarts the app on done instead of closing`() {
        // A handed-in name is used as is, in place of the model and year.
        val (orchestrator, viewData) = sheet(restartApp = true, carName = "My car")
        orchestrator.onStart()
        assertEquals("My car", viewData.carName.value)

        // With restartApp true the restart runs and the back navigation does not.
        orchestrator.onContinueClicked()
        assertEquals(1, restarts)
        assertEquals(0, closed)
    }
}
