/*
 * Decides whether any retailer covers a chosen location and returns that answer as a Result.
 * invoke first resolves a dealership. It takes it from an active luxe booking in
 * LuxeAppointmentCache, or looks it up through RetailersRepository using the dealer's parma code
 * from AppointmentCreationCache. It then turns the place id into coordinates through
 * CoreModuleBusAdapter, stores the dealership and location in LuxeAppointmentCache, and asks the
 * repository for covering retailers.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.MissingParamsThrowable
import se.evtanor.vcc.servicebooking.domain.model.NoDealerFoundThrowable
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.repository.RetailersRepository

internal class RetailersWithinCoverageUseCaseImpl(
    private val appointmentCreationCache: AppointmentCreationCache,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
    private val retailersRepository: RetailersRepository,
) : RetailersWithinCoverageUseCase {
    /**
     * Every throw below, including errors rethrown by getOrThrow, becomes Result.failure. Success
     * carries true only when the coverage list is non-empty.
     */
    override suspend operator fun invoke(selectedLocation: QueryLocationModel) = runCatching {
        val dealership = getLuxeDealership().getOrThrow()

        val placeId = selectedLocation.placeId
        val vccParamPartnerCode = dealership.vccParmaPartnerCode
        if (placeId == null || vccParamPartnerCode == null) {
            throw MissingParamsThrowable("Either placeId or vccParmaPartnerCode")
        }

        // Runs only after the parameter check passes, and a later coordinates failure still leaves
        // the dealership cached.
        cacheLuxeDealership(dealership)
        // A failed lookup becomes null and is reported below as missing coordinates. The pair's
        // first value is taken as latitude and its second as longitude.
        val coordinates = coreModuleBusAdapter.fetchAddressCoordinates(placeId).getOrNull()
        val latitude = coordinates?.first
        val longitude = coordinates?.second

        if (latitude == null || longitude == null) {
            throw MissingParamsThrowable("Coordinates")
        }

        cacheQueryLocation(selectedLocation.query, latitude = latitude, longitude = longitude)

        retailersRepository
            .getRetailersWithinCoverage(
                latitude = latitude,
                longitude = longitude,
                vccParmaPartnerCode = vccParamPartnerCode,
            ).getOrThrow()
            .isNotEmpty()
    }

    private suspend fun getLuxeDealership() = when {
        isLuxeBookingActive() -> {
            luxeAppointmentCache.booking.value?.dealership?.let { Result.success(it) } ?: Result.failure(NoDealerFoundThrowable())
        }

        else -> {
            val parmaPartnerCode = appointmentCreationCache.dealer.value?.parmaCode
            when {
                // A missing parma code fails without calling the repository.
                parmaPartnerCode == null -> Result.failure(NoDealerFoundThrowable())
                else -> getLuxeRetailerInfoWith(parmaPartnerCode = parmaPartnerCode)
            }
        }
    }

    private suspend fun getLuxeRetailerInfoWith(parmaPartnerCode: String) =
        retailersRepository.getRetailers(parmaPartnerCode).mapCatching {
            when {
                // mapCatching turns this throw into a failed Result, and when several retailers
                // match, the first is used.
                it.isEmpty() -> throw NoDealerFoundThrowable(parmaPartnerCode)
                else -> it.first()
            }
        }

    // A luxe booking is in progress when the luxe cache holds a booking.
    private fun isLuxeBookingActive() = luxeAppointmentCache.booking.value != null

    private fun cacheLuxeDealership(dealership: LuxeDealership) {
        // An active booking already carries its dealership, so it is not overwritten.
        if (!isLuxeBookingActive()) {
            luxeAppointmentCache.setDealership(dealership)
        }
    }

    private fun cacheQueryLocation(query: String, latitude: Double, longitude: Double) {
        val location = Location(address = query, latitude = latitude, longitude = longitude)
        when {
            // During a luxe booking the location is stored as the delivery location, and otherwise
            // as the general location.
            isLuxeBookingActive() -> luxeAppointmentCache.setDeliveryLocation(location)
            else -> luxeAppointmentCache.setLocation(location)
        }
    }
}
