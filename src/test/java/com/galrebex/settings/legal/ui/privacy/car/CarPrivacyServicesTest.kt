/*
 * Wires the car privacy orchestrator to a real services repository over a mocked API, with Koin
 * supplying the ServiceListSource. Results are read from a PrivacySettingsStore. The view scope
 * uses Dispatchers.Unconfined, and the mock answers without suspending, so the store is already
 * filled when onStart returns and assertions can follow at once. Koin is started per test instance
 * and stopped in tearDown, so each test gets a fresh Koin.
 */
package com.galrebex.settings.legal.ui.privacy.car

import Uo.NavigationController
import com.galrebex.navigation.destinations.profile.EditPrivacySettingsDestination
import com.galrebex.presentation.ErrorHandler
import com.galrebex.settings.legal.data.services.ServicesApi
import com.galrebex.settings.legal.data.services.createServicesRepository
import com.galrebex.settings.legal.data.services.model.ServiceDto
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import legal.services.LegalServicesApi
import legal.services.ServiceListSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import com.galrebex.settings.legal.data.services.module as servicesModule

/**
 * The car's privacy settings: the screen lists the car's user services (data sharing such as
 * location) in the device language, and a tap opens the edit screen for that service as listed; a
 * failed fetch leaves the list empty and shows the error.
 */
class CarPrivacyServicesTest {

    /**
     * Passed to the screen and used as the stub's key, so the stubs answer only for this car.
     */
    private val vin = "YV1AAAAAAAAAAAAAA"
    private val api = mockk<ServicesApi>()
    private val navigationController = mockk<NavigationController>(relaxed = true)
    private val errorHandler = mockk<ErrorHandler>(relaxed = true)
    private val store = PrivacySettingsStore()

    private val koin = startKoin {
        allowOverride(true)
        modules(
            servicesModule,
            module { single<LegalServicesApi> { LegalServicesApi.createServicesRepository(api) { "sv-SE" } } },
        )
    }.koin

    private val screen = CarPrivacySettingsOrchestrator.create(
        presentable = store,
        navigation = CarPrivacyNavigation(navigationController, mockk(relaxed = true)),
        analytics = CarPrivacyAnalytics("car privacy", mockk(relaxed = true)),
        vin = vin,
        getServices = koin.get<ServiceListSource>(),
        errorHandler = errorHandler,
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCarsServicesAreListedAndATapOpensTheEditScreen() {
        coEvery { api.fetchServices(vin, "sv-SE") } returns listOf(
            ServiceDto("location", "Location", "Shares the car's position", enabled = true, readOnly = false),
            ServiceDto("journal", "Driving journal", "Trips", enabled = false, readOnly = false),
        )

        screen.onStart()

        // The listed ids keep the API's order: location, then journal.
        assertEquals(listOf("location", "journal"), store.services.value.map { it.serviceId })
        // loading must be back to false once the fetch has finished.
        assertEquals(false, store.loading.value)
        // Index 1 is the journal service.
        screen.onServiceClicked(store.services.value[1])
        verify {
            // The destination carries the VIN plus the journal service's id, name, description and
            // enabled false, unchanged from its ServiceDto.
            navigationController.navigateTo(EditPrivacySettingsDestination(vin, "journal", "Driving journal", "Trips", false))
        }
    }

    @Test
    fun aFailedFetchLeavesTheListEmptyAndShowsTheError() {
        // An empty 500 body wrapped in HttpException and thrown from the fetch. any() for the
        // language means only the VIN has to match.
        coEvery { api.fetchServices(vin, any()) } throws HttpException(Response.error<Any>(500, "".toResponseBody(null)))

        screen.onStart()

        assertEquals(emptyList<Any>(), store.services.value.toList())
        // "fetch_privacy_settings" is the error key expected for a failed list fetch. The other
        // five arguments are not checked.
        verify { errorHandler.presentError("fetch_privacy_settings", any(), any(), any(), any(), any()) }
    }
}
