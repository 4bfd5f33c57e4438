/*
 * Drives the car details orchestrator with mocked order and retailer use cases and a lambda for
 * car details, then reads the mapper's flows as the screen would. Everything runs on Unconfined
 * dispatchers, so most loading starts synchronously inside onStart. Flows that may still hold
 * defaults are read with first and a predicate; the rest are read with value. The mapper is lazy,
 * so it is created only after setUp has replaced Dispatchers.Main.
 */
package com.galrebex.ordertracking.ui.cardetails

import app.dto.OrderCarDetailsDTO
import app.dto.OrderDTO
import app.dto.PartnerDTO
import app.retailer.dto.OrganisationDTO
import app.retailer.dto.RetailerAddressDTO
import app.retailer.dto.RetailerDTO
import app.retailer.dto.RetailerFacilityDTO
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarDetailsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Order car details: the screen's orchestrator and view data, joined as its module joins them,
 * load the order, then its car details (by the order's token) and its retailer (by the partner
 * code), and show them; a retailer that fails to load shows the dealer error instead of its card.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OrderCarDetailsTest {

    // The view data's derived flows are shared on the main dispatcher, as on the device.
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    /**
     * Restores Dispatchers.Main so the Unconfined replacement does not carry over into other test
     * classes.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    private val screen by lazy { OrderCarDetailsContract.createMapper() }
    private val orders = mockk<OrderTrackingUseCase>()
    private val retailers = mockk<RequestRetailerUseCase>()
    /**
     * Only token-1 yields details, and any other token fails. A shown model therefore proves that
     * the orchestrator passed the order's cceToken.
     */
    private val carDetails = FetchCarDetailsUseCase { token ->
        if (token == "token-1") {
            Result.success(
                OrderCarDetailsDTO(
                    model = "Borealis 30", commercialModelYear = "2025", trim = "Plus",
                    packages = listOf("Climate", "Pilot Assist"), images = listOf("front.png"),
                ),
            )
        } else {
            Result.failure(IllegalArgumentException(token))
        }
    }

    /**
     * Called in each test after the mocks are stubbed, since onStart reads them at once on the
     * Unconfined scope. Both mocks are strict, so any unstubbed call throws.
     */
    private fun orchestrator() = OrderCarDetailsViewOrchestratorImpl(
        presentable = screen,
        navigation = mockk(relaxed = true),
        analytics = OrderCarDetailsAnalytics("order car details", mockk(relaxed = true)),
        orderId = "order-1",
        getOrderByIdUseCase = orders,
        getOrderCarDetailsUseCase = carDetails,
        requestRetailerUseCase = retailers,
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        resourceMapper = OptionFormatter(),
    )

    /**
     * These two fields drive the follow-up loads: token-1 fetches the car details and SE100
     * fetches the retailer.
     */
    private val order = OrderDTO(
        displayOrderId = "A123",
        partner = PartnerDTO(parmaPartnerCode = "SE100"),
        cceToken = "token-1",
    )

    @Test
    fun orderCarAndRetailerAreShown() = runBlocking<Unit> {
        // The arguments must match the orchestrator's call exactly, including true. Otherwise the
        // strict mock throws instead of returning the order.
        every { orders.getOrderTracking("order-1", true) } returns flowOf(order)
        coEvery { retailers.invoke("SE100") } returns Result.success(
            RetailerDTO(
                facilities = listOf(
                    RetailerFacilityDTO(
                        // A Swedish address has no state.
                        addresses = listOf(RetailerAddressDTO(addressLine1 = "Storgatan 1", city = "Umea", postalCode = "90325")),
                        parmaPartnerCode = "SE100", phone = "+46 31 000",
                    ),
                ),
                organisation = OrganisationDTO(name = "Harbour Cars Gothenburg"),
            ),
        )
        orchestrator().onStart()

        // The model line puts the year before the model: 2025 and Borealis 30 give 2025 Borealis
        // 30. Only this first wait is bounded by TIMEOUT; the reads after it expect their values
        // to be there already.
        assertEquals("2025 Borealis 30", withTimeout(TIMEOUT) { screen.model.first { it.isNotEmpty() } })
        assertEquals("Plus", screen.level.first { it.isNotEmpty() })
        // Packages are joined one per line, so Climate and Pilot Assist become two lines.
        assertEquals("Climate\nPilot Assist", screen.packages.first { it.isNotEmpty() })
        // Skips the empty value and "# null", the forms the number may hold before the order's
        // display id arrives.
        assertEquals("# A123", screen.orderNumber.first { it != "" && it != "# null" })
        assertEquals(listOf("front.png"), screen.imageUrls.first { it.isNotEmpty() })
        assertFalse(screen.hidden.value)
        assertEquals("Harbour Cars Gothenburg", screen.retailer.value.name)
        // The address line, a comma and a line break come first, then city and postal code. With
        // no state, that gives Storgatan 1, then Umea, 90325 on the next line.
        assertEquals("Storgatan 1,\nUmea, 90325", screen.retailer.value.address)
        assertEquals("+46 31 000", screen.retailer.value.phone)
        assertFalse(screen.isDealerLoading.value)
        assertFalse(screen.isDealerError.value)
    }

    @Test
    fun failingRetailerShowsTheDealerError() = runBlocking<Unit> {
        every { orders.getOrderTracking("order-1", true) } returns flowOf(order)
        coEvery { retailers.invoke("SE100") } returns Result.failure(IllegalStateException("offline"))
        orchestrator().onStart()

        // Waits for the error flag. The retailer card keeps its empty default name because no
        // retailer was mapped.
        assertTrue(withTimeout(TIMEOUT) { screen.isDealerError.first { it } })
        assertFalse(screen.isDealerLoading.value)
        assertEquals("", screen.retailer.value.name)
    }

    private companion object {
        /**
         * Five seconds, in milliseconds, for withTimeout.
         */
        const val TIMEOUT = 5_000L
    }
}
