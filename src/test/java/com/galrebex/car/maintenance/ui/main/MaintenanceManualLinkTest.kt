/*
 * Checks that the maintenance screen's manual action opens the car's manual page, built from a
 * real CarManualUrlProvider taken from the start's Koin modules. An OkHttp interceptor answers
 * every owner-information request in process and records its path. A mocked repository supplies
 * the car's information. A recording NavigationController captures where the screen navigates. The
 * order matters: onStart begins the manual lookup in the view scope, the test waits for that work
 * to finish, and only then sends the action and checks the one request and the one destination.
 */
package com.galrebex.car.maintenance.ui.main

import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.koin.serviceModule
import app.maintenance.ServiceBookingNavigator
import app.maintenance.model.ServiceBookingEnablers
import carinformation2.LimitedCarInformation
import carinfo.url.CarManualUrlProvider
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.retrofit.createRetrofit
import com.galrebex.support.ownerinfo.createOwnerInfoProvider
import di3.manualModule
import io.mockk.coEvery
import io.mockk.mockk
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import maintenance.ui.MaintenanceDestination
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.di.module as carInfoUrlModule

/**
 * The owner's manual from the maintenance screen (job 15.7): the screen's manual button opens the manual's page on
 * the support site for the car's market and model, which the owner-information server names for the car's VIN.
 * The manual URL provider comes from the start's modules (storage.di, di3.manualModule, app.koin.serviceModule);
 * the owner-information server is a stand-in, the car's information a mocked repository.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceManualLinkTest {

    /**
     * Used both as the mocked repository's key and inside the expected request path, so the lookup
     * must reach the server under this exact VIN.
     */
    private val vin = "YV1AAAAAAAAAAAAAA"
    /**
     * Both lists are synchronized because the interceptor and the navigation callback may run on
     * threads other than the test's.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val opened = Collections.synchronizedList(mutableListOf<NavigationDestination>())

    // The owner-information server: the car's model for its VIN.
    private val ownerInfoServer = Interceptor { chain ->
        requests.add(chain.request().url.encodedPath)
        // The displayName and structureWeek come back in the expected URL as
        // "borealis-recharge/202315". The name is lowercased and hyphenated.
        val body = """[{"projectCode":"536","structureWeek":"202315","modelYear":2024,"displayName":"Borealis Recharge"}]"""
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }
    /**
     * Not relaxed: only getLimitedCarInformation for this VIN is stubbed, so any other call on the
     * repository fails the test. The lowercase "se" is the only market-like value in the inputs,
     * and it reappears in both the request path and the URL.
     */
    private val carInformation = mockk<CarInformationRepository2> {
        coEvery { getLimitedCarInformation(vin) } returns Result.success(
            LimitedCarInformation(vin, true, true, "se", "Borealis", "2024", RemoteControlType.NONE, RemoteControlType.NONE, false, emptyList()),
        )
    }
    /**
     * Uses koinApplication rather than a global start, so these definitions stay private to this
     * test instance. The extra module replaces the car repository and the owner-information
     * provider with ones wired to the mock and the interceptor.
     */
    private val koin = koinApplication {
        modules(
            carInfoUrlModule, manualModule, serviceModule,
            module {
                single { carInformation }
                single {
                    createOwnerInfoProvider(
                        createRetrofit("https://owner-info.test/", OkHttpClient.Builder().addInterceptor(ownerInfoServer).build()),
                    )
                }
            },
        )
    }.koin

    /**
     * Only navigateTo records anything. The other navigation calls are no-ops, so a destination
     * reached any other way would leave the list empty and fail the single() check.
     */
    private val navigationController = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: Uo.NavOptionsBuilder.() -> Unit) {
            opened.add(destination)
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    @Test
    fun theManualButtonOpensTheCarsManualOnTheSupportSite() {
        // Serves as the parent of everything the orchestrator launches, so the test can wait on
        // exactly the screen's own coroutines.
        val screenJob = Job()
        // Nearly every collaborator is a relaxed mock. The help-center flag is forced on and the
        // manual URL use case is the real provider, so only the manual path does real work.
        val orchestrator = MaintenanceViewOrchestrator.createMaintenanceViewOrchestrator(
            vin = vin,
            presentable = mockk(relaxed = true),
            navigation = ServiceBookingNavigator(mockk(relaxed = true), RuntimeEnvironment.getApplication(), navigationController, mockk(relaxed = true)),
            analytics = MaintenanceAnalytics("maintenance", mockk(relaxed = true)),
            manualEnablersUseCase = mockk(relaxed = true),
            serviceBookingEnablersUseCase = object : GetServiceBookingState {
                override fun invoke() = ServiceBookingEnablers()
            },
            serviceAndWarningsUseCase = { emptyFlow() },
            fetchedAppointmentListUseCase = mockk(relaxed = true),
            nextScreenHelper = mockk(relaxed = true),
            saveSelectedAppointmentUseCase = mockk(relaxed = true),
            getSelectedAppointmentUseCase = mockk(relaxed = true),
            firstAvailableAppointmentsUseCase = mockk(relaxed = true),
            supportsHelpCenter = { true },
            getCarManualUrlUseCase = koin.get<CarManualUrlProvider>(),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined + screenJob),
        )
        orchestrator.onStart()
        // With Dispatchers.Unconfined, the launched coroutines run eagerly until their first
        // suspension. Joining the job's children ensures the owner-information call has finished
        // before the action is handled.
        runBlocking { screenJob.children.toList().joinAll() }

        // The test expects this action to produce exactly one CustomTabsDestination.
        orchestrator.handleAction(MaintenanceDestination.NoDestination)

        // Exactly one request proves the model was fetched once during start, not again when the
        // action was handled.
        assertEquals(listOf("/v2/owners-information/se/cars/models/by-vin/$vin"), requests.toList())
        val url = (opened.single() as CustomTabsDestination).url
        assertTrue(url, url.startsWith("https://www.automaker.example/se/support/car/borealis-recharge/202315/article?vca_lang="))
    }
}
