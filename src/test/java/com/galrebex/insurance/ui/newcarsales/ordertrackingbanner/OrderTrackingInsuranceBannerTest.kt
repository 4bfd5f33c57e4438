/*
 * Runs the insurance banner's real use case, repository and data source, from the insurance Koin
 * modules, against a DataServer that answers requests from files in a temporary folder. The first
 * test writes the answer files, builds the Retrofit InsuranceApi on the server's URL, and
 * registers it with a mocked flag repository in a Koin app of its own. It then starts the banner
 * orchestrator and waits for the first settled banner state. The second test calls the
 * share-information sheet's buttons directly and records where its navigation goes. Cleanup in
 * stop() needs the scope cancelled before the server and folder go away.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import app.di9.insuranceModule
import app.insurance.network.InsuranceApi
import app.insurance.network.ResultCallAdapterFactory
import app.insurance.network.createInsuranceApi
import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import com.galrebex.insurance.ui.newcarsales.shareinfo.ConsentPageAnalytics
import com.galrebex.insurance.ui.newcarsales.shareinfo.ShareInfoNavigation
import com.galrebex.insurance.ui.newcarsales.shareinfo.ShareInfoView
import com.galrebex.insurance.ui.newcarsales.shareinfo.createShareInfoView
import com.galrebex.navigation.destinations.insurance.InsuranceDetailsDestination
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.insurance.data.di.InsuranceModules
import app.insurance.InsuranceState
import com.galrebex.retrofit.createRetrofitWithAdapter
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.io.File
import java.nio.file.Files
import standins.DataServer

/**
 * The insurance banner of a tracked order: with the remote flag on, an order that has no insurance yet (the insurance
 * server answers NOT_FOUND) and is valid for a quote shows the "check offer" banner. The banner state use case, the
 * insurance repository and data source are the ones the insurance modules load, on the insurance server's stand-in
 * (stubs/standins, on this test's own data folder, where a status file gives the NOT_FOUND answer).
 * The offer opens the share-information sheet, whose consent goes on to the order's insurance details.
 */
class OrderTrackingInsuranceBannerTest {
    /**
     * A new temporary folder for each test instance, so answer files from one test never reach
     * another.
     */
    private val data: File = Files.createTempDirectory("insurance").toFile()
    /**
     * Starts serving as soon as the instance is built, so base URL and request log exist for the
     * whole test.
     */
    private val server = DataServer(data).start()
    /**
     * Default dispatcher threads run the banner's work, so the test has to wait on the state flow
     * instead of reading it at once; SupervisorJob keeps one failing child from cancelling the
     * others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * A Koin application that is not started globally, so koin.get() resolves only from the
     * modules loaded into it here.
     */
    private val koinApp = koinApplication()

    /**
     * Maps a request path to its answer file, creating the folders; for example
     * "api/v1/quote/order/valid/ORD-77" becomes data/api/v1/quote/order/valid/ORD-77.json.
     */
    private fun serve(path: String, body: String) = File(data, "$path.json").apply { parentFile.mkdirs() }.writeText(body)

    @After
    fun stop() {
        // Cancelled first so no coroutine is still working when the server stops; the folder is
        // deleted last, once nothing serves from it.
        scope.cancel()
        koinApp.close()
        server.stop()
        data.deleteRecursively()
    }

    @Test
    fun anUninsuredPaidOrderShowsTheInsuranceOffer() = runBlocking {
        serve("api/v1/insurance/ORD-77", """{"code":"NOT_FOUND","message":"no insurance for order"}""")
        // The status file next to the JSON makes the server answer 404, which the request log
        // shows as "-> 404".
        File(data, "api/v1/insurance/ORD-77.status").writeText("404")
        serve("api/v1/quote/order/valid/ORD-77", """{"orderValid":true}""")
        // The base URL ends in "/" as Retrofit requires for relative paths;
        // ResultCallAdapterFactory is the adapter the API is built with here.
        val api = InsuranceApi.createInsuranceApi(
            createRetrofitWithAdapter(
                baseUrl = "${server.baseUrl}/",
                httpClient = OkHttpClient(),
                adapterFactory = ResultCallAdapterFactory.create(),
            ),
        )
        // Only this one key is stubbed, and mockk is strict here: any other call on it throws.
        val flags = mockk<RemoteConfigurationRepository> {
            every { hasConfiguration("SupportsOrderTrackingInsuranceBox") } returns true
        }
        // The API and the flags are registered in the same Koin app as the insurance modules, so
        // the use case fetched below is built on this server and this flag.
        val koin = koinApp.modules(InsuranceModules.modules + insuranceModule + module {
            single { api }
            single { flags }
        }).koin
        val banner = OrderTrackingBannerContract.createBannerStateStore()
        // Relaxed mocks for navigation and analytics return defaults for every call instead of
        // throwing.
        val orchestrator = OrderTrackingBannerViewOrchestrator.create(
            presentable = banner,
            navigation = mockk(relaxed = true),
            analytics = mockk(relaxed = true),
            viewCoroutineScope = scope,
            getInsuranceBannerStateUseCase = koin.get(),
            displayOrderId = "ORD-77",
        )

        // Starting the orchestrator triggers the banner load for ORD-77.
        orchestrator.onStart()

        // Skips the initial and in-progress states; if no other state comes within 10_000 ms,
        // withTimeout throws and fails the test.
        val shown = withTimeout(10_000) {
            banner.getBannerState().first { it != InsuranceState.Disabled && it != InsuranceState.Loading }
        }
        assertEquals(InsuranceState.NoInsurance, shown)
        // Exactly two requests in this order: the validity check is made only after the insurance
        // lookup answers 404, and the flag check makes none.
        assertEquals(listOf("GET /api/v1/insurance/ORD-77 -> 404", "GET /api/v1/quote/order/valid/ORD-77 -> 200"), server.requests)
    }

    @Test
    fun consentingToShareInformationOpensTheOrdersInsuranceDetails() {
        val opened = mutableListOf<NavigationDestination>()
        // Records only navigateTo destinations; all other navigation calls do nothing.
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        // presentable is a strict mock with no stubs.
        val sheet = ShareInfoView.createShareInfoView(
            displayOrderId = "ORD-77",
            presentable = mockk(),
            navigation = ShareInfoNavigation(navigation) {},
            analytics = ConsentPageAnalytics(mockk(relaxed = true)),
            viewCoroutineScope = scope,
        )

        // Cancelling the consent opens nothing.
        sheet.onCancelConsentClicked()
        assertEquals(emptyList<NavigationDestination>(), opened)
        sheet.onConsentClicked()
        // Consenting opens exactly one destination: the insurance details of the same order.
        assertEquals(listOf(InsuranceDetailsDestination("ORD-77")), opened)
    }
}
