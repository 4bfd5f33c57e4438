/*
 * Builds VerifyPreferredDealerUseCase over GetLuxeDealerUseCase with the market fixed to SE and
 * checks both outcomes. The retailer search is keyed on the preferred dealer's parma code, P123. A
 * non-empty answer should return true and put the dealer into AppointmentCreationCache. An empty
 * answer should return false, leave the cache empty and clear the stored dealer for SE.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import cache.AppointmentCreationCache
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.repository.RetailersRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * The stored preferred dealer is checked against the valet retailers before a booking starts
 * (dealer module: VerifyPreferredDealerUseCase over GetLuxeDealerUseCase).
 */
class VerifyPreferredDealerTest {

    private val preferred = DealerModel(parmaCode = "P123")
    /**
     * Relaxed, so clearPreferredDealer and other calls that are not stubbed succeed and can be
     * verified afterwards.
     */
    private val userRepository = mockk<DsbUserRepository>(relaxed = true) {
        every { getPreferredDealer("SE") } returns preferred
    }
    private val retailers = mockk<RetailersRepository>()
    private val cache = AppointmentCreationCache()

    /**
     * Builds a new use case on each call, but every one shares the cache and userRepository that
     * the asserts read.
     */
    private fun verifyUseCase() = VerifyPreferredDealerUseCase.Builder.build(
        getLuxeDealerUseCase = GetLuxeDealerUseCase.GetLuxeDealerUseCaseBuilder.build(retailers),
        dsbUserRepository = userRepository,
        appointmentCreationCache = cache,
        market = GetVehicleMarketUseCase { "SE" },
    )

    @Test
    fun `a preferred dealer the valet service still lists is taken into the booking`() = runBlocking {
        coEvery { retailers.getRetailers("P123") } returns Result.success(listOf(mockk<LuxeDealership>()))

        assertTrue(verifyUseCase()())
        assertEquals(preferred, cache.dealer.value)
        // Exactly zero clears: a dealer that is still listed must not be forgotten.
        verify(exactly = 0) { userRepository.clearPreferredDealer(any()) }
    }

    @Test
    fun `a preferred dealer that is gone is forgotten for the market`() = runBlocking {
        coEvery { retailers.getRetailers("P123") } returns Result.success(emptyList())

        assertFalse(verifyUseCase()())
        assertNull(cache.dealer.value)
        verify { userRepository.clearPreferredDealer("SE") }
    }
}
