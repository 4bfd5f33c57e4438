/*
 * Drives the services screen's orchestrator over a real booking draft, a real drop-off form and a
 * GraphQL client whose OkHttp interceptor answers in place of the server. On onStart the
 * orchestrator sends the GroupedPrimaryServices query with the draft's and form's values and fills
 * the view data's two lists. A tap on a row sends an Options query for that service and fills the
 * add-ons. onSelectedServicesClicked then writes the chosen service into the form and navigates.
 * JUnit makes a new instance for each test, so each test starts with its own request log, form,
 * draft and orchestrator.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.booking.dropoff.BookingFormState
import app.booking.dropoff.CompletionStateProvider
import app.booking.dropoff.DropOffFormFactory
import app.booking.dropoff.VehicleDetailsStateProvider
import app.booking.dropoff.VinStateProvider
import app.callbacks.ActionSource
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import app.di18.appointmentCreationModule
import booking.model.DealerModel
import booking.model.VehicleModel
import com.galrebex.navigation.destinations.servicebooking.AdditionalServicesDestination
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.servicebooking.data.api.client.GraphQLImpl
import com.galrebex.servicebooking.data.api.client.OpenIdApolloClientSource
import com.galrebex.servicebooking.data.api.source.AdditionalServicesApiSourceImpl
import com.galrebex.servicebooking.data.api.source.DealerServicesApiSourceFactory
import com.galrebex.servicebooking.data.repository.createAdditionalServicesRepository
import com.galrebex.servicebooking.data.repository.createDealerServicesRepository
import com.galrebex.servicebooking.data.repository.createDsbUserRepository
import com.galrebex.servicebooking.data.usecases.services.build
import com.galrebex.servicebooking.data.usecases.services.createFetchAdditionalServicesUseCase
import com.galrebex.servicebooking.data.usecases.vehicle.dsbUserFlow
import com.galrebex.servicebooking.data.usecases.vehicle.dsbUserName
import actions.createClearBookingAction
import dealer.DealerFlowProvider
import com.galrebex.servicebooking.data.usecases.dealer.declare
import io.mockk.mockk
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.CustomerPreferencesFactory
import persistence.SessionStoreFactory
import servicebooking.data.RetailerInfoProvider

/**
 * Choosing services in a booking (job 16.4): the services screen, wired as servicesListModule wires it over the
 * booking form (the form's use cases from appointmentCreationModule), asks the customer API (GraphQL GroupedPrimaryServices, through Apollo) for the chosen retailer's
 * services for the car, and lists them; tapping one selects it and fetches its add-ons (Options); "next" keeps the
 * chosen service in the booking and, with add-ons on offer, opens the additional services. A service of the second
 * list ("other services") is chosen the same way.
 * Only the customer API's server is a stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesListChooseServiceTest {

    /**
     * The Robolectric application, used to build the customer preferences and the session store
     * for the draft.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The body of every request the interceptor sees, in order. It is synchronized because the
     * HTTP call and the test's assertions can run on different threads.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Each destination given to navigateTo, in order, so the test can assert where "next" led.
     */
    private val opened = Collections.synchronizedList(mutableListOf<NavigationDestination>())

    // The customer API's server: the retailer's grouped services and the add-ons of the chosen ones.
    private val customerApi = Interceptor { chain ->
        val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
        // The body is logged before it is matched, so a request that ends in "offline" is logged
        // too. The tests pick requests with single { }, so each named query must be sent exactly
        // once.
        requests.add(body)
        // The answer is chosen by operation name. A body with "query Options" gets OPTIONS, and
        // any body without either name throws IOException, which OkHttp reports as a failed call.
        val answer = when {
            body.contains("query GroupedPrimaryServices") -> SERVICES
            body.contains("query Options") -> OPTIONS
            else -> throw IOException("offline")
        }
        // The application interceptor returns without calling chain.proceed, so a 200 response is
        // built locally and nothing goes over the network.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }
    /**
     * The same client serves both the dealer services source and the additional services source,
     * so both queries go through customerApi.
     */
    private val graphQL = GraphQLImpl(
        OpenIdApolloClientSource("https://customer-api.test/graphql", OkHttpClient.Builder().addInterceptor(customerApi).build())
    )

    /**
     * The VIN state holds the single VIN that the draft reports for the car.
     */
    private val vins = VinStateProvider.create().apply { updateVins(listOf(VIN)) }
    /**
     * The draft's vehicle model sets the market "SE" and the VIN. These come back in the
     * GroupedPrimaryServices variables as "market":"SE" and "vin":VIN.
     */
    private val draft = createDsbUserRepository(
        VehicleDetailsStateProvider.create(), mockk(), CustomerPreferencesFactory.create(context), SessionStoreFactory.create(context), vins,
    ).apply { setVehicleModel(VehicleModel(vin = VIN, modelName = "Borealis", market = "SE", rawVin = VIN)) }
    /**
     * These three values are checked in the query variables: mileage 15000, licensePlate "ABC123"
     * and retailerId "retailer-7". The dealer's id is what is sent, not its name.
     */
    private val form = DropOffFormFactory.create().apply {
        setMileage(15000)
        setRegistrationNumber("ABC123")
        setDealer(DealerModel(name = "Torslanda Bil", id = "retailer-7"))
    }
    /**
     * The market supplier read from the draft, shared by the services fetch and the add-ons fetch.
     */
    private val market = TitleSupplier.dsbUserName(draft)
    // The booking form's use cases, as appointmentCreationModule binds them.
    private val koin = koinApplication {
        // A private Koin application, not the global context. Binding form as BookingFormState
        // makes the use cases taken from appointmentCreationModule read and write the same form
        // that the assertions inspect.
        modules(appointmentCreationModule, module { single<BookingFormState> { form } })
    }.koin

    /**
     * Only navigateTo records anything. Back, URI and pop-back-stack calls are ignored, so they
     * cannot fail a test.
     */
    private val navigationController = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: Uo.NavOptionsBuilder.() -> Unit) {
            opened.add(destination)
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    /**
     * The view data the orchestrator writes into, with compose navigation on to match
     * supportsComposeNavigation below.
     */
    private val viewData = ServicesListContract.createMapper(supportsComposeNavigation = true)
    /**
     * The dealer, vehicle and service use cases are built over the same draft, form and graphQL.
     * The text helpers and the analytics sink are relaxed mocks, so their output is not checked.
     */
    private val orchestrator = ServicesListViewOrchestrator.createOrchestrator(
        presentable = viewData,
        navigation = ServicesListNavigatorImpl(navigationController),
        analytics = ServicesListAnalytics("services", mockk(relaxed = true), null),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        getVehicleModelUseCase = PriceFlowSupplier.dsbUserFlow(draft),
        selectedDealerUseCase = DealerFlowProvider.declare(form),
        selectedPrimaryServicesUseCase = koin.get(),
        fetchGroupedPrimaryServicesUseCase = RetailerInfoProvider.build(
            draft, form, createDealerServicesRepository(DealerServicesApiSourceFactory.create(graphQL)), market,
        ),
        clearSelectedPrimaryServicesUseCase = ActionSource.createClearBookingAction(form),
        fetchAdditionalServicesUseCase = createFetchAdditionalServicesUseCase(
            createAdditionalServicesRepository(AdditionalServicesApiSourceImpl(graphQL), CompletionStateProvider.create()), draft, market,
        ),
        getWeldeLixUseCase = koin.get(),
        saveSelectedServicesUseCase = koin.get(),
        priceTextHelper = mockk<PriceFormatter>(relaxed = true),
        servicesTextHelper = mockk<PriceDisclaimerTextHelper>(relaxed = true),
        getPreparedBookingUseCase = koin.get(),
        supportsComposeNavigation = true,
    )

    /**
     * Covers the whole path: loading services, selecting one, loading its add-ons and moving on.
     */
    @Test
    fun theRetailersServicesAreListedAndTheChosenOneGoesToTheBooking() {
        // The fetch finishes asynchronously, so the lists are polled with await instead of being
        // read at once.
        orchestrator.onStart()
        await { viewData.getOtherServices().value.isNotEmpty() }

        // Exactly one services query must have been sent. A retry or a second load would fail
        // single.
        val query = requests.single { it.contains("query GroupedPrimaryServices") }
        // Each expected JSON fragment must appear in the serialized variables. The query string is
        // used as the failure message, so a failure shows what was actually sent.
        listOf("\"vin\":\"$VIN\"", "\"licensePlate\":\"ABC123\"", "\"mileage\":15000", "\"retailerId\":\"retailer-7\"", "\"market\":\"SE\"")
            .forEach { assertTrue(query, query.contains(it)) }
        // The screen's main list holds the promoted services, its second list the others.
        val listed = viewData.getOtherServices().value
        // The promotedServices entries, "Annual service" then "Brake check", arrive in
        // getOtherServices in the server's order. They take their titles from the "heading" field.
        assertEquals(listOf("Annual service", "Brake check"), listed.map { it.service.title })
        // The single otherServices entry, "Wheel change", arrives in getServices.
        assertEquals(listOf("Wheel change"), viewData.getServices().value.map { it.service.title })
        assertEquals(false, viewData.isRefreshing().value)

        // A tap on the first row of the main list (the screen hands main-list taps to onServiceToggled).
        orchestrator.onServiceToggled(listed[0])
        // Toggling the service sends the Options query, so the test waits until the add-ons
        // arrive.
        await { viewData.getAddons().value.isNotEmpty() }

        assertEquals(true, listed[0].selected.value)
        assertEquals(true, viewData.isRefreshing().value)
        val options = requests.single { it.contains("query Options") }
        // The selection is sent by the service's uid ("u100"), not by its id ("S-100").
        assertTrue(options, options.contains("\"selectedPrimaryServices\":[\"u100\"]"))
        // The add-on's "heading" value, "Windscreen wash", is read back as its description.
        assertEquals(listOf("Windscreen wash"), viewData.getAddons().value.map { it.service.description })

        // This call returns before the assertions below, so the form and navigation are expected
        // to update within it.
        orchestrator.onSelectedServicesClicked()

        // The form keeps the service's uid as its code.
        assertEquals(listOf("u100"), form.servicesList.value.map { it.code })
        // OPTIONS offered an add-on, so "next" opens the additional services and nothing else.
        assertEquals(listOf<NavigationDestination>(AdditionalServicesDestination), opened.toList())
    }

    /**
     * Covers choosing from the second list and what stays selected after the screen starts again.
     */
    @Test
    fun anOtherServiceIsChosenAndOnlyTheBookingsServicesAreSelectedWhenTheScreenIsBack() {
        orchestrator.onStart()
        // The test waits on getServices, the list that holds "Wheel change", because that is the
        // row it taps.
        await { viewData.getServices().value.isNotEmpty() }
        val main = viewData.getOtherServices().value
        val others = viewData.getServices().value

        // A tap on a row of "other services" (the screen hands those taps to onServiceDeselected).
        orchestrator.onServiceDeselected(others[0])
        await { viewData.getAddons().value.isNotEmpty() }

        assertEquals(true, others[0].selected.value)
        assertEquals(true, viewData.isRefreshing().value)
        val options = requests.single { it.contains("query Options") }
        // Here the selection sent is "u300", the uid of the one otherServices entry.
        assertTrue(options, options.contains("\"selectedPrimaryServices\":[\"u300\"]"))
        orchestrator.onSelectedServicesClicked()
        assertEquals(listOf("u300"), form.servicesList.value.map { it.code })

        // Back on the screen from the additional services: the lists are kept, the booking's service stays selected
        // and no other becomes selected.
        orchestrator.onStart()
        // main + others is ordered u100, u200, u300. In this test only u300 was ever tapped, so
        // after the second onStart only the last row should be selected.
        assertEquals(listOf(false, false, true), (main + others).map { it.selected.value })
    }

    /**
     * Polls every 20 ms for up to 10 s. It checks the condition once more at the end, so a
     * condition that turns true on the last pass still passes, and otherwise the test fails with
     * "timed out".
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("timed out", condition())
    }

    private companion object {
        /**
         * The VIN that goes into the draft and is expected in the services query.
         */
        const val VIN = "YV1UZ0000P1000001"

        /**
         * Two promoted services (u100, u200) and one other service (u300). The third has null
         * prices, so a service without a price still has to be listed.
         */
        val SERVICES = """{"data":{"services":{"__typename":"GroupedServices",
            "promotedServices":[
              {"__typename":"Service","id":"S-100","uid":"u100","heading":"Annual service","details":"Oil and filters",
               "longDetails":null,"price":3200.0,"priceInfo":null,"formattedPrice":"3 200 kr","priceDisclaimers":[]},
              {"__typename":"Service","id":"S-200","uid":"u200","heading":"Brake check","details":null,
               "longDetails":null,"price":900.0,"priceInfo":null,"formattedPrice":"900 kr","priceDisclaimers":[]}],
            "otherServices":[
              {"__typename":"Service","id":"S-300","uid":"u300","heading":"Wheel change","details":null,
               "longDetails":null,"price":null,"priceInfo":null,"formattedPrice":null,"priceDisclaimers":[]}]}}}"""

        /**
         * One add-on, category "addon". It is what makes the add-ons list non-empty and makes
         * "next" lead to the additional services.
         */
        val OPTIONS = """{"data":{"vehicle":{"__typename":"Vehicle","options":[
              {"__typename":"Option","id":"A-1","uid":"a1","heading":"Windscreen wash","details":null,"longDetails":null,
               "dealerDescription":null,"shortDescription":null,"price":150.0,"priceInfo":null,"formattedPrice":"150 kr",
               "category":"addon","priceDisclaimers":[]}]}}}"""
    }
}
